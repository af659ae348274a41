package app.account.listener;

import android.view.View;

import app.base.RequestHelper;

public final class RegisterTypeTwoListener
  implements View.OnClickListener
{
  /**
   * Stateless shared instance; opens the agreement with code "02".
   */
  public static final RegisterTypeTwoListener instance = new RegisterTypeTwoListener();
  
  @Override
  public final void onClick(View paramView)
  {
    RequestHelper.openAgreement("02");
  }
}
