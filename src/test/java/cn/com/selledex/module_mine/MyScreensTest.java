/*
 * Opens the mine module's screens directly with Robolectric after logging in. It checks merchant
 * binding, the policy list, the VIP screen and its records, and the choice of withdrawal card
 * against the shared fake backend. Lists are read through the child views of rv_list, so each test
 * waits for the expected row count before touching any row.
 */
package cn.com.selledex.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.selledex.module_mine.activity.MyMerchantInfoActivity;
import cn.com.selledex.module_mine.activity.MyPolicyListActivity;
import cn.com.selledex.module_mine.activity.ShowPolicyImgActivity;
import cn.com.selledex.module_mine.activity.VIPUserActivity;
import cn.com.selledex.module_mine.activity.VipRecordActivity;
import cn.com.selledex.module_mine.activity.WithdrawalActivity;
import cn.com.selledex.module_web.WebActivity;
import cn.com.selledex.zhanye.R;

import app.common.ApiConfig;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class MyScreensTest extends MineTest {

    /**
     * Reads the text of view id inside the row at index; the row must already be laid out.
     */
    private static String row(ViewGroup list, int index, int id) {
        return ((TextView) list.getChildAt(index).findViewById(id)).getText().toString();
    }

    @Test
    public void merchantTapUnbindsOrBindsAfterConfirming() {
        loginAs("13871234567", "zy123456");
        MyMerchantInfoActivity merchants = Robolectric.buildActivity(MyMerchantInfoActivity.class).setup().get();
        ViewGroup list = merchants.findViewById(R.id.rv_list);
        // The three merchants arrive in a later reply.
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("武昌区鑫隆便利店（M42010001）", row(list, 0, R.id.tv_name));
        assertEquals("已绑定", row(list, 0, R.id.tv_value));
        // Tapping a bound merchant offers to unbind it. After confirming, the row text flips, a
        // toast confirms it and the server's first merchant record is marked unbound.
        list.getChildAt(0).performClick();
        confirm("确定解绑此商户（武昌区鑫隆便利店）吗");
        waitFor(() -> "未绑定".equals(row(list, 0, R.id.tv_value)));
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertFalse(server.records("merchants").get(0).get("binding").getAsBoolean());
        // Tapping an unbound one offers binding, with the merchant's name in the prompt.
        list.getChildAt(1).performClick();
        confirm("确定绑定此商户（洪山区老刘热干面）吗");
        waitFor(() -> "已绑定".equals(row(list, 1, R.id.tv_value)));
    }

    @Test
    public void policyTapOpensItsImageScreenWithThePolicy() {
        loginAs("13871234567", "zy123456");
        MyPolicyListActivity policies = Robolectric.buildActivity(MyPolicyListActivity.class).setup().get();
        ViewGroup list = policies.findViewById(R.id.rv_list);
        waitFor(() -> list.getChildCount() == 2);
        // The policy reaches the image screen as a JSON string extra, so the test parses it back
        // to read policyName.
        list.getChildAt(1).performClick();
        Intent image = shadowOf(policies).getNextStartedActivity();
        assertEquals(ShowPolicyImgActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("银盛电签达标奖励政策", new Gson().fromJson(image.getStringExtra("policy"), JsonObject.class).get("policyName").getAsString());
    }

    @Test
    public void vipScreenRefreshesTheUserAndListsTheRecords() {
        loginAs("13871234567", "zy123456");
        // The grade is changed on the server after login, so the screen must fetch the user again
        // to show VIP4 and update currentUser.
        server.user("13871234567").addProperty("memberShipGrade", "04");
        VIPUserActivity vip = Robolectric.buildActivity(VIPUserActivity.class).setup().get();
        waitFor(() -> "VIP4".equals(vip.levelText.getText().toString()));
        assertEquals("04", ApiConfig.currentUser.getMemberShipGrade());
        vip.findViewById(R.id.ll_vip_record).performClick();
        assertEquals(VipRecordActivity.class.getName(), started(vip));

        // The records screen is built on its own rather than from the consumed intent.
        VipRecordActivity records = Robolectric.buildActivity(VipRecordActivity.class).setup().get();
        ViewGroup list = records.findViewById(R.id.rv_list);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("升级为VIP3", row(list, 0, R.id.tv_name));
        // A record row shows the change in tv_name and its time in tv_value.
        assertEquals("2026-06-12 09:05:00", row(list, 1, R.id.tv_value));
    }

    /**
     * Serializes selectedCard to JSON to read its needSign field without depending on the card's
     * class.
     */
    private static boolean needSign(WithdrawalActivity withdrawal) {
        return new Gson().toJsonTree(withdrawal.selectedCard).getAsJsonObject().get("needSign").getAsBoolean();
    }

    @Test
    public void withdrawalTakesTheDefaultCardKeepsTheChosenOneAndChecksItsSigning() throws ReflectiveOperationException {
        loginAs("13871234567", "zy123456");
        ActivityController<WithdrawalActivity> controller = Robolectric.buildActivity(WithdrawalActivity.class).setup();
        WithdrawalActivity withdrawal = controller.get();
        waitFor(() -> withdrawal.selectedCard != null);
        // The default card's signing reply would mark the card chosen next.
        waitForReplies();
        // The default card is chosen on load.
        assertEquals("中国工商银行（1234）", withdrawal.cardText.getText().toString());

        // Tapping the card text opens a popup that lists the cards; child 1 is the second card.
        withdrawal.cardText.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) popup.getContentView()).getChildAt(1).performClick();
        // Choosing closes the popup and updates the text; the signing check for that card later
        // sets needSign.
        assertFalse(popup.isShowing());
        assertEquals("中国建设银行（5678）", withdrawal.cardText.getText().toString());
        waitFor(() -> needSign(withdrawal));

        List<?> loaded = withdrawal.cards;
        // Pausing and resuming reloads the cards into a new list object, which the wait detects by
        // identity; the chosen card must survive the reload.
        controller.pause().resume();
        waitFor(() -> withdrawal.cards != loaded);
        assertEquals("中国建设银行（5678）", withdrawal.cardText.getText().toString());
        withdrawal.cardText.performClick();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) popup.getContentView()).getChildAt(2).performClick();
        // Choosing the third card also closes the popup.
        assertFalse(popup.isShowing());

        // The protocol link opens the withdrawal notes page in the web screen.
        withdrawal.findViewById(R.id.tv_protocol).performClick();
        Intent notes = shadowOf(withdrawal).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), notes.getComponent().getClassName());
        assertTrue(notes.getStringExtra("url").endsWith("agreement.html?type=03"));
    }
}
