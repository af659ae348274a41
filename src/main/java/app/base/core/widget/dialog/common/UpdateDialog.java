/*
 * Inflates the update layout once and keeps its views, the settings used to build the dialog, and
 * the built dialog in dialog. The close view dismisses through dismiss. The download view opens
 * downloadUrl with an ACTION_VIEW intent started from the activity. dialog stays null until
 * something builds it, which isCreated reports.
 */
package app.base.core.widget.dialog.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.selledex.zhanye.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The new-version dialog: version, release notes, an update button that opens the download
 * address and a close button, hidden for a forced update. VersionCheckCallback fills and shows it.
 */
public class UpdateDialog {

    public final Activity activity;
    public final Context context;
    public final View contentView;
    public final TextView versionText;
    public final TextView contentText;
    public final View cancelView;
    public boolean forceUpdate;
    /**
     * Read when the download view is tapped, not when the listener is wired, so it must be set
     * before the dialog shows.
     */
    public String downloadUrl;
    public BaseDialog dialog;
    public int gravity;
    public int animStyle = -1;
    public boolean cancelable = true;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Lists meant for BaseDialog's add methods, which walk them on each event.
     */
    public final List<DialogInterface.OnShowListener> showListeners = new ArrayList<>();
    public final List<DialogInterface.OnCancelListener> cancelListeners = new ArrayList<>();
    public final List<DialogInterface.OnDismissListener> dismissListeners = new ArrayList<>();

    public UpdateDialog(Activity activity) {
        this.activity = activity;
        this.context = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null);
        versionText = contentView.findViewById(R.id.tv_update_version);
        contentText = contentView.findViewById(R.id.tv_update_content);
        cancelView = contentView.findViewById(R.id.tv_update_close);
        cancelView.setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.tv_update_download).setOnClickListener(
                v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))));
    }

    public boolean isCreated() {
        return dialog != null;
    }

    public void setCancelable(boolean cancelable) {
        // Only records the flag on this object; it makes no call into a dialog already built.
        this.cancelable = cancelable;
    }

    /**
     * Does nothing before the dialog is built, so it can be called at any time.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
