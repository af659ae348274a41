/*
 * Keeps the base URL and the logged-in user. The user is stored as Gson JSON under the key user in
 * private SharedPreferences. init must run first: it opens the preferences, makes a fresh LiveData
 * and loads any saved user. saveUser and logout then write or remove that JSON and go through
 * setUser, which updates both static fields and the LiveData together.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import cn.com.selledex.lib_db.entity.User;

import com.google.gson.Gson;

/**
 * The server address and the logged-in user. The user is kept in SharedPreferences, so it
 * survives a restart; currentUser and userInfo are the same user under the names callers use.
 */
public class ApiConfig {

    /** Set with -Dzhanye.api.url=...; the default is a server on this machine. */
    public static String BASE_URL = System.getProperty("zhanye.api.url", "http://127.0.0.1:8080/");
    public static final ApiConfig instance = new ApiConfig();
    public static final String[] PERMISSION_VIDEO = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static User currentUser;
    public static User userInfo;
    /** Tells its observers of every login, refresh and logout; each start of the app has its own. */
    public static MutableLiveData<User> user = new MutableLiveData<>();
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Replacing the LiveData drops any observers attached before init, so observers must
        // attach after it.
        user = new MutableLiveData<>();
        String json = preferences.getString("user", null);
        setUser(json == null ? null : new Gson().fromJson(json, User.class));
    }

    /** login tells a new login from a refresh of the same user; both are stored alike. */
    public static void saveUser(User user, boolean login) {
        preferences.edit().putString("user", new Gson().toJson(user)).apply();
        setUser(user);
    }

    public static void logout() {
        preferences.edit().remove("user").apply();
        setUser(null);
    }

    private static void setUser(User user) {
        currentUser = user;
        userInfo = user;
        // LiveData.setValue must run on the main thread, so saveUser, logout and init must too.
        ApiConfig.user.setValue(user);
    }
}
