/*
 * Handles a tap on a row of the agent list, in one of two ways set by the activity. In select mode
 * it returns the tapped agent's name, account number and user id to the caller as result extras
 * and closes the screen. Otherwise activity.type picks the action. Type "1" opens the agent's
 * policy page only after the agent is real-name verified, and for an unverified agent shows a dial
 * sheet instead. Type "2" opens the agent's rate page. Any other type does nothing.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import cn.com.selledex.module_home.business.AgentListActivity;
import cn.com.selledex.module_home.http.response.QueryAgentsResponse;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AgentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AgentListActivity activity;

    public AgentItemClickListener(AgentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (activity.selectMode) {
            // hand the picked agent back to the caller
            Intent intent = new Intent();
            // The three extras come from the same list position, so they always describe one
            // agent.
            intent.putExtra("agentName", activity.agentList.get(position).getRealName());
            intent.putExtra("agentNo", activity.agentList.get(position).getAccountNo());
            intent.putExtra("agentId", activity.agentList.get(position).getUserId());
            // RESULT_OK must be set before finish() so the starting screen receives the extras.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            Postcard postcard;
            switch (activity.type) {
                case "1": {
                    QueryAgentsResponse.AgentInfoEntity entity = activity.agentList.get(position);
                    if (!entity.alreadyRealName()) {
                        // agent is not verified yet: offer to call them instead
                        String[] items = {"\u8054\u7cfb\u670d\u52a1\u5546"};
                        // The sheet has exactly one item, so DialAgentListener only ever sees
                        // position 0.
                        ActionSheetDialog dialog = new ActionSheetDialog(activity, items, null);
                        dialog.cornerRadius(5.0F);
                        dialog.itemHeight(45.0F);
                        dialog.itemTextSize(14.0F);
                        dialog.cancelTextSize(14.0F);
                        dialog.isTitleShow(true);
                        dialog.title(String.format("\u8054\u7cfb\u7535\u8bdd\uff1a%s", entity.getAccountNo()));
                        dialog.cancelText(Color.parseColor("#434343"));
                        dialog.itemTextColor(Color.parseColor("#434343"));
                        dialog.dividerColor(Color.parseColor("#434343"));
                        dialog.lvBgColor(Color.parseColor("#ffffff"));
                        dialog.show();
                        // The item listener is attached after show(). It receives the dialog so it
                        // can dismiss the sheet itself.
                        dialog.setOnOperItemClickL(new DialAgentListener(activity, dialog, entity));
                        // Returning here skips postcard.navigation(), so an unverified agent never
                        // reaches the policy page.
                        return;
                    }
                    postcard = ARouter.getInstance().build("/module_home/query_policy_by_company").withObject("agentInfo", entity);
                    break;
                }
                case "2":
                    postcard = ARouter.getInstance().build("/module_home/query_agent_rate").withObject("agentInfo", activity.agentList.get(position));
                    break;
                default:
                    // Returning for an unknown type keeps postcard from being used while
                    // unassigned.
                    return;
            }
            postcard.navigation();
        }
    }
}
