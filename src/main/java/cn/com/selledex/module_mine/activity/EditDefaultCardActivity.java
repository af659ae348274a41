/*
 * Lets the user change the default card. ARouter fills bankCard from the extras, and the current
 * card's bank and number are shown. The card-number field gets a CardNumberWatcher holding this
 * screen. The send-code button requests an SMS code for the reserved phone number typed in,
 * answered by a SendCodeCallback.
 */
package cn.com.selledex.module_mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.selledex.module_mine.http.response.MyBankCard;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.mine.databinding.BankCardFormBinding;
import app.mine.handler.CardNumberWatcher;
import app.mine.handler.SendCodeCallback;

/** Changes the default card: a new card number shows its bank, and a code goes to the reserved phone. */
public class EditDefaultCardActivity extends BaseActivity {

    @Autowired
    public MyBankCard bankCard;
    public BankCardFormBinding views;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before bankCard is read two lines down, because until then the field is still
        // null.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_edit_default_card);
        views = new BankCardFormBinding(findViewById(R.id.root));
        ((TextView) findViewById(R.id.tv_card)).setText("当前默认卡：" + bankCard.getBankName() + " " + bankCard.getCardNo());
        views.cardNoInput.addTextChangedListener(new CardNumberWatcher(this));
        views.sendCodeButton.setOnClickListener(view -> {
            // Disabled before the request goes out, so further taps start no second request.
            view.setEnabled(false);
            requestWithLoading(RequestHelper.sendSmsCode(views.reservedPhoneInput.getText().toString(), "06"), new SendCodeCallback(this));
        });
    }
}
