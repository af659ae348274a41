/*
 * Opens the policy image screen for a tapped row. It builds an ARouter postcard for the policy
 * image route and hands it to CommonUtils.openPolicyImageCard, together with the activity's policy
 * list, the tapped position and the "policy" key.
 */
package app.mine.handler;

import android.view.View;

import cn.com.selledex.module_mine.activity.MyPolicyListActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import support.util.CommonUtils;

public final class PolicyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MyPolicyListActivity activity;

    public PolicyItemClickListener(MyPolicyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Postcard postcard = ARouter.getInstance().build("/module_mine/my_policy_img");
        CommonUtils.openPolicyImageCard(activity.policyList, position, postcard, "policy");
    }
}
