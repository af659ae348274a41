/*
 * Draws the cash-back task progress reply onto CashBackTaskActivity. On success it stores the
 * level list and marks each level view selected when that level is reached. For the current
 * month's level it writes the progress text, scrolls that level into view and, while the task is
 * neither reached nor failed, overlays an animated frame. Afterwards it shows the failure dialog
 * or a completion dialog, depending on the overall result. Error codes go to the shared handler.
 */
package app.mine.handler;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialog;

import cn.com.selledex.module_mine.activity.CashBackTaskActivity;
import cn.com.selledex.module_mine.http.response.CashbackTaskProgressResponse;
import cn.com.selledex.zhanye.R;

import com.bumptech.glide.Glide;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import support.util.CommonUtils;
import com.devkit.core.ScreenUtil;
import retrofit2.Call;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class CashBackTaskCallback extends ResultCallback<ApiResponse<CashbackTaskProgressResponse>> {
    public final CashBackTaskActivity activity;

    public CashBackTaskCallback(CashBackTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Call<ApiResponse<CashbackTaskProgressResponse>> apiCall, ApiResponse<CashbackTaskProgressResponse> response, String resultCode) {
        if (ApiResponse.success(resultCode)) {
            CashbackTaskProgressResponse result = response.getResult();
            if (result != null) {
                List<CashbackTaskProgressResponse.LevelInfo> dataList = result.getDataList();
                activity.levels = dataList;
                // Levels are matched to levelViews by index, so the views are updated only when
                // there are no more levels than views. Otherwise the list is still stored, but no
                // level is drawn.
                if (dataList != null && dataList.size() <= activity.levelViews.size()) {
                    for (int i = 0; i < activity.levels.size(); i++) {
                        CashbackTaskProgressResponse.LevelInfo info = activity.levels.get(i);
                        View levelView = activity.levelViews.get(i);
                        levelView.setSelected(info.reached());
                        if (info.isCurrentMonth()) {
                            // getTotalTransAmt is parsed as a decimal string. The target is fixed
                            // at 10000 and shown in units of ten thousand (万).
                            BigDecimal transAmount = new BigDecimal(info.getTotalTransAmt());
                            BigDecimal targetAmount = new BigDecimal("10000");
                            // divide(..., 1, DOWN) keeps one decimal and rounds down, for
                            // example 25600 / 10000 gives 2.5, not 2.56. With the fixed 10000
                            // target, targetText is always 1.0 formatted.
                            String targetText = activity.amountFormat.format(
                                    targetAmount.divide(new BigDecimal("10000"), 1, RoundingMode.DOWN).doubleValue());
                            String progressText;
                            // At or above the target the progress is capped, so 12000 shows the
                            // target over itself. Below it, 8600 divides down to 0.8 for the left
                            // side.
                            if (transAmount.compareTo(targetAmount) >= 0) {
                                progressText = String.format("%s/%s万", targetText, targetText);
                            } else {
                                progressText = String.format("%s/%s万",
                                        activity.amountFormat.format(transAmount.divide(new BigDecimal("10000"), 1, RoundingMode.DOWN).doubleValue()),
                                        targetText);
                            }
                            activity.views.progressText.setText(progressText);
                            // Scroll down when the current level lies below the visible screen
                            int[] location = new int[2];
                            levelView.getLocationInWindow(location);
                            // getLocationInWindow gives the view's top in window coordinates. If
                            // the view's bottom edge reaches the screen height, the scroll view
                            // moves to the level's Y position within its parent.
                            if (levelView.getHeight() + location[1] >= ScreenUtil.getScreenHeight()) {
                                activity.views.scrollView.smoothScrollTo(0, (int) levelView.getY());
                            }
                            // Overlay an animated frame on the level still in progress
                            if (!info.reached() && !result.alreadyFail()) {
                                ImageView ongoingView = new ImageView(activity);
                                // The overlay is 20% larger than the level view and shifted up and
                                // left by 10% of its size, so it sits centred on the level. For
                                // example, a 100x80 view gets a 120x96 overlay placed at x-10,
                                // y-8.
                                ongoingView.setLayoutParams(new RelativeLayout.LayoutParams((int) (levelView.getWidth() * 1.2F),
                                        (int) (levelView.getHeight() * 1.2F)));
                                ongoingView.setX(levelView.getX() - levelView.getWidth() * 0.1F);
                                ongoingView.setY(levelView.getY() - levelView.getHeight() * 0.1F);
                                Glide.with(activity).load(R.drawable.gif_cash_back_task_ongoing).into(ongoingView);
                                activity.views.levelContainer.addView(ongoingView);
                            }
                        }
                    }
                }
                // The dialogs follow even when the level list could not be drawn. Failure takes
                // precedence over completion.
                if (result.alreadyFail()) {
                    activity.showFailDialog(null);
                } else if (result.alreadyCompleted()) {
                    AppCompatDialog dialog = new AppCompatDialog(activity, 0);
                    dialog.setContentView(R.layout.dialog_cash_back_task_complete);
                    // A transparent window background leaves only the dialog layout visible. The
                    // complete view's click listener is given the dialog instance.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.findViewById(R.id.view_complete).setOnClickListener(new CompleteDialogClickListener(dialog));
                    dialog.show();
                }
            }
        } else {
            CommonUtils.handleError(response);
        }
    }
}
