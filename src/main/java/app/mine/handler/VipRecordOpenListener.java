/*
 * A stateless click handler, shared through INSTANCE, that uses ARouter to navigate to the VIP
 * record screen route.
 */
package app.mine.handler;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class VipRecordOpenListener implements View.OnClickListener {

    public static final VipRecordOpenListener INSTANCE = new VipRecordOpenListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/module_mine/vip_record").navigation();
    }
}
