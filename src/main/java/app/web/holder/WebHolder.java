/*
 * Groups the title bar, progress bar and WebView of a web screen, so callers can pass one object
 * instead of three separate views.
 */
package app.web.holder;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * 基础视图包装类
 */
public final class WebHolder {
    public final LinearLayout titleBar;

    public final ProgressBar progressBar;
    public final WebView webView;

    public WebHolder(LinearLayout titleBar, ProgressBar progressBar, WebView webView) {
        this.titleBar = titleBar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
