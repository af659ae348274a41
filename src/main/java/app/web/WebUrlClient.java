/*
 * WebView client that hands WeChat pay, Alipay and AMap scheme links to an installed app, or shows
 * a tip dialog on the activity when no app can open them. It drops AMap web links and lets all
 * other URLs load normally.
 */
package app.web;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.selledex.module_web.WebActivity;

import java.util.List;

public class WebUrlClient extends WebViewClient {

    public final WebActivity activity;

    public WebUrlClient(WebActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // 处理微信、支付宝、高德地图的唤起
        if (url.startsWith("weixin://wap/pay?") //微信
                || url.startsWith("alipays://") //支付宝
                || url.startsWith("amapuri://")) { //高德地图

            // These flags pick the app name shown in the tip; a URL that matches neither must be
            // the map scheme.
            boolean wechatPay = url.startsWith("weixin://wap/pay?");
            boolean aliPay = url.startsWith("alipays://");

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));

            // Only activities that handle a default VIEW intent count, so startActivity is called
            // only when one exists.
            List<ResolveInfo> infos = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (null != infos && infos.size() > 0) {
                activity.startActivity(intent);
            } else {
                String message = String.format("请前往应用商店下载安装“%s”", wechatPay ? "微信" : aliPay ? "支付宝" : "高德地图");
                activity.showTipDialog(message);
            }
            return true;
        }

        // 高德地图的网页链接不在当前页面加载
        if (url.contains("wap.amap.com")) {
            return true;
        }

        return super.shouldOverrideUrlLoading(view, url);
    }
}
