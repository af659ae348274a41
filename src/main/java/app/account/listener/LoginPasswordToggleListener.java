/*
 * Show/hide password toggle for the login screen. Each click inverts the activity's
 * isPasswordVisible flag and mirrors it on the toggle's selected state. It then swaps the input's
 * transformation between plain text and masked dots. The flag is stored on the activity, so it
 * persists across clicks.
 */
package app.account.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import cn.com.selledex.module_account.activity.LoginActivity;

public final class LoginPasswordToggleListener
  implements View.OnClickListener
{
  public final LoginActivity activity;
  
  public LoginPasswordToggleListener(LoginActivity paramLoginActivity)
  {
    this.activity = paramLoginActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    LoginActivity localLoginActivity = this.activity;
    // The compound assignment both flips the flag and returns its new value, keeping bool equal to
    // isPasswordVisible.
    boolean bool = localLoginActivity.isPasswordVisible ^= true;
    localLoginActivity.binding.passwordToggle.setSelected(bool);
    localLoginActivity.binding.passwordInput.setTransformationMethod(localLoginActivity.isPasswordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    // keep the cursor at the end after switching the transformation
    EditText localEditText = localLoginActivity.binding.passwordInput;
    localEditText.setSelection(localEditText.getText().length());
  }
}
