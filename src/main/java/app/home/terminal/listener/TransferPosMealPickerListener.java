/*
 * Records the meal picked in the transfer next screen's options picker and shows its name.
 */
package app.home.terminal.listener;

import android.view.View;

import cn.com.selledex.module_home.terminal.TransferPosNextActivity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class TransferPosMealPickerListener implements OnOptionsSelectListener {

    public final TransferPosNextActivity activity;

    public TransferPosMealPickerListener(TransferPosNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // options1 indexes mealsList, so the picker must list those meals in the same order;
        // pickedMeal is what the submit step checks.
        activity.pickedMeal = activity.mealsList.get(options1);
        activity.binding.tvMealName.setText(activity.pickedMeal.getMealName());
    }
}
