package app.account.listener;

import android.view.View;

import app.base.RequestHelper;

public final class RegisterTypeOneListener
  implements View.OnClickListener
{
  /**
   * Stateless shared instance; opens the agreement with code "01".
   */
  public static final RegisterTypeOneListener instance = new RegisterTypeOneListener();
  
  @Override
  public final void onClick(View paramView)
  {
    RequestHelper.openAgreement("01");
  }
}
