/*
 * Shows the user's name and member level. The stored login user fills the text at once, then a
 * QueryUserInfo request for that user id goes out with a VipUserCallback holding this screen. The
 * record row opens through a shared listener instance.
 */
package cn.com.selledex.module_mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import cn.com.selledex.lib_db.entity.User;
import cn.com.selledex.zhanye.R;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.common.api.service.AccountService;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.mine.handler.VipRecordOpenListener;
import app.mine.handler.VipUserCallback;

/** The member level of the user, fetched again on opening. */
public class VIPUserActivity extends BaseActivity {

    public TextView nameText;
    public TextView levelText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_user);
        nameText = findViewById(R.id.tv_name);
        levelText = findViewById(R.id.tv_level);
        findViewById(R.id.ll_vip_record).setOnClickListener(VipRecordOpenListener.INSTANCE);
        updateUser(getLoginUser());
        RequestParams params = RequestHelper.create("QueryUserInfo");
        params.addParam("userId", getLoginUser().getUserId());
        requestWithLoading(ApiClient.create(AccountService.class).queryUserInfo(params), new VipUserCallback(this));
    }

    public void updateUser(User user) {
        nameText.setText(user.getRealName());
        // An empty or null grade reads "普通会员"; otherwise the grade is parsed, so "03" reads
        // "VIP3". A grade that is not a number throws NumberFormatException.
        levelText.setText(TextUtils.isEmpty(user.getMemberShipGrade()) ? "普通会员" : "VIP" + Integer.parseInt(user.getMemberShipGrade()));
    }
}
