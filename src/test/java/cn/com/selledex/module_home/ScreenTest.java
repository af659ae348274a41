/*
 * Gives the home-module screen tests shared steps on top of AppTest. login goes through the
 * server's Login answer. open starts any activity with route extras. The other helpers click a
 * view and return what it shows next: a toast, a dialog, a sheet choice or a picker option. The
 * helpers that wait use waitFor, so replies that arrive later are still seen.
 */
package cn.com.selledex.module_home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.com.selledex.lib_db.entity.User;
import cn.com.selledex.zhanye.AppTest;

import app.common.ApiConfig;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the home screen tests share: the logged-in user, screens by route, toasts and pickers. */
public abstract class ScreenTest extends AppTest {

    /**
     * Clears the last shown picker before each test, so pick never takes a picker left over from
     * an earlier test.
     */
    @Before
    public void noPickerShown() {
        BasePickerView.lastShown = null;
    }

    /** Logs in on the backend and in the app, as the login screen does. */
    protected void login(String accountNo) {
        JsonObject request = new JsonObject();
        request.addProperty("transCode", "Login");
        request.addProperty("accountNo", accountNo);
        request.addProperty("password", server.user(accountNo).get("password").getAsString());
        ApiConfig.saveUser(new Gson().fromJson(server.answer(request).get("result"), User.class), true);
    }

    /** The screen of the class, started with the route extras given as key, value pairs. */
    protected static <T extends Activity> T open(Class<T> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // extras must alternate key and value. An odd count throws ArrayIndexOutOfBoundsException
        // on the last key, and a non-String key throws ClassCastException.
        for (int i = 0; i < extras.length; i += 2) {
            Object value = extras[i + 1];
            // Integer and Boolean keep their types, so screens can read them with getIntExtra or
            // getBooleanExtra. For example, flag 3 is an int extra while "1" stays a string.
            if (value instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) value);
            } else if (value instanceof Boolean) {
                intent.putExtra((String) extras[i], (Boolean) value);
            } else {
                // Any value other than a String is put as its Gson JSON text.
                intent.putExtra((String) extras[i], value instanceof String ? (String) value : new Gson().toJson(value));
            }
        }
        return open(screen, intent);
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume, so views and bindings exist
        // on return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static Intent next(Activity activity) {
        // Consumes the next started intent and returns null when there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks and returns the next toast, whether a check or the reply shows it. */
    protected static String toastAfterClick(View view) {
        // The count is taken before the click, so an earlier toast, even one with the same text,
        // is not taken for the new one.
        int shown = ShadowToast.shownToastCount();
        view.performClick();
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks and waits for a dialog other than the loading one (a question or the reply's tip). */
    protected static android.app.Dialog dialogAfterClick(View view) {
        // Requiring a dialog other than the one before the click, and not a ProgressDialog, waits
        // past the loading dialog to the question or the reply.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        view.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the item of the latest dialog (an action sheet) that shows text. */
    protected static void chooseInSheet(String text) {
        // Expects the sheet's content view to hold one container whose children are TextViews, one
        // per item.
        android.view.ViewGroup items = (android.view.ViewGroup) ((android.view.ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (text.equals(((android.widget.TextView) items.getChildAt(i)).getText().toString())) {
                items.getChildAt(i).performClick();
                return;
            }
        }
        // When no item matches, the test fails and the missing text is named.
        throw new AssertionError("no item " + text);
    }

    /** Waits for a picker to show, then chooses its option at index. */
    protected static void pick(int index) {
        waitFor(() -> BasePickerView.lastShown != null);
        OptionsPickerView<?> picker = (OptionsPickerView<?>) BasePickerView.lastShown;
        // Cleared before use, so a later pick waits for a picker shown after this one.
        BasePickerView.lastShown = null;
        // Zeros for the second and third columns select only in the first column. returnData then
        // reports the choice as a confirm would.
        picker.setSelectOptions(index, 0, 0);
        picker.returnData();
    }
}
