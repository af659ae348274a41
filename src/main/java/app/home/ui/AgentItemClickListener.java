package app.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import cn.com.selledex.module_home.business.AgentListActivity;
import cn.com.selledex.module_home.http.response.QueryAgentsResponse;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * Row click on the agent list. In selectMode the agent goes back to the caller; otherwise type
 * picks the screen: "1" opens the policy query, "2" the rate query, and anything else does
 * nothing.
 */
public final class AgentItemClickListener implements e.g.a.a.a.c_2.c_3 {
    public final AgentListActivity activity;

    public AgentItemClickListener(AgentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e.g.a.a.a.c_2 adapter, View view, int position) {
        if (activity.selectMode) {
            // hand the picked agent back to the caller
            Intent intent = new Intent();
            // position indexes agentList directly, so the adapter must show that same list in the
            // same order.
            intent.putExtra("agentName", activity.agentList.get(position).getRealName());
            intent.putExtra("agentNo", activity.agentList.get(position).getAccountNo());
            intent.putExtra("agentId", activity.agentList.get(position).getUserId());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            Postcard postcard;
            switch (activity.type) {
                case "1": {
                    QueryAgentsResponse.AgentInfoEntity entity = activity.agentList.get(position);
                    // Unverified agents get a contact dialog instead of the policy screen.
                    if (!entity.alreadyRealName()) {
                        // agent is not verified yet: offer to call them instead
                        String[] items = {"\u8054\u7cfb\u670d\u52a1\u5546"};
                        e.i.b.c.c_2 dialog = new e.i.b.c.c_2(activity, items, null);
                        dialog.A = 5.0F;
                        dialog.M = 45.0F;
                        dialog.L = 14.0F;
                        dialog.T = 14.0F;
                        dialog.N = true;
                        dialog.C = String.format("\u8054\u7cfb\u7535\u8bdd\uff1a%s", entity.getAccountNo());
                        dialog.S = Color.parseColor("#434343");
                        dialog.K = Color.parseColor("#434343");
                        dialog.H = Color.parseColor("#434343");
                        dialog.G = Color.parseColor("#ffffff");
                        dialog.show();
                        dialog.W = new DialAgentListener(activity, dialog, entity);
                        // This return skips navigation, since postcard is never set on this path.
                        return;
                    }
                    postcard = e.a.a.a.d.a_2.b().a("/module_home/query_policy_by_company").withObject("agentInfo", entity);
                    break;
                }
                case "2":
                    postcard = e.a.a.a.d.a_2.b().a("/module_home/query_agent_rate").withObject("agentInfo", activity.agentList.get(position));
                    break;
                default:
                    return;
            }
            postcard.navigation();
        }
    }
}
