/*
 * Chrome client that feeds the hosting WebActivity's views: load progress drives its progress bar,
 * and the page title replaces the title bar text when useWebTitle is set. Geolocation requests are
 * granted.
 */
package app.web;

import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import cn.com.selledex.module_web.WebActivity;

import com.youth.banner.R;

public class WebViewChromeClient extends WebChromeClient {

    public final WebActivity activity;

    public WebViewChromeClient(WebActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.binding.progressBar.setProgress(newProgress);
        // The bar is hidden only at exactly 100 and shown for every other value.
        activity.binding.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // 使用网页标题作为页面标题
        if (activity.useWebTitle) {
            TextView titleView = activity.binding.titleBar.findViewById(R.id.title);
            titleView.setText(title);
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Grants location access to the requesting origin without asking; retain is false, so the
        // grant is not remembered.
        callback.invoke(origin, true, false);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }
}
