/*
 * Handles the terminal lookup for step 1 of the freeze screen. With code "0000" and a non-empty
 * list, it opens the transfer confirm screen with the start and end numbers, the terminal list and
 * flag 3. A null or empty list, or any other code, ends in a short toast.
 */
package app.home.snfreeze;

import android.text.TextUtils;

import cn.com.selledex.module_home.http.response.QueryPosResponse;
import cn.com.selledex.module_home.terminalCommunication.SetSnFreezeActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;

public class PosListCallback extends ResultCallback<ApiResponse<List<QueryPosResponse.PosInfoEntity>>> {

    /**
     * The serial range typed in step 1, forwarded unchanged to the next screen.
     */
    public final String serialNumBegin;
    public final String serialNumEnd;

    public PosListCallback(SetSnFreezeActivity activity, String serialNumBegin, String serialNumEnd) {
        super();
        this.serialNumBegin = serialNumBegin;
        this.serialNumEnd = serialNumEnd;
    }

    @Override
    public void onResponse(Call<ApiResponse<List<QueryPosResponse.PosInfoEntity>>> call, ApiResponse<List<QueryPosResponse.PosInfoEntity>> response, String resCode) {
        String errMsg;
        // The code is compared directly with "0000", the same test FreezeCallback uses.
        if (TextUtils.equals(resCode, "0000")) {
            List<QueryPosResponse.PosInfoEntity> items = response.getResult();
            if (items != null && items.size() > 0) {
                // navigation() is called without an activity or a request code, so no result comes
                // back to the freeze screen.
                ARouter.getInstance().build("/module_home/transfer_pos_confirm")
                        .withString("startNum", serialNumBegin)
                        .withString("endNum", serialNumEnd)
                        .withObject("posList", items)
                        .withInt("flag", 3)
                        .navigation();
                return;
            } else {
                errMsg = "未找到可设置终端";
            }
        } else {
            errMsg = response.getMessage().getMessage();
        }
        ToastUtils.showShort(errMsg);
    }
}
