/*
 * Holds a root layout and the WebView inside it for screens that show web content.
 */
package app.mall.bindings;

import android.webkit.WebView;
import android.widget.LinearLayout;

public final class WebViewBinding {
    public final WebView webView;
    public final LinearLayout rootView;

    public WebViewBinding(LinearLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }
}
