/*
 * Loads the injected url in a WebView with JavaScript enabled. WebUrlClient and
 * WebViewChromeClient both hold this screen, and taps on the back text go to a
 * WebBackClickListener.
 */
package cn.com.selledex.module_web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import cn.com.selledex.zhanye.R;

import app.base.BaseActivity;
import app.web.WebBackClickListener;
import app.web.WebUrlClient;
import app.web.WebViewChromeClient;
import app.web.holder.WebHolder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Shows a web page under a title bar that takes the page's title; showTitle false hides the bar.
 */
public class WebActivity extends BaseActivity {

    @Autowired
    public String url;
    @Autowired
    public boolean showTitle = true;

    public boolean useWebTitle = true;
    public WebHolder binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Runs before url and showTitle are read below.
        ARouter.getInstance().inject(this);
        binding = new WebHolder(findViewById(R.id.title_bar), findViewById(R.id.progress_bar), findViewById(R.id.web_view));
        binding.titleBar.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_back).setOnClickListener(new WebBackClickListener(this));
        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebUrlClient(this));
        webView.setWebChromeClient(new WebViewChromeClient(this));
        // Comes last, so both clients are set before the first page starts loading.
        webView.loadUrl(url);
    }
}
