/*
 * Handles the reply to the terminal range query sent from the transfer next screen. When terminals
 * are found, it opens the transfer confirm route with the agent's id, name and account, the
 * requested ranges, the found terminals, the operation type as flag, the selected and available
 * meals, and the cross-level flag. Otherwise it shows one toast: either a no-terminal message
 * naming the operation label, or the server's message.
 */
package app.home.terminal.listener;

import android.text.TextUtils;

import cn.com.selledex.module_home.http.response.QueryPosResponse.PosInfoEntity;
import cn.com.selledex.module_home.terminal.TransferPosNextActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;

public class TransferPosConfirmCallback extends ResultCallback<ApiResponse<List<PosInfoEntity>>> {

    /**
     * The range maps built by TransferPosNextClickListener, forwarded unchanged as serialNum.
     */
    public final List serialNums;
    public final TransferPosNextActivity activity;

    public TransferPosConfirmCallback(TransferPosNextActivity activity,
                                      List serialNums) {
        this.activity = activity;
        this.serialNums = serialNums;
    }

    @Override
    public void onResult(Call<ApiResponse<List<PosInfoEntity>>> apiCall,
                         ApiResponse<List<PosInfoEntity>> body, String msgCode) {
        String msg;
        // Only "0000" counts as a result here; a null or empty list is treated the same as no
        // match.
        if (TextUtils.equals(msgCode, "0000")) {
            List<PosInfoEntity> posInfoEntities = body.getResult();
            if (posInfoEntities != null && posInfoEntities.size() > 0) {
                ARouter.getInstance().build("/module_home/transfer_pos_confirm")
                        .withString("agentId", activity.agentUserId)
                        .withString("agentName", activity.agentName)
                        .withString("agentAccountNo", activity.agentAccountNo)
                        .withObject("serialNum", serialNums)
                        .withObject("posList", posInfoEntities)
                        .withInt("flag", activity.operationType)
                        .withObject("selectPosMeal", activity.selectedMeals)
                        .withObject("posMeals", activity.mealsList)
                        .withBoolean("isDirect", activity.isCrossLevel)
                        .navigation();
                return;
            } else {
                // The operation label fills the %s, so the message names the action the user
                // chose.
                msg = String.format("未找到可%s的终端", activity.operationLabel);
            }
        } else {
            msg = body.getMessage().getMessage();
        }
        ToastUtils.showShort(msg);
    }
}
