/*
 * Tests routing into WebActivity and its two web clients under Robolectric. navigate builds a
 * postcard for a path with four extras and returns the activity Intent that routing started, or
 * null if it started none. The first test builds the activity from that Intent to check the
 * injected fields. The second drives the WebViewClient with app-scheme and web URLs. The third
 * drives the WebChromeClient with progress and a title.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.com.selledex.module_web.WebActivity;
import cn.com.selledex.zhanye.AppTest;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

public class WebActivityTest extends AppTest {

    private Intent navigate(String path) {
        // url points at the test server's agreement page; extra is a one-entry map, which
        // withObject turns into a JSON string.
        ARouter.getInstance().build(path).withString("url", server.baseUrl() + "agreement")
                .withBoolean("showTitle", false).withInt("from", 2).withObject("extra", Collections.singletonMap("k", "v")).navigation();
        // Reading the next started activity also removes it, so each call sees only the newest
        // start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void routeOpensItsActivityWithTheExtrasAndInjectFillsTheFields() {
        Intent intent = navigate("/module_web/web");
        // The route resolves to WebActivity's class, and the extras travel as Intent extras with
        // their types kept.
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("from", 0));
        // The map arrives as its JSON text, written by the registered serialization provider.
        assertEquals("{\"k\":\"v\"}", intent.getStringExtra("extra"));

        // setup takes the activity through its lifecycle to resumed, and by then the fields hold
        // the Intent's values.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(server.baseUrl() + "agreement", activity.url);
        assertFalse(activity.showTitle);
        // showTitle false hides the title bar.
        assertEquals(View.GONE, activity.binding.titleBar.getVisibility());

        // An unknown group starts nothing, so navigate returns null.
        assertNull(navigate("/module_none/page"));
    }

    @Test
    public void appSchemesOpenTheirAppOrAskToInstallItAndMapPagesStayOut() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView webView = activity.binding.webView;
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // App schemes are taken over, returning true; with no app that handles them, a dialog
        // names the app to install.
        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://wap/pay?prepayid=1"));
        assertEquals("请前往应用商店下载安装“微信”", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(client.shouldOverrideUrlLoading(webView, "amapuri://route/plan"));
        assertEquals("请前往应用商店下载安装“高德地图”", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        Intent alipay = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp"));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.eg.android.AlipayGphone";
        app.activityInfo.name = "AlipayActivity";
        // Registers an app for this scheme's intent, so the intent now resolves.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(alipay, app);
        // The latest dialog is kept to prove that no new one appears.
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(client.shouldOverrideUrlLoading(webView, "alipays://platformapi/startapp"));
        // An installed app is opened with the same URI instead of a dialog.
        assertEquals(alipay.getData(), shadowOf(activity).getNextStartedActivity().getData());
        assertEquals(tip, ShadowAlertDialog.getLatestAlertDialog());

        // A map page's https URL is also taken over, while a plain web URL returns false and loads
        // in the WebView; neither of them starts an activity.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://wap.amap.com/nav"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://www.example.com/"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void progressBarFollowsTheLoadAndTheTitleTheWebPage() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebChromeClient chrome = shadowOf(activity.binding.webView).getWebChromeClient();
        // Progress below 100 shows the bar at that value; at 100 the bar is hidden.
        chrome.onProgressChanged(activity.binding.webView, 40);
        assertEquals(40, activity.binding.progressBar.getProgress());
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
        chrome.onProgressChanged(activity.binding.webView, 100);
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());

        // The page's title replaces the title text, and the back view finishes the activity.
        chrome.onReceivedTitle(activity.binding.webView, "用户协议");
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        activity.findViewById(R.id.tv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
