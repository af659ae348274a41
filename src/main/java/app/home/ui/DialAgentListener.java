/*
 * Acts on the single item of the unverified-agent sheet by opening the phone dialer with the
 * agent's account number filled in. The sheet is dismissed first, whatever was tapped.
 */
package app.home.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import cn.com.selledex.module_home.business.AgentListActivity;
import cn.com.selledex.module_home.http.response.QueryAgentsResponse;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;

import java.util.List;

public final class DialAgentListener implements OnOperItemClickL {
    public final AgentListActivity activity;
    public final ActionSheetDialog dialog;
    public final QueryAgentsResponse.AgentInfoEntity agentInfo;

    public DialAgentListener(AgentListActivity activity, ActionSheetDialog dialog, QueryAgentsResponse.AgentInfoEntity agentInfo) {
        this.activity = activity;
        this.dialog = dialog;
        this.agentInfo = agentInfo;
    }

    @Override
    public final void onOperItemClick(AdapterView parent, View view, int position, long id) {
        dialog.dismiss();
        if (position == 0) {
            // open the dialer with the agent's number
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // The account number is used directly as the phone number.
            intent.setData(Uri.parse("tel:" + agentInfo.getAccountNo()));
            // Checking for a matching app first avoids the exception startActivity throws when no
            // activity handles ACTION_DIAL. Such a device gets a toast instead.
            List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list != null && list.size() > 0) {
                activity.startActivity(intent);
            } else {
                ToastUtils.showShort("\u672a\u627e\u5230\u62e8\u53f7\u7a0b\u5e8f");
            }
        }
    }
}
