/*
 * Shows a popup explaining freight rules next to the tapped view. It measures the inflated tip
 * layout and aligns its right edge with the view's right edge. It places the popup below the view
 * when the screen has room, otherwise above it. The tip text depends on whether the goods use a
 * coupon.
 */
package app.mall.ui;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.selledex.module_mall.activity.PlaceOrderActivity;
import cn.com.selledex.zhanye.R;

import com.blankj.utilcode.util.ScreenUtils;

public final class FreightTipClickListener implements View.OnClickListener {
    public final PlaceOrderActivity activity;

    public FreightTipClickListener(PlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);  //获取view基于屏幕左上角到坐标
        int left = location[0];
        int right = left + v.getWidth();
        int top = location[1];
        int bottom = top + v.getHeight();
        View popView = activity.getLayoutInflater().inflate(R.layout.pop_freight_tip, null, false);
        TextView tvTip = (TextView) popView.findViewById(R.id.tv_tip);
        if (tvTip == null) {
            String resourceName = popView.getResources().getResourceName(R.id.tv_tip);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RelativeLayout popDetailView = (RelativeLayout) popView;
        tvTip.setText(activity.goodsInfo.isUseCoupon()?"根据寄送距离及机器重量计算运费，\n兑换满100台包邮":"根据寄送距离及机器重量计算运费。\n电签/大机/招财猫：满100台包邮\n静态码：满10张包邮");
        //获取视图的宽度和高度
        popDetailView.measure(0,0);
        int w = popDetailView.getMeasuredWidth();
        int h = popDetailView.getMeasuredHeight();
        //获取屏幕的高度
        int screenHeight = ScreenUtils.getScreenHeight();

        //设置x,y值
        int x = 0;
        int y = 0;
        // Right-aligns the popup with the view: a view whose right edge is at 900 and a popup 400
        // wide give x = 500.
        x = right - w;
        // The popup goes below only if more than its height plus 20 px is free under the view, and
        // then sits 10 px under the bottom edge; for example, bottom 1000, h 200 and screen height
        // 1920 give y = 1010.
        if (screenHeight - bottom > (h + 20)) {
            y = bottom + 10;
        } else {
            // Otherwise the popup's bottom ends 10 px above the view's top edge.
            y = location[1] - 10 - h;
        }
        //创建PopupWindow
        PopupWindow popupWindow = new PopupWindow(popDetailView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow的具体属性
        popupWindow.setFocusable(true);
        // Being focusable and outside-touchable lets a tap elsewhere dismiss the popup.
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT, x, y);
    }
}
