/*
 * Opens agreement type "01" in the web screen through RequestHelper.openAgreement on every click.
 * One shared instance serves every view.
 */
package app.account.listener;

import android.view.View;

import app.base.RequestHelper;

public final class UserAgreementClickListener
  implements View.OnClickListener
{
  /**
   * Stateless shared instance; opens the agreement with code "01".
   */
  public static final UserAgreementClickListener instance = new UserAgreementClickListener();
  
  @Override
  public final void onClick(View paramView)
  {
    RequestHelper.openAgreement("01");
  }
}
