/*
 * Opens a one-column picker over the activity's loaded meals and hands the choice to
 * TransferPosMealPickerListener.
 */
package app.home.terminal.listener;

import android.view.View;
import android.widget.TextView;

import cn.com.selledex.module_home.http.response.PosMealsInfo;
import cn.com.selledex.module_home.terminal.TransferPosNextActivity;
import cn.com.selledex.zhanye.R;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;

import support.ui.kit.util.KeyboardHelper;

/**
 * Picks the meal set on the selected terminals, from the meals loaded for the meal type row.
 */
public final class OnSelectMealsClickListener implements View.OnClickListener {

    public final TransferPosNextActivity activity;

    public OnSelectMealsClickListener(TransferPosNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A null or empty list stops here with a prompt, so the picker never opens with nothing to
        // show.
        if (activity.mealsList == null || activity.mealsList.isEmpty()) {
            ToastUtils.showShort("请选择终端套餐");
            return;
        }
        // The soft keyboard is hidden first so that it does not cover the picker.
        KeyboardHelper.hideKeyboard(activity);
        PickerOptions pickerOptions = new PickerOptions(1);
        pickerOptions.context = activity;
        pickerOptions.optionsSelectListener = new TransferPosMealPickerListener(activity);
        // The title is set after construction by looking up tvTitle inside the picker's own
        // layout, which must be a TextView for the cast to work.
        OptionsPickerView<PosMealsInfo> pickerView = new OptionsPickerView<>(pickerOptions);
        ((TextView) pickerView.findViewById(R.id.tvTitle)).setText("设置终端套餐");
        // Passing null for the second and third lists makes this a single-level picker.
        pickerView.setPicker(activity.mealsList, null, null);
        pickerView.show();
    }
}
