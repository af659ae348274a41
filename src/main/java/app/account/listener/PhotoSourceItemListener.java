/*
 * Connects the photo-source sheet to the image upload. A tap starts the camera or the album for a
 * result, and the activity's result handling later calls upload with the same request code. The
 * camera writes to one fixed file under the app's external pictures folder, shared through the
 * FileProvider. Because of that, upload reads a taken photo back by path, not from the returned
 * Intent.
 */
package app.account.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import java.io.File;
import java.io.IOException;

/**
 * Position 0 takes a photo with the camera (request code 1), position 1 picks one from the album
 * (request code 2); the activity passes the result to upload.
 */
public class PhotoSourceItemListener implements OnOperItemClickL {
    public final Activity activity;
    public final ActionSheetDialog dialog;

    public PhotoSourceItemListener(Activity activity, ActionSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /** Where the camera writes; each new photo overwrites it. */
    public static File photoFile(Context context) {
        // The same path is used both for the camera's output URI and for reading the photo back.
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "choose.temp");
    }

    /** Uploads the photo that a camera or album result brings; the callback gets its imageId. */
    public static void upload(BaseActivity activity, int requestCode, Intent data, ResultCallback<ApiResponse<Object>> callback) {
        // Request code 1 reads the camera file by path. Any other code uses the Uri carried in
        // data, so data must not be null there.
        Uri photo = requestCode == 1 ? Uri.fromFile(photoFile(activity)) : data.getData();
        try {
            activity.requestWithLoadingNow(RequestHelper.uploadImage(activity, photo), callback, "上传中...");
        } catch (IOException e) {
            // A read failure only shows a toast. No loading dialog is shown and the callback never
            // runs, so the image view keeps its earlier tag.
            ToastUtils.showShort("图片读取失败");
        }
    }

    @Override
    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The authority is the package name plus ".fileprovider" and must match the provider
            // the app declares. Otherwise getUriForFile throws before the camera starts.
            capture.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photoFile(activity)));
            activity.startActivityForResult(capture, 1);
        } else if (position == 1) {
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            activity.startActivityForResult(pick, 2);
        }
        // The sheet is dismissed for every position, even one that starts nothing.
        dialog.dismiss();
    }
}
