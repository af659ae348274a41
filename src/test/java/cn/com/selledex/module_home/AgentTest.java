/*
 * Drives the agent screens end to end under Robolectric against the base class's server. Each test
 * logs in, opens a screen with route extras through open, and taps views. It then takes the
 * started intent with next and opens the following screen with it, so the chain of screens follows
 * the app's own navigation. Results are checked on screen fields, toasts and dialogs, and on the
 * records the server keeps, such as agentRates and agentProfitRules.
 */
package cn.com.selledex.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.selledex.module_home.allpro.AllProActivity;
import cn.com.selledex.module_home.business.AgentListActivity;
import cn.com.selledex.module_home.business.AgentRateModifyActivity;
import cn.com.selledex.module_home.business.PolicyModifyActivity;
import cn.com.selledex.module_home.business.QueryAgentActivity;
import cn.com.selledex.module_home.business.QueryPolicyByCompanyActivity;
import cn.com.selledex.module_home.business.ShowAgentRateActivity;
import cn.com.selledex.zhanye.MainActivity;
import cn.com.selledex.zhanye.R;

import app.home.ui2.HomeFragment;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

public class AgentTest extends ScreenTest {

    /**
     * Parses the agentInfo extra, which the list screen puts as JSON text, so a single field such
     * as userId can be read without binding a class.
     */
    private static JsonObject json(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }

    @Test
    public void queriesAgentsAndOpensTheirPoliciesOrOffersACall() {
        login("13871234567");
        QueryAgentActivity query = open(QueryAgentActivity.class);
        // The start-date tap shows a time picker. The test sets the day on it and calls returnData
        // as a user's confirm would, then the text view must show that day formatted.
        query.binding.tvStartDate.performClick();
        TimePickerView picker = (TimePickerView) BasePickerView.lastShown;
        Calendar day = Calendar.getInstance();
        day.set(2023, Calendar.JANUARY, 1);
        picker.setDate(day);
        picker.returnData();
        assertEquals("2023-01-01", query.binding.tvStartDate.getText().toString());
        query.binding.tvSubmit.performClick();

        // next(query) is the intent the submit tap started, so the list opens with the query
        // screen's own extras.
        AgentListActivity list = open(AgentListActivity.class, next(query));
        // This query returns two agents. The taps on row 0 and row 1 below depend on that order.
        waitFor(() -> list.agentList.size() == 2);
        list.binding.rvAgents.getChildAt(0).performClick();
        Intent policies = next(list);
        assertEquals("10000002", json(policies.getStringExtra("agentInfo")).get("userId").getAsString());
        // Not yet verified: a call is offered instead.
        list.binding.rvAgents.getChildAt(1).performClick();
        // The second row shows a dialog rather than starting a screen. Choosing the sheet item
        // then yields the toast checked next.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        chooseInSheet("\u8054\u7cfb\u670d\u52a1\u5546");
        assertEquals("\u672a\u627e\u5230\u62e8\u53f7\u7a0b\u5e8f", ShadowToast.getTextOfLatestToast());

        // Opened directly with flag 1, a minimum date and needResult true. The date narrows the
        // list to one agent, and needResult makes a row tap set the activity result with agentId.
        AgentListActivity dated = open(AgentListActivity.class, "flag", "1", "searchAgentMinDate", "20240101", "needResult", true);
        waitFor(() -> dated.agentList.size() == 1);
        dated.binding.rvAgents.getChildAt(0).performClick();
        assertEquals("10000003", shadowOf(dated).getResultIntent().getStringExtra("agentId"));
    }

