/*
 * Manual real-name form with four photo views that share one RealNameHumanImageClickListener.
 * Chosen photos come back in onActivityResult and go to PhotoSourceItemListener.upload with a
 * RealNameHumanUploadCallback. The two date fields open a DatePickerDialog through showDatePicker,
 * whose listeners are built with the activity. The activity exposes the selected image, the dates
 * and isLongTerm as public fields for that code.
 */
package cn.com.selledex.module_account.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import cn.com.selledex.zhanye.R;

import app.account.listener.PhotoSourceItemListener;
import app.account.listener.RealNameDateSetListener;
import app.account.listener.RealNameHumanImageClickListener;
import app.account.listener.RealNameHumanSubmitListener;
import app.account.listener.RealNameHumanUploadCallback;
import app.account.listener.RealNameLongTermDialogListener;
import app.account.listener.RealNameNoopDialogListener;
import app.base.BaseActivity;
import app.ui.holder.ScrollFormViews;

import java.util.Calendar;

/** Real-name details typed by hand with four photos, for review; RESULT_OK once sent. */
public class RealNameHumanActivity extends BaseActivity {

    public ScrollFormViews binding;
    public ImageView selectedImageView;
    /**
     * None of these is written in this class; they stay null or false until code handed the
     * activity sets them.
     */
    public String selectedDate;
    public String startDate;
    public String endDate;
    public boolean isLongTerm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname_human);
        binding = new ScrollFormViews(findViewById(R.id.root), findViewById(R.id.tv_start_date), findViewById(R.id.et_name),
                findViewById(R.id.et_id_number), findViewById(R.id.iv_handheld), findViewById(R.id.iv_front), findViewById(R.id.iv_back),
                findViewById(R.id.iv_handheld_two), findViewById(R.id.ll_form), null, findViewById(R.id.tv_submit), findViewById(R.id.tv_end_date));
        // One listener instance serves all four images, so the clicked view is what tells them
        // apart.
        RealNameHumanImageClickListener imageClickListener = new RealNameHumanImageClickListener(this);
        binding.frontImage.setOnClickListener(imageClickListener);
        binding.backImage.setOnClickListener(imageClickListener);
        binding.handheldImage.setOnClickListener(imageClickListener);
        binding.handheldTwoImage.setOnClickListener(imageClickListener);
        // The flag picks which field the picker is for, and whether it gets the long-term button.
        binding.startDateText.setOnClickListener(v -> showDatePicker(false));
        binding.endDateText.setOnClickListener(v -> showDatePicker(true));
        binding.submitView.setOnClickListener(new RealNameHumanSubmitListener(this));
    }

    /** The end date's picker also offers "长期" (long term). */
    public void showDatePicker(boolean isEndDate) {
        // The picker always opens on today's date, not on a date already chosen. Calendar.MONTH is
        // zero-based, as DatePickerDialog expects, so March passes as 2 unchanged.
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, new RealNameDateSetListener(this, isEndDate),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        if (isEndDate) {
            // These buttons are added only for the end date; the start date's picker keeps the
            // dialog's default buttons.
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "长期", new RealNameLongTermDialogListener(this));
            // Setting BUTTON_NEGATIVE replaces the dialog's own cancel button with this one.
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new RealNameNoopDialogListener(this));
        }
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here and triggers no upload.
        if (resultCode != RESULT_OK) {
            return;
        }
        // No request code is special here, unlike the automatic screen; every OK result is treated
        // as a photo.
        PhotoSourceItemListener.upload(this, requestCode, data, new RealNameHumanUploadCallback(this));
    }
}
