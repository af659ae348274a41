/*
 * Handles the reply to a serial-number range query from the fast-charge screen. When terminals are
 * found, it opens the transfer confirm route with the range, the found terminals and flag 5;
 * otherwise it shows a toast. The range is kept from construction because the confirm route needs
 * it alongside the reply.
 */
package app.home.terminal.listener;

import android.text.TextUtils;

import cn.com.selledex.module_home.http.response.QueryPosResponse.PosInfoEntity;
import cn.com.selledex.module_home.terminal.FastChargeSettingActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;

public class FastChargeSerialRangeCallback extends ResultCallback<ApiResponse<List<PosInfoEntity>>> {

    /**
     * Start and end serials as the user typed them, forwarded unchanged as startNum and endNum.
     */
    public final String startSerial;
    public final String endSerial;

    public FastChargeSerialRangeCallback(final FastChargeSettingActivity activity,
                                         String startSerial, String endSerial) {
        this.startSerial = startSerial;
        this.endSerial = endSerial;
    }

    @Override
    public void onResult(Call<ApiResponse<List<PosInfoEntity>>> apiCall,
                         ApiResponse<List<PosInfoEntity>> body, String msgCode) {
        // Only msgCode "0000" takes the result path; any other code shows the server's message
        // text.
        if (TextUtils.equals(msgCode, "0000")) {
            List<PosInfoEntity> posInfoEntities = body.getResult();
            // A null or empty list means no terminal in the range can be set, so a toast is shown
            // instead of navigating.
            if (posInfoEntities != null && posInfoEntities.size() > 0) {
                // Flag 5 is the case TransFerPosConfirmClickListener handles as a batch
                // service-fee update.
                ARouter.getInstance().build("/module_home/transfer_pos_confirm")
                        .withString("startNum", startSerial)
                        .withString("endNum", endSerial)
                        .withObject("posList", posInfoEntities)
                        .withInt("flag", 5)
                        .navigation();
            } else {
                ToastUtils.showShort("未找到可设置终端");
            }
        } else {
            ToastUtils.showShort(body.getMessage().getMessage());
        }
    }
}