    @Test
    public void setsAnAgentsRatesFromTheRatesEntryAndListsThem() {
        login("13871234567");
        // Building MainActivity directly makes pages[0] the home fragment. Waiting for eight menu
        // items makes sure the grid children exist before the tap on index 7.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.pages[0];
        waitFor(() -> home.menuItems != null && home.menuItems.size() == 8);
        // 全部 lists the entry under 快速展业; a tap opens it.
        home.binding.gvHome.getChildAt(7).performClick();
        AllProActivity all = open(AllProActivity.class, next(main));
        ((ViewGroup) all.llGroups.getChildAt(1)).getChildAt(2).performClick();
        QueryAgentActivity query = open(QueryAgentActivity.class, next(all));
        // The entry routes with flag 2, which sends the later list tap to the rate screen rather
        // than to a policy list.
        assertEquals("2", query.getIntent().getStringExtra("flag"));
        query.binding.tvSubmit.performClick();
        AgentListActivity list = open(AgentListActivity.class, next(query));
        waitFor(() -> list.agentList.size() == 2);
        list.binding.rvAgents.getChildAt(0).performClick();
        ShowAgentRateActivity rates = open(ShowAgentRateActivity.class, next(list));
        waitFor(() -> rates.rateList.size() == 1);
        assertEquals("标准政策2023", rateText(rates, R.id.tv_name));
        rates.binding.rvAgents.getChildAt(0).performClick();
        // The rate screen starts the change for a result. The intent is kept so RESULT_OK can be
        // delivered back for it further down.
        Intent change = shadowOf(rates).getNextStartedActivityForResult().intent;
        AgentRateModifyActivity screen = open(AgentRateModifyActivity.class, change);
        // Submitting with nothing typed gives the first validation toast before any field is
        // filled in.
        assertEquals("\u8bf7\u8f93\u5165\u6fc0\u6d3b\u8fd4\u73b0\u6bd4\u4f8b", toastAfterClick(screen.binding.tvSubmit));
        screen.binding.etCashRate.setText("80");
        screen.binding.etCommunicationRate.setText("50");
        screen.binding.etActivateReachRate.setText("60");
        screen.binding.etTransReachRate.setText("75");
        // The full fast-profit button is stored as fastProfitRate 100 with profitRate 0 in the
        // first agentRates record.
        screen.binding.rgFastProfitRate.check(cn.com.selledex.zhanye.R.id.rb_fast_profit_rate_full);
        dialogAfterClick(screen.binding.tvSubmit);
        JsonObject rate = server.records("agentRates").get(0);
        assertEquals("100", rate.get("fastProfitRate").getAsString());
        assertEquals("0", rate.get("profitRate").getAsString());
        // Delivering RESULT_OK for the kept intent makes the rate row show the new rates. That is
        // why the text is awaited rather than read at once.
        shadowOf(rates).receiveResult(change, Activity.RESULT_OK, null);
        waitFor(() -> rateText(rates, R.id.tv_account).endsWith("奖励达标返现比例75%"));
        assertEquals("激活返现比例80%，通讯费比例50%，激活达标返现比例60%，奖励达标返现比例75%", rateText(rates, R.id.tv_account));
    }

    /**
     * Reads a text view by id from the first row of the rate list. It is only meaningful once
     * rateList has loaded.
     */
    private static String rateText(ShowAgentRateActivity rates, int id) {
        return ((TextView) rates.binding.rvAgents.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void setsTheLevelOfAVerifiedAgentsPolicy() {
        login("13871234567");
        // Flag 1 with no date keeps both agents, and a row tap opens that agent's policy list.
        AgentListActivity list = open(AgentListActivity.class, "flag", "1");
        waitFor(() -> list.agentList.size() == 2);
        list.binding.rvAgents.getChildAt(0).performClick();
        QueryPolicyByCompanyActivity policies = open(QueryPolicyByCompanyActivity.class, next(list));
        waitFor(() -> policies.policyList.size() == 1);
        policies.binding.rvAgents.getChildAt(0).performClick();
        PolicyModifyActivity screen = open(PolicyModifyActivity.class, next(policies));
        assertEquals("标准政策2023", screen.binding.tvPolicyName.getText().toString());
        // The level list arrives after the screen opens. The test waits for it before the submit
        // check and the level picker.
        waitFor(() -> screen.levelList != null);
        assertEquals("\u8bf7\u9009\u62e9\u653f\u7b56\u7b49\u7ea7", toastAfterClick(screen.binding.tvSubmit));
        screen.binding.tvPolicyLevel.performClick();
        // Choosing index 0 is shown as the first level and stored as settleLevel 1.
        pick(0);
        assertEquals("一级服务商", screen.binding.tvPolicyLevel.getText().toString());
        dialogAfterClick(screen.binding.tvSubmit);
        assertEquals("1", server.records("agentProfitRules").get(0).get("settleLevel").getAsString());
    }
}
