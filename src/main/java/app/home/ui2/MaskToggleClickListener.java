/*
 * Toggles whether one of the four home totals is shown or masked. The tapped view's selected state
 * is flipped and saved under its own key in the SP_SHOW_DATA preferences. That state then picks
 * the text transformation of the matching total: selected shows the plain text, unselected applies
 * the fragment's maskTransformation.
 */
package app.home.ui2;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;

public final class MaskToggleClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public MaskToggleClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Flipped first, so the value saved and the transformation chosen below both reflect the
        // new state; a view matching none of the four toggles only has its selection flipped.
        v.setSelected(!v.isSelected());
        if (v == fragment.binding.showProfitToggle) {
            SPUtils.getInstance("SP_SHOW_DATA").put("showProfit", v.isSelected());
            fragment.binding.tvEarningTotal.setTransformationMethod(!fragment.binding.showProfitToggle.isSelected() ? fragment.maskTransformation : HideReturnsTransformationMethod.getInstance());
        } else if (v == fragment.binding.showTransToggle) {
            SPUtils.getInstance("SP_SHOW_DATA").put("showTrans", v.isSelected());
            fragment.binding.tvTransAmtTotal.setTransformationMethod(!fragment.binding.showTransToggle.isSelected() ? fragment.maskTransformation : HideReturnsTransformationMethod.getInstance());
        } else if (v == fragment.binding.showActiveTermToggle) {
            SPUtils.getInstance("SP_SHOW_DATA").put("showActiveTerm", v.isSelected());
            fragment.binding.tvActivateTotal.setTransformationMethod(!fragment.binding.showActiveTermToggle.isSelected() ? fragment.maskTransformation : HideReturnsTransformationMethod.getInstance());
        } else if (v == fragment.binding.showPartnerNumToggle) {
            SPUtils.getInstance("SP_SHOW_DATA").put("showPartnerNUm", v.isSelected());
            fragment.binding.tvPartnerTotal.setTransformationMethod(!fragment.binding.showPartnerNumToggle.isSelected() ? fragment.maskTransformation : HideReturnsTransformationMethod.getInstance());
        }
    }
}
