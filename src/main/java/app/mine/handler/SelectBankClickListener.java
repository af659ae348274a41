/*
 * Hides the keyboard and checks that a bank, a province and a city have been chosen on
 * AddBankCardActivity. It then navigates to the select_bank route with those three IDs, using
 * request code 1 so the result comes back to the activity's onActivityResult.
 */
package app.mine.handler;

import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_mine.activity.AddBankCardActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;

import support.ui.kit.util.KeyboardHelper;

public final class SelectBankClickListener implements View.OnClickListener {
    public final AddBankCardActivity activity;

    public SelectBankClickListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddBankCardActivity target = this.activity;
        KeyboardHelper.hideKeyboard(target);
        // The bank is checked before the region, so when both are missing only the bank prompt is
        // shown.
        if(TextUtils.isEmpty(target.bankId)){
            ToastUtils.showShort("请选择开户行");
            return;
        }
        if(TextUtils.isEmpty(target.provinceId) || TextUtils.isEmpty(target.cityId)){
            ToastUtils.showShort("请选择省市");
            return;
        }
        ARouter.getInstance().build("/module_account/select_bank")
                .withString("provinceId", target.provinceId)
                .withString("cityId", target.cityId)
                .withString("bankId", target.bankId).navigation(target, 1);
    }
}
