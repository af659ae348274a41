/*
 * Base class for the app's Robolectric tests. Before each test it starts the backend replacement,
 * points ApiConfig.BASE_URL at it, and clears picker and animation state left by an earlier test.
 * After each test it waits until the HTTP client has no running calls, then stops the server. The
 * waitFor helpers keep polling a condition while idling the main looper, because replies are only
 * handed to the app when that looper runs.
 */
package cn.com.selledex.zhanye;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.common.ApiConfig;
import app.common.net.ApiClient;

import backend.BackendServer;

import com.bigkoo.pickerview.view.BasePickerView;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowView;

import retrofit2.Retrofit;

import java.lang.reflect.Field;
import java.time.Instant;
import java.util.function.BooleanSupplier;

/** Runs each test against a fresh backend replacement on a free port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected BackendServer server;

    @Before
    public void startBackend() {
        // With port 0 the system picks a free port, so the URL must come from baseUrl() after the
        // server has started.
        server = BackendServer.start(0);
        ApiConfig.BASE_URL = server.baseUrl();
        // This is a static field, so a picker shown in an earlier test would still count as the
        // last one shown without this reset.
        BasePickerView.lastShown = null;
        // The home page's guide step blinks forever: view animations run only as views are drawn.
        ShadowView.setUseRealViewAnimations(true);
    }

    /** Replies still on their way are delivered within this test, not into the next one. */
    @After
    public void stopBackend() throws ReflectiveOperationException {
        // This runs before stop(), so calls still in flight get their replies from a live server.
        waitForReplies();
        server.stop();
    }

    /** Waits until every request sent has its reply delivered. */
    public static void waitForReplies() throws ReflectiveOperationException {
        // ApiClient keeps its Retrofit in a private static field, so reflection is the only way to
        // reach its dispatcher. While the field is null there is nothing to wait for.
        Field field = ApiClient.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        Retrofit retrofit = (Retrofit) field.get(null);
        if (retrofit != null) {
            Dispatcher dispatcher = ((OkHttpClient) retrofit.callFactory()).dispatcher();
            // This uses the two-argument form, which never throws: after 5 seconds the teardown
            // goes on anyway.
            waitFor(() -> dispatcher.runningCallsCount() == 0, 5000);
        }
    }

    /** Idles the main looper until done, as replies arrive there. */
    public static void waitFor(BooleanSupplier done) {
        waitFor(done, 10000);
        // The condition is checked once more because the loop may end on time-out just as the
        // final idle makes it true.
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Idles the main looper until done or the time (real time, not Robolectric's clock) is up. */
    public static void waitFor(BooleanSupplier done, long millis) {
        Instant end = Instant.now().plusMillis(millis);
        while (!done.getAsBoolean() && Instant.now().isBefore(end)) {
            // Runs every task already due on the main looper, which is where reply callbacks are
            // posted.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A short real sleep gives the network threads time to finish before the next
                // check.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle, so work posted during the final sleep is still delivered when the loop
        // ends on time-out.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
