/*
 * Copies the serial number of the terminal given at construction to the clipboard on click and
 * confirms with a toast; each instance copies only the terminal it was built with.
 */
package app.home.terminal.listener;

import android.view.View;

import cn.com.selledex.module_home.http.response.QueryPosResponse.PosInfoEntity;

import com.blankj.utilcode.util.ToastUtils;

import lib.helper.ClipboardHelper;

public final class PosSerialCopyListener implements View.OnClickListener {

    public final PosInfoEntity posInfo;

    public PosSerialCopyListener(PosInfoEntity posInfo) {
        this.posInfo = posInfo;
    }

    @Override
    public final void onClick(View v) {
        ClipboardHelper.copyText(posInfo.getSerialNum());
        ToastUtils.showShort("终端号复制成功");
    }
}
