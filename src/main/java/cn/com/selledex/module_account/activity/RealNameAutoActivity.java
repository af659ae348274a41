/*
 * Real-name screen with front and back ID images that share one click listener. An OK result in
 * onActivityResult is either the end of a sub-check or a chosen photo. Request codes 1005 (face
 * check) and 1006 (manual form) end this screen with RESULT_OK. Every other OK result goes to
 * PhotoSourceItemListener.upload with a RealNameAutoUploadCallback. The face check route opens
 * only from onRequestPermissionsResult, once every permission asked under code 0 is granted.
 */
package cn.com.selledex.module_account.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;

import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.launcher.ARouter;

import app.account.listener.PhotoSourceItemListener;
import app.account.listener.RealNameAutoImageClickListener;
import app.account.listener.RealNameAutoSubmitListener;
import app.account.listener.RealNameAutoUploadCallback;
import app.base.BaseActivity;
import app.ui.holder.SwitchFormViews;
import permission.PermissionHelper;

/**
 * Real-name check by ID photos: each side is uploaded and read, the details are sent, then the
 * face check runs; RESULT_OK once it has passed, or once the details were sent by hand instead.
 */
public class RealNameAutoActivity extends BaseActivity {

    public SwitchFormViews binding;
    public ImageView frontImageView;
    public ImageView backImageView;
    /**
     * Never assigned in this class; only code handed the activity can set it or the infoUploaded
     * flag below.
     */
    public ImageView currentImageView;
    public boolean infoUploaded;
    public PermissionHelper permissionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname_auto);
        // titleView is the way to the check by hand, for a card that cannot be read
        binding = new SwitchFormViews(findViewById(R.id.root), findViewById(R.id.tv_human), findViewById(R.id.et_name), findViewById(R.id.et_id_number),
                findViewById(R.id.et_validity), findViewById(R.id.tv_submit), findViewById(R.id.iv_front), findViewById(R.id.iv_back), null);
        // Aliases for the holder's left and right icon views, kept as front and back respectively.
        frontImageView = binding.leftIconView;
        backImageView = binding.rightIconView;
        permissionHelper = new PermissionHelper(this);
        // One instance serves both images, so the clicked view passed to onClick is all that tells
        // front from back.
        RealNameAutoImageClickListener imageClickListener = new RealNameAutoImageClickListener(this);
        frontImageView.setOnClickListener(imageClickListener);
        backImageView.setOnClickListener(imageClickListener);
        binding.actionView.setOnClickListener(new RealNameAutoSubmitListener(this));
        // 1006 is the code onActivityResult treats as the manual form coming back.
        binding.titleView.setOnClickListener(v -> ARouter.getInstance().build("/module_account/realname_human").navigation(this, 1006));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as a cancelled photo pick or a failed sub-check, is ignored
        // here.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Either sub-check passing finishes this screen with RESULT_OK for its own caller; this
        // test must come before the upload, or the result would be taken as a photo.
        if (requestCode == 1005 || requestCode == 1006) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        // Every other OK result is taken as a photo; its requestCode is passed on unchanged.
        PhotoSourceItemListener.upload(this, requestCode, data, new RealNameAutoUploadCallback(this));
    }

    /** The permissions RealNameAutoFaceCallback asked for (request code 0): granted, the face check opens. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denied permission is enough to skip the face check.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // The length test is needed because an empty grant array passes the loop; for example, an
        // interrupted request that returns no results must not open the face check.
        if (requestCode == 0 && grantResults.length > 0) {
            ARouter.getInstance().build("/module_account/face_auth").navigation(this, 1005);
        }
    }
}
