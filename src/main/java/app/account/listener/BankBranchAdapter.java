/*
 * Shows each bank branch map as one row of item_bank_branch, putting its "name" value in tv_name.
 * The list starts empty and is filled once the branch request answers.
 */
package app.account.listener;

import cn.com.selledex.zhanye.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;

public class BankBranchAdapter extends BaseQuickAdapter<HashMap<String, String>, BaseViewHolder> {

    public BankBranchAdapter() {
        super(R.layout.item_bank_branch, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HashMap<String, String> item) {
        helper.setText(R.id.tv_name, item.get("name"));
    }
}
