/*
 * Covers the order list and an order's details screen for a logged-in user: listing and filtering
 * by state, paying for an unpaid order through the in-app web payment page, changing the delivery
 * address, and copying a tracking number. Each details screen is opened straight from an intent
 * that carries only the order number. Between steps the test edits the server's order records to
 * play the backend's part. Every test starts from the @Before login, so the lists show only that
 * user's orders.
 */
package cn.com.selledex.module_mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import cn.com.selledex.module_account.AccountTest;
import cn.com.selledex.module_mall.activity.AddressManagerActivity;
import cn.com.selledex.module_mall.activity.OrderDetailsActivity;
import cn.com.selledex.module_mall.activity.OrderListActivity;
import cn.com.selledex.module_mall.activity.PayActivity;
import cn.com.selledex.module_mall.http.response.AddressInfo;
import cn.com.selledex.zhanye.R;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrdersTest extends AccountTest {

    @Before
    public void logIn() {
        loginAs("13871234567", "zy123456");
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * The orderInfo extra is a JSON object holding just orderNo, and the screen loads the rest
     * itself. A non-empty status text shows that loading has finished, so callers can read any
     * field afterwards.
     */
    private static OrderDetailsActivity details(String orderNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("orderInfo", "{\"orderNo\":\"" + orderNo + "\"}");
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        waitFor(() -> !text(details.binding.tvStatus).isEmpty());
        return details;
    }

    @Test
    public void theOrderListOpensAnOrdersDetailsFromItsRowOrItsButton() {
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // Row 0 holds ZY202306050002 and row 1 holds ZY202306010001. The row's action button and
        // the row itself each pass their own order's data in orderInfo.
        waitFor(() -> list.orders.size() == 2);
        ViewGroup rows = list.recyclerView;
        assertEquals("ZY202306050002", text(rows.getChildAt(0).findViewById(R.id.tv_order_no)));
        assertEquals("待申领", text(rows.getChildAt(0).findViewById(R.id.tv_status)));
        rows.getChildAt(1).findViewById(R.id.tv_action).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("orderInfo").contains("ZY202306010001"));
        rows.getChildAt(0).performClick();
        assertTrue(shadowOf(list).getNextStartedActivity().getStringExtra("orderInfo").contains("ZY202306050002"));
    }

    @Test
    public void aStateTabListsOnlyTheOrdersInThatStateAndAllListsEvery() {
        // Giving the third seeded order this user's id raises the user's count from two to three.
        // The 待发货 tab then has exactly one matching order to filter down to, and 全部 must bring all
        // three back.
        server.records("orders").get(2).addProperty("userId", "10000001");
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        waitFor(() -> list.orders.size() == 3);
        assertTrue(clickText(list.topBinding.rootView, "待发货"));
        waitFor(() -> list.orders.size() == 1);
        assertEquals("ZY202306080003", list.orders.get(0).getOrderNo());
        assertTrue(clickText(list.topBinding.rootView, "全部"));
        waitFor(() -> list.orders.size() == 3);
    }

    @Test
    public void anUnpaidOrderIsAppliedForThroughThePaymentAndShowsPaidOnceTheBackendSaysSo() {
        OrderDetailsActivity details = details("ZY202306050002");
        // An unpaid order shows the apply bar in place of the bottom bar.
        assertEquals(View.VISIBLE, details.binding.layoutApplyBar.getVisibility());
        assertEquals(View.GONE, details.binding.layoutBottom.getVisibility());
        assertEquals(View.GONE, details.binding.tvStatusHint.getVisibility());
        assertEquals("100积分 + ¥ 295.00", text(details.binding.tvGoodsPrice));
        assertEquals("5台", text(details.binding.tvDeviceCount));
        assertEquals("¥ 8.00", text(details.binding.tvFreight));
        assertEquals("官方发货", text(details.binding.tvDeliveryType));

        // The apply button starts the payment page for result with request code 1. The url's
        // amount is goods plus freight, 295.00 + 8.00 = 303.00; the 100 points are not part of the
        // amount.
        details.binding.btnApply.performClick();
        waitFor(() -> shadowOf(details).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pay = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(1, pay.requestCode);
        assertTrue(pay.intent.getStringExtra("url").endsWith("orderNo=ZY202306050002&amount=303.00"));

        PayActivity payment = Robolectric.buildActivity(PayActivity.class, pay.intent).setup().get();
        WebView web = payment.binding.webView;
        assertEquals(pay.intent.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        // The activity title follows the title the web page reports through its chrome client.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "收银台");
        assertEquals("收银台", payment.getTitle().toString());
        String alipay = "alipays://platformapi/startapp?appId=20000067";
        // The page takes over an app-scheme link instead of loading it. With no app yet able to
        // handle the link, it only shows a toast.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, alipay));
        assertEquals("请先安装支付宝", ShadowToast.getTextOfLatestToast());
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(alipay));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.eg.android.AlipayGphone";
        // Registering a resolver for the view intent makes the same link resolvable. The second
        // call then starts the app for result, and a RESULT_OK coming back from it closes the
        // payment page.
        shadowOf(payment.getPackageManager()).addResolveInfoForIntent(view, app);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, alipay);
        ShadowActivity.IntentForResult toAlipay = shadowOf(payment).getNextStartedActivityForResult();
        assertEquals(alipay, toAlipay.intent.getDataString());
        shadowOf(payment).receiveResult(toAlipay.intent, Activity.RESULT_OK, null);
        assertTrue(payment.isFinishing());

        // The server's paid state is written before the details screen gets its result, because
        // that result makes the screen reload the order. The reload then shows 待发货, hides the
        // apply bar and shows the total.
        server.records("orders").get(1).addProperty("isState", 2);
        shadowOf(details).receiveResult(pay.intent, Activity.RESULT_OK, null);
        waitFor(() -> "待发货".equals(text(details.binding.tvStatus)));
        assertEquals(View.GONE, details.binding.layoutApplyBar.getVisibility());
        assertTrue(details.binding.tvTotalAmount.isShown());
    }

    @Test
    public void aWaitingOrderGoesToAnotherAddressOnceConfirmed() {
        OrderDetailsActivity details = details("ZY202306050002");
        // With no new address chosen yet, confirming only toasts. btnModifyAddress opens the
        // address manager for result, and the second seeded address is returned in the "address"
        // extra.
        assertEquals("请选择收货地址", toastAfterClick(details.binding.btnConfirmAddress));
        details.binding.btnModifyAddress.performClick();
        ShadowActivity.IntentForResult manager = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(AddressManagerActivity.class.getName(), manager.intent.getComponent().getClassName());
        AddressInfo far = new Gson().fromJson(server.records("addresses").get(1), AddressInfo.class);
        shadowOf(details).receiveResult(manager.intent, Activity.RESULT_OK, new Intent().putExtra("address", far));
        assertEquals(View.VISIBLE, details.binding.btnConfirmAddress.getVisibility());

        // The confirm button asks through a dialog. Only after its positive button does the change
        // reach the server, where order 1's contact is updated, and the button is then hidden.
        details.binding.btnConfirmAddress.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> details.binding.btnConfirmAddress.getVisibility() == View.GONE);
        assertEquals("王芳", text(details.binding.tvContact));
        assertEquals("王芳", server.records("orders").get(1).get("contact").getAsString());
    }

    @Test
    public void aSentOrderShowsItsCourierAndCopiesItsTrackingNumber() {
        // A shipped order hides the address change and shows its courier. The copy button puts the
        // tracking number on the system clipboard and shows a toast.
        OrderDetailsActivity details = details("ZY202306010001");
        assertEquals("已发货", text(details.binding.tvStatus));
        assertEquals(View.GONE, details.binding.btnModifyAddress.getVisibility());
        assertEquals(View.VISIBLE, details.binding.layoutExpress.getVisibility());
        assertEquals("顺丰速运", text(details.binding.tvExpress));
        assertEquals("复制成功", toastAfterClick(details.binding.btnCopy));
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals("SF1402938475610", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
