/*
 * Switches the find-password field between showing and masking the password. The activity's
 * isPasswordVisible flag is inverted, the toggle's selected state follows it, and the input
 * changes between plain and password transformation. Because the flag lives on the activity, it
 * carries over from one click to the next.
 */
package app.account.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import cn.com.selledex.module_account.activity.FindPwdActivity;

public final class FindPwdToggleListener
  implements View.OnClickListener
{
  public final FindPwdActivity activity;
  
  public FindPwdToggleListener(FindPwdActivity paramFindPwdActivity)
  {
    this.activity = paramFindPwdActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    FindPwdActivity localFindPwdActivity = this.activity;
    // ^= true inverts the field and yields the new value, so bool and isPasswordVisible always
    // agree within this call.
    boolean bool = localFindPwdActivity.isPasswordVisible ^= true;
    localFindPwdActivity.binding.passwordToggle.setSelected(bool);
    localFindPwdActivity.binding.passwordInput.setTransformationMethod(localFindPwdActivity.isPasswordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    // keep the cursor at the end after switching the transformation
    EditText localEditText = localFindPwdActivity.binding.passwordInput;
    localEditText.setSelection(localEditText.getText().length());
  }
}
