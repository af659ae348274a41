/*
 * Opens the agent list for a result, forwards the picked agent to the second step of the
 * operation, then closes itself. The string flag from the caller decides which second screen
 * opens, and that screen receives the flag as an int.
 */
package cn.com.selledex.module_home.terminal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;

/**
 * Step 1 of terminal and aggregate code allocation and recall: the agent is picked from the agent
 * list, then step 2 of the flag opens (none: allocation, "2": recall, "3" / "4": aggregate codes).
 */
public class TransferPosActivity extends BaseActivity {

    @Autowired
    public String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Request code 1 is the one onActivityResult checks for.
        ARouter.getInstance().build("/module_home/query_agent_list").withBoolean("needResult", true).navigation(this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // A missing or empty flag counts as 1. For example, "2" gives 2 and opens the terminal
            // screen, while "3" or "4" open the aggregate-code screen.
            int type = TextUtils.isEmpty(flag) ? 1 : Integer.parseInt(flag);
            ARouter.getInstance().build(type < 3 ? "/module_home/query_transfer_pos_next" : "/module_home/agg_card_transfer")
                    .withString("agentUserId", data.getStringExtra("agentId"))
                    .withInt("flag", type)
                    .withString("agentAccountNo", data.getStringExtra("agentNo"))
                    .withString("agentName", data.getStringExtra("agentName"))
                    .withBoolean("isDirect", true)
                    .navigation();
        }
        // This runs whatever the result, so backing out of the agent list also leaves this screen,
        // which has no content of its own.
        finish();
    }
}
