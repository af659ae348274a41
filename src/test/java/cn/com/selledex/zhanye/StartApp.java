/*
 * Walks the real launch path from SplashActivity onward as one Robolectric run, printing screens
 * instead of asserting. Unlike AppTest subclasses, it starts the server itself and stops it at the
 * end without waiting for calls in flight. Control passes from activity to activity through the
 * intents each one starts: the loop builds the newest activity from its intent, pauses 1.5 s of
 * real time while idling, prints it, and clicks the guide image if the guide is showing. The run
 * ends when an activity starts nothing more.
 */
package cn.com.selledex.zhanye;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ApiConfig;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import java.util.List;
import java.util.Locale;

/**
 * The start command (see README): starts the backend replacement, launches the app's launcher
 * activity as Android would, gives the device a position and its address (for Android's Geocoder),
 * follows the screens the app opens (taps the guide on a first launch) and prints what each shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        BackendServer server = BackendServer.start(0);
        ApiConfig.BASE_URL = server.baseUrl();
        // The home page's guide step blinks forever: view animations run only as views are drawn.
        ShadowView.setUseRealViewAnimations(true);
        // Granted before buildActivity, because setup() already runs onCreate through onResume, so
        // the splash holds the permission from the start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(activity);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("湖北省");
        address.setLocality("武汉市");
        // The shadow of the splash's own geocoder field answers its next address lookup with this
        // one address.
        shadowOf(((SplashActivity) activity).geocoder).setFromLocation(List.of(address));
        Location position = new Location(LocationManager.GPS_PROVIDER);
        position.setLatitude(30.5928);
        position.setLongitude(114.3055);
        System.out.println("  (the device gives the position 30.5928, 114.3055 and its address 湖北省武汉市)");
        // The position goes to listeners the splash registered during setup; the idle that follows
        // runs whatever the splash posts in response, such as starting the next activity.
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(position);
        shadowOf(Looper.getMainLooper()).idle();
        // The next intent is read from the activity built last, so after the guide is tapped the
        // next pass picks up what the guide started. getNextStartedActivity consumes each intent,
        // so the loop ends once the newest activity has started nothing.
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            // The class is built from the same intent, so its extras reach the new activity.
            activity = Robolectric.buildActivity(classOf(next), next).setup().get();
            // A condition that never holds turns waitFor into a fixed 1.5 s real-time pause that
            // keeps idling the main looper, so backend replies are shown before printing.
            AppTest.waitFor(() -> false, 1500);
            print(activity);
            if (activity instanceof GuideActivity) {
                System.out.println("  (tap on the guide)");
                activity.findViewById(R.id.iv_guide).performClick();
            }
        }
        // Stopped without AppTest.waitForReplies, so calls still running at this point are not
        // waited for.
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // This assumes an explicit intent: an intent without a component would make
            // getComponent() return null here.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Prints the activity's window first, then each dialog still showing under a "[dialog]"
     * marker, one level deeper.
     */
    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
        // The shown-dialogs list also holds dismissed dialogs, hence the isShowing check.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("  [dialog]");
                print(dialog.getWindow().getDecorView(), "    ");
            }
        }
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE cuts off its whole subtree, so nothing inside a hidden
        // container is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // An image prints only as a marker, and only when it has a drawable.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            System.out.println(indent + "[image]");
        }
        // Empty texts are skipped, so blank labels leave no empty lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children get the same indent as their parent, so within one window the output is a
            // flat list in child order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
