/*
 * Handles the version-check response for the main screen. On a success code whose result needs an
 * update, it fills an UpdateDialog with the version, the notes and the download path, then builds
 * and shows the dialog inline. A forced update hides cancel and blocks cancelling. The build step
 * runs only while the owning activity is alive and only when the dialog is not yet created; after
 * that, the dialog is shown if it is not already visible.
 */
package app.main.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.com.selledex.lib_base.http.response.VersionInfo;
import cn.com.selledex.zhanye.MainActivity;
import cn.com.selledex.zhanye.R;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.base.core.widget.dialog.common.BaseDialog;
import app.base.core.widget.dialog.common.UpdateDialog;

import retrofit2.Call;

public class VersionCheckCallback extends ResultCallback<ApiResponse<VersionInfo>> {

    public final MainActivity activity;

    public VersionCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<ApiResponse<VersionInfo>> call, ApiResponse<VersionInfo> response, String code) {
        // A failure code, a null result, or a result that needs no update all end here, with no
        // dialog and no other feedback.
        if (ApiResponse.success(code)) {
            VersionInfo versionInfo = response.getResult();
            if (versionInfo != null && versionInfo.needUpdate()) {
                boolean forceUpdate = versionInfo.forceUpdate();
                String updatePath = versionInfo.getUpdatePath();
                String clientVersion = versionInfo.getClientVersion();
                String updateContent = versionInfo.getUpdateContent();
                UpdateDialog updateDialog = new UpdateDialog(activity);
                updateDialog.versionText.setText(clientVersion);
                updateDialog.forceUpdate = forceUpdate;
                // A forced update hides the cancel view and makes the dialog non-cancelable.
                updateDialog.cancelView.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
                updateDialog.setCancelable(!forceUpdate);
                updateDialog.contentText.setText(updateContent);
                int contentVisibility;
                // Null or empty notes hide the content text instead of leaving a blank area.
                if (TextUtils.isEmpty(updateContent)) {
                    contentVisibility = View.GONE;
                } else {
                    contentVisibility = View.VISIBLE;
                }
                updateDialog.contentText.setVisibility(contentVisibility);
                updateDialog.downloadUrl = updatePath;

                // 仅在宿主 Activity 仍然存活时展示弹窗
                Activity owner = updateDialog.activity;
                // When the activity is finishing or destroyed, the prompt is dropped, and this
                // method makes no retry.
                if (owner != null && !owner.isFinishing() && !updateDialog.activity.isDestroyed()) {
                    // A dialog that is already created skips the whole build and goes straight to
                    // the show step below.
                    if (!updateDialog.isCreated()) {
                        if (updateDialog.contentView == null) {
                            // A dialog with no content view cannot be built, so this fails loudly
                            // instead of showing an empty window.
                            throw new IllegalArgumentException("are you ok?");
                        }
                        Dialog current = updateDialog.dialog;
                        if (current != null && current.isShowing()) {
                            // A previous window still on screen is dismissed before a new
                            // BaseDialog replaces the reference, so it is not left showing
                            // unreferenced.
                            updateDialog.dismiss();
                        }
                        if (updateDialog.gravity == 0) {
                            // Zero means no gravity was set. Centring it also sends the animation
                            // switch below to its default branch: for example, gravity 0 becomes
                            // CENTER and animStyle stays -1.
                            updateDialog.gravity = Gravity.CENTER;
                        }
                        // 未指定动画时按弹出方向选择动画
                        if (updateDialog.animStyle == -1) {
                            switch (updateDialog.gravity) {
                                case Gravity.LEFT:
                                    updateDialog.animStyle = R.style.LeftAnimStyle;
                                    break;
                                case Gravity.RIGHT:
                                    updateDialog.animStyle = R.style.RightAnimStyle;
                                    break;
                                case Gravity.TOP:
                                    updateDialog.animStyle = R.style.TopAnimStyle;
                                    break;
                                case Gravity.BOTTOM:
                                    updateDialog.animStyle = R.style.BottomAnimStyle;
                                    break;
                                default:
                                    updateDialog.animStyle = -1;
                                    break;
                            }
                        }
                        Context context = updateDialog.context;
                        updateDialog.dialog = new BaseDialog(context, R.style.BaseDialogTheme);
                        updateDialog.dialog.setContentView(updateDialog.contentView);
                        // Cancel behaviour here comes from the cancelable field, and dismissal by
                        // touching outside is switched on only when that field is true.
                        updateDialog.dialog.setCancelable(updateDialog.cancelable);
                        if (updateDialog.cancelable) {
                            updateDialog.dialog.setCanceledOnTouchOutside(true);
                        }
                        // Show, cancel and dismiss listeners collected on UpdateDialog are
                        // attached to the newly built window.
                        BaseDialog.addShowListeners(updateDialog.dialog, updateDialog.showListeners);
                        BaseDialog.addCancelListeners(updateDialog.dialog, updateDialog.cancelListeners);
                        BaseDialog.addDismissListeners(updateDialog.dialog, updateDialog.dismissListeners);
                        updateDialog.dialog.setBackPressedListener(null);
                        Window window = updateDialog.dialog.getWindow();
                        if (window != null) {
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            attributes.width = updateDialog.width;
                            attributes.height = updateDialog.height;
                            attributes.gravity = updateDialog.gravity;
                            // Offsets are reset so that gravity alone places the window; the dim
                            // flag with amount 0.5 darkens the screen behind it by half.
                            attributes.x = 0;
                            attributes.y = 0;
                            attributes.windowAnimations = updateDialog.animStyle;
                            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            window.setDimAmount(0.5F);
                            window.setAttributes(attributes);
                        }
                        Activity host = updateDialog.activity;
                        if (host != null) {
                            // The watcher links the new window to its host activity and is created
                            // only when a host exists.
                            new BaseDialog.ActivityLifecycleWatcher(host, updateDialog.dialog);
                        }
                    }
                    Dialog shown = updateDialog.dialog;
                    // Show is skipped when the window is already visible, so a repeated callback
                    // does not call show a second time.
                    if (shown == null || !shown.isShowing()) {
                        updateDialog.dialog.show();
                    }
                }
            }
        }
    }
}
