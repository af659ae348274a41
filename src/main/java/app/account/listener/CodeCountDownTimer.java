/*
 * Counts a send-code button down while a verification code is valid: each tick rewrites the
 * button's label with the whole seconds left, and the finish restores the send label and
 * re-enables the button. Nothing in this class disables the button.
 */
package app.account.listener;

import android.os.CountDownTimer;
import android.widget.TextView;

import cn.com.selledex.module_account.activity.FindPwdActivity;

import java.util.Locale;

public class CodeCountDownTimer
  extends CountDownTimer
{
  public final TextView sendCodeButton;
  
  /**
   * Takes the button from the find-password screen's binding, so that binding must already exist
   * when the timer is built.
   */
  public CodeCountDownTimer(FindPwdActivity activity, long millisInFuture, long countDownInterval)
  {
    this(activity.binding.sendCodeButton, millisInFuture, countDownInterval);
  }

  /** Counts down on any screen's send button, such as the bank card screens'. */
  public CodeCountDownTimer(TextView sendCodeButton, long millisInFuture, long countDownInterval)
  {
    super(millisInFuture, countDownInterval);
    this.sendCodeButton = sendCodeButton;
  }
  
  @Override
  public void onFinish()
  {
    this.sendCodeButton.setEnabled(true);
    this.sendCodeButton.setText("发送验证码");
  }
  
  @Override
  public void onTick(long millisUntilFinished)
  {
    // Integer division drops the remainder, so 59400 ms left is shown as 59.
    this.sendCodeButton.setText(String.format(Locale.getDefault(), "获取验证码（%d）", millisUntilFinished / 1000L));
  }
}
