/*
 * Loads a routed url in a WebView, with JavaScript on and with a client and a chrome client that
 * are both given this activity. The url and orderNo come from routing injection. The activity
 * finishes when a screen it started with request code 1 returns, whatever the result.
 */
package cn.com.selledex.module_mall.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import app.mall.bindings.WebViewBinding;
import app.mall.ui.PayWebChromeClient;
import app.mall.ui.PayWebViewClient;

/**
 * Shows the cashier page of an order; the Alipay app takes over the payment.
 */
public class PayActivity extends BaseActivity {

    public WebViewBinding binding;
    @Autowired
    public String url;
    @Autowired
    public String orderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before loadUrl below reads url.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_pay);
        binding = new WebViewBinding(findViewById(R.id.root), findViewById(R.id.web_view));
        // JavaScript is switched on before the page loads so the page's scripts can run.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new PayWebViewClient(this));
        binding.webView.setWebChromeClient(new PayWebChromeClient(this));
        binding.webView.loadUrl(url);
    }

    /** Back from the Alipay app the payment is over. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 closes the screen whatever the result code; other codes are ignored.
        if (requestCode == 1) {
            finish();
        }
    }
}
