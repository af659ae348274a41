/*
 * Click listener that sends any click on its view to the given WebActivity's onBackPressed, so the
 * view acts as a back button.
 */
package app.web;

import android.view.View;

import cn.com.selledex.module_web.WebActivity;

public final class WebBackClickListener implements View.OnClickListener {

    public final WebActivity activity;

    public WebBackClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
