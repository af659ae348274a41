package app.base;

import android.view.View;

import cn.com.selledex.lib_db.entity.User;

import app.common.ApiConfig;
import app.core.request.RequestParams;

import com.alibaba.android.arouter.launcher.ARouter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Builds request params from an operation name, and holds the small checks and helpers the
 * screens share. The builders' several names all make the same params.
 */
public class RequestHelper {

    public static RequestParams create(String transCode) {
        return new RequestParams(transCode);
    }

    public static RequestParams createParams(String transCode) {
        return create(transCode);
    }

    public static RequestParams newRequest(String transCode) {
        return create(transCode);
    }

    public static RequestParams buildParams(String transCode) {
        return create(transCode);
    }

    /** The first argument is always "" in the callers and adds nothing. */
    public static RequestParams buildParams(String prefix, String transCode) {
        return create(transCode);
    }

    public static String getBaseUrl() {
        return ApiConfig.BASE_URL;
    }

    /** Sends a logged-out user to the login screen; false means the action must not run. */
    public static boolean checkLogin(User user, BaseActivity activity) {
        if (user == null) {
            ARouter.getInstance().build("/module_account/login_before").navigation();
            return false;
        }
        return true;
    }

    public static boolean checkAccess(User user, BaseActivity activity) {
        return checkLogin(user, activity);
    }

    public static boolean checkAccount(User user, BaseActivity activity) {
        return checkLogin(user, activity);
    }

    /** Also asks a user whose real name is not verified ("00") to verify it first. */
    public static boolean checkCertification(User user, BaseActivity activity) {
        if (!checkLogin(user, activity)) {
            return false;
        }
        if ("00".equals(user.getStatus())) {
            return true;
        }
        activity.showActionDialog("请完成实名认证", "前往认证", (dialog, which) -> open(user), null);
        return false;
    }

    public static boolean checkAuthStatus(User user, BaseActivity activity) {
        return checkCertification(user, activity);
    }

    /** Opens the real-name verification for the user. */
    public static void open(User user) {
        ARouter.getInstance().build("/module_account/realname_auto").navigation();
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static Date getNow() {
        return new Date();
    }

    public static Date getDayOffset(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static Date getMonthStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatTime(Date date, String pattern) {
        return formatDate(date, pattern);
    }
}
