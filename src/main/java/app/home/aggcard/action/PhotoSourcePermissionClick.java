/*
 * Handles the photo source action sheet on the apply screen: position 0 asks for camera permission
 * and then starts image capture into a file, position 1 asks for storage permission and then opens
 * the image gallery picker. Results return to the activity with request code 1 for capture and 2
 * for the gallery. On denial, a permanent refusal offers a dialog that opens the app's permission
 * settings, while a one-time refusal shows a toast.
 */
package app.home.aggcard.action;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.FileProvider;

import cn.com.selledex.module_home.aggregateCode.AggCardApplyActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.List;

public class PhotoSourcePermissionClick implements OnOperItemClickL {
    public final AggCardApplyActivity activity;
    public final ActionSheetDialog dialog;

    public PhotoSourcePermissionClick(AggCardApplyActivity activity, ActionSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            XXPermissions request = XXPermissions.with(activity);
            String permission = "android.permission.CAMERA";
            request.permission(permission);
            request.request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> granted, boolean b) {
                    // The capture target is created once and reused, so each shot overwrites the
                    // same choose.temp file under the app's external Pictures directory.
                    if (activity.photoFile == null) {
                        activity.photoFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "choose.temp");
                    }
                    Uri output;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", activity.photoFile);
                    } else {
                        output = Uri.fromFile(activity.photoFile);
                    }
                    Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    capture.putExtra(MediaStore.EXTRA_OUTPUT, output);
                    activity.startActivityForResult(capture, 1);
                }

                @Override
                public void onDenied(final List<String> denied, boolean denyForever) {
                    if (denyForever) {
                        // denied is captured so the settings screen opens for exactly the refused
                        // permissions.
                        activity.showActionDialog("请前往设置打开拍照权限", (dialog, which) -> XXPermissions.startPermissionActivity(activity, denied), null);
                    } else {
                        ToastUtils.showShort("请打开拍照权限");
                    }
                }
            });
        } else if (position == 1) {
            XXPermissions request = XXPermissions.with(activity);
            String permission = "android.permission.MANAGE_EXTERNAL_STORAGE";
            request.permission(permission);
            request.request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> granted, boolean b) {
                    Intent pick = new Intent(Intent.ACTION_PICK, null);
                    pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    activity.startActivityForResult(pick, 2);
                }

                @Override
                public void onDenied(final List<String> denied, boolean denyForever) {
                    if (denyForever) {
                        activity.showActionDialog("请前往设置打开程序存储权限", (dialog, which) -> XXPermissions.startPermissionActivity(activity, denied), null);
                    } else {
                        ToastUtils.showShort("请打开程序访存储权限");
                    }
                }
            });
        }
        // Runs right after the permission request is started, without waiting for its outcome, and
        // also for positions other than 0 and 1.
        dialog.dismiss();
    }
}
