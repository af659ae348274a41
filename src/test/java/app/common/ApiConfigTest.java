/*
 * Checks ApiConfig's persistence under Robolectric. A user saved with true comes back from storage
 * after the in-memory fields are cleared and init runs again. logout removes it from both memory
 * and storage.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import cn.com.selledex.lib_db.entity.User;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiConfigTest {

    @Test
    public void savedUserSurvivesARestartAndLogoutClearsIt() {
        Context context = RuntimeEnvironment.getApplication();
        ApiConfig.init(context);
        ApiConfig.saveUser(new Gson().fromJson("{\"userId\":\"7\",\"accountNo\":\"13871234567\"}", User.class), true);
        // Clearing both fields imitates a restart, so the next init has to load from storage.
        ApiConfig.currentUser = ApiConfig.userInfo = null;

        ApiConfig.init(context);
        assertEquals("13871234567", ApiConfig.currentUser.getAccountNo());
        // After loading, currentUser and userInfo are the same object.
        assertSame(ApiConfig.currentUser, ApiConfig.userInfo);

        ApiConfig.logout();
        assertNull(ApiConfig.currentUser);
        // This second init shows that logout cleared the stored copy, not just memory.
        ApiConfig.init(context);
        assertNull(ApiConfig.userInfo);
    }
}
