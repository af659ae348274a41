package app.account.listener;

import android.view.View;

import app.base.RequestHelper;

public final class LoginTypeTwoListener
  implements View.OnClickListener
{
  /**
   * Stateless shared instance; opens the agreement with code "02".
   */
  public static final LoginTypeTwoListener instance = new LoginTypeTwoListener();
  
  @Override
  public final void onClick(View paramView)
  {
    RequestHelper.openAgreement("02");
  }
}
