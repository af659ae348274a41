/*
 * Copies each page title reported by the pay screen's WebView into the activity's title bar
 * through setTitle.
 */
package app.mall.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.com.selledex.module_mall.activity.PayActivity;

public class PayWebChromeClient extends WebChromeClient {
    public final PayActivity activity;

    public PayWebChromeClient(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The remaining arguments are passed as 0 and empty strings.
        activity.setTitle(title, 0, "", "", "");
    }
}
