package app.mall.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.selledex.module_mall.activity.PayActivity;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class PayWebViewClient extends WebViewClient {
    public final PayActivity activity;

    public PayWebViewClient(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Alipay links are handed to the Alipay app if one is installed
        if (url.startsWith("alipays://")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // Checking for a matching activity first avoids the ActivityNotFoundException that
            // startActivityForResult throws when no installed app handles the link.
            List<ResolveInfo> infos = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (infos != null && infos.size() > 0) {
                activity.startActivityForResult(intent, 1);
            } else {
                ToastUtils.showShort("请先安装支付宝");
            }
            // Returning true stops the WebView from loading the scheme itself, whether or not an
            // app was found.
            return true;
        }

        return super.shouldOverrideUrlLoading(view, url);
    }
}
