/*
 * Ends the branch screen with the tapped row and hands its code and name back to the caller in the
 * result Intent.
 */
package app.account.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.com.selledex.module_account.activity.SelectBankBranchActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;

/** Returns the tapped branch as bankCode and bankName. */
public final class BankBranchClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SelectBankBranchActivity activity;

    public BankBranchClickListener(SelectBankBranchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the activity's own adapter, not from the adapter argument, so both
        // must hold the same list.
        HashMap<String, String> branch = activity.adapter.getItem(position);
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("bankCode", branch.get("code")).putExtra("bankName", branch.get("name")));
        activity.finish();
    }
}
