/*
 * Helpers shared by the mine tests: reading the latest alert dialog, confirming one, and reading
 * which screens an activity started.
 */
package cn.com.selledex.module_mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import cn.com.selledex.module_account.AccountTest;

import org.robolectric.shadows.ShadowAlertDialog;

/** What the mine tests share: the dialogs the screens show and the screens they start. */
public abstract class MineTest extends AccountTest {

    protected static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no dialog was shown; otherwise the message as a String, so it can be compared
        // with equals.
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Waits for the dialog saying message and presses its confirm button. */
    protected static void confirm(String message) {
        waitFor(() -> message.equals(dialogMessage()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class name of the screen the activity started last, or null. */
    protected static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Each call consumes one queued intent, so repeated calls walk the queue.
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
