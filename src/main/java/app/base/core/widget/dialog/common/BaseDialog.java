/*
 * Extends Dialog with helpers that let several listeners share the single show, cancel or dismiss
 * slot, and with a watcher that ties a dialog to its activity's life. Each add method sets one
 * listener that walks the given list when the event fires, so listeners added to that list later
 * still run, in list order. The watcher registers itself when constructed. Once its activity is
 * destroyed, it unregisters and dismisses the dialog.
 */
package app.base.core.widget.dialog.common;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.List;

/**
 * A dialog whose show, cancel and dismiss listeners are lists, and which the back key can be
 * routed through.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static void addShowListeners(BaseDialog dialog, List<DialogInterface.OnShowListener> listeners) {
        // This replaces any show listener set earlier, and calling the method again replaces the
        // previous list.
        dialog.setOnShowListener(d -> {
            for (DialogInterface.OnShowListener listener : listeners) {
                listener.onShow(d);
            }
        });
    }

    public static void addCancelListeners(BaseDialog dialog, List<DialogInterface.OnCancelListener> listeners) {
        dialog.setOnCancelListener(d -> {
            for (DialogInterface.OnCancelListener listener : listeners) {
                listener.onCancel(d);
            }
        });
    }

    public static void addDismissListeners(BaseDialog dialog, List<DialogInterface.OnDismissListener> listeners) {
        dialog.setOnDismissListener(d -> {
            for (DialogInterface.OnDismissListener listener : listeners) {
                listener.onDismiss(d);
            }
        });
    }

    /** With null the back key acts as usual. */
    public void setBackPressedListener(DialogInterface.OnKeyListener listener) {
        // A listener that returns true consumes the key, so the dialog does not handle back
        // itself.
        setOnKeyListener(listener);
    }

    /**
     * Dismisses the dialog when its activity is destroyed, so it never outlives its window.
     */
    public static class ActivityLifecycleWatcher implements Application.ActivityLifecycleCallbacks {

        private final Activity activity;
        private final BaseDialog dialog;

        public ActivityLifecycleWatcher(Activity activity, BaseDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
            activity.registerActivityLifecycleCallbacks(this);
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            // The identity check means only the watched activity's destruction triggers the
            // dismiss.
            if (a == activity) {
                // Unregistered first so the watcher acts once and stops holding the activity.
                activity.unregisterActivityLifecycleCallbacks(this);
                dialog.dismiss();
            }
        }

        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }
    }
}
