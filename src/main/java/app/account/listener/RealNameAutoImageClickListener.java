/*
 * Starts the photo step of the automatic real-name check. The tapped view becomes
 * currentImageView, which the upload and OCR callbacks later read to learn which ID side they
 * serve. A title-less camera-or-album sheet is then shown.
 */
package app.account.listener;

import android.view.View;
import android.widget.ImageView;

import cn.com.selledex.module_account.activity.RealNameAutoActivity;

import com.flyco.dialog.widget.ActionSheetDialog;

/** Remembers which ID side was tapped and offers camera or album for it. */
public final class RealNameAutoImageClickListener implements View.OnClickListener {
    public final RealNameAutoActivity activity;

    public RealNameAutoImageClickListener(RealNameAutoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The cast assumes this listener is set only on ImageViews.
        activity.currentImageView = (ImageView) view;
        ActionSheetDialog dialog = new ActionSheetDialog(activity, new String[] {"拍照", "从相册中取"}, null);
        dialog.isTitleShow(false);
        dialog.show();
        dialog.setOnOperItemClickL(new PhotoSourceItemListener(activity, dialog));
    }
}
