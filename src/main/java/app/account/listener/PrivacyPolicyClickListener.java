/*
 * Opens agreement type "02" in the web screen through RequestHelper.openAgreement on every click.
 * One shared instance serves every view.
 */
package app.account.listener;

import android.view.View;

import app.base.RequestHelper;

public final class PrivacyPolicyClickListener
  implements View.OnClickListener
{
  /**
   * Stateless shared instance; opens the agreement with code "02".
   */
  public static final PrivacyPolicyClickListener instance = new PrivacyPolicyClickListener();
  
  @Override
  public final void onClick(View paramView)
  {
    RequestHelper.openAgreement("02");
  }
}
