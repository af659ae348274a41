/*
 * Handles the performance summary reply for AchievementFragment. On a success code it copies the
 * eight figures from the result into the fragment's bound text views; on any other code it only
 * writes the request name, code and message to the log. It writes straight into fragment.binding,
 * so it must only fire after the fragment's view has been built.
 */
package app.achievement.ui;

import cn.com.selledex.module_achievement.http.response.AchievementInfo;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.base.core.log.LogUtil;

/**
 * 业绩接口回调
 */
public class AchievementCallback extends ResultCallback<ApiResponse<AchievementInfo>> {

    /**
     * Owning screen; its binding supplies the target text views.
     */
    public final AchievementFragment fragment;

    public AchievementCallback(AchievementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(retrofit2.Call<ApiResponse<AchievementInfo>> call,
                         ApiResponse<AchievementInfo> response,
                         String code) {

        if (ApiResponse.success(code)) {

            AchievementInfo data = response.getResult();
            // A successful reply with no result leaves the current texts as they are, for example
            // the "----.--" placeholders.
            if (data != null) {

                fragment.binding.tvPartnerCount.setText(data.getPartnerCount());
                fragment.binding.tvMchtCount.setText(data.getMchtCount());

                fragment.binding.tvTransAmt.setText(data.getTransAmt());
                fragment.binding.tvLastTransAmt.setText(data.getLastTransAmt());

                fragment.binding.tvActiveCount.setText(data.getActivateCount());
                fragment.binding.tvLastActiveCount.setText(data.getLastActivateCount());

                fragment.binding.tvReachAmt.setText(data.getReachAmt());
                fragment.binding.tvReachCount.setText(data.getReachCount());

            }

        } else {
            // Nothing is shown to the user here; the failure only reaches the log.
            LogUtil.error(String.format(
                    "%s request fail,error code:%s,message:%s",
                    "queryAchievement",
                    code,
                    response.getMessage().getMessage()
            ));
        }

    }

}
