/*
 * Shared base for account screen tests, built on AppTest. loginAs gets a real login reply from the
 * test backend and stores its user. The click helpers drive views and wait for toasts.
 * pickFromAlbum walks the photo dialog through a faked album result. The helpers that wait use
 * waitFor, so they return only once the change they wait for has happened.
 */
package cn.com.selledex.module_account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.selledex.lib_db.entity.User;
import cn.com.selledex.zhanye.AppTest;

import app.common.ApiConfig;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

/** What the account tests share: a logged-in user, toasts, and photos from the album. */
public abstract class AccountTest extends AppTest {

    /** Logs in on the backend and in the app, as the login screen does. */
    protected void loginAs(String accountNo, String password) {
        JsonObject request = new JsonObject();
        request.addProperty("transCode", "Login");
        request.addProperty("accountNo", accountNo);
        request.addProperty("password", password);
        // Only the reply's result member is read into a User, which is then saved with true.
        ApiConfig.saveUser(new Gson().fromJson(server.answer(request).get("result"), User.class), true);
    }

    /** Clicks and returns the next toast, whether a check or the reply shows it. */
    protected static String toastAfterClick(View view) {
        // The count is taken before the click, so a toast that was already shown is not mistaken
        // for the new one.
        int shown = ShadowToast.shownToastCount();
        view.performClick();
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void type(TextView view, String text) {
        view.setText(text);
    }

    /** Clicks the view under root that shows text. */
    protected static boolean clickText(View root, String text) {
        // Searches depth first and clicks the first match in child order; a match whose click has
        // no listener returns false, so the search goes on to later views.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the photo slot, chooses the album and picks a photo there; waits for its upload. */
    protected static void pickFromAlbum(Activity activity, View slot) {
        slot.performClick();
        // The album option is found by its text among the dialog's views.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册中取");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The slot's view id makes each slot's photo URI different.
        Uri photo = Uri.parse("content://media/external/images/media/" + slot.getId());
        // The content resolver returns these three bytes for that URI.
        shadowOf(activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        // Sends the album result to the activity as if the user had picked that URI.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // Waits until the slot has a tag, which happens once the upload is done.
        waitFor(() -> slot.getTag() != null);
    }
}
