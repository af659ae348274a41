/*
 * Gathers static helpers used across screens. They cover RequestParams builders keyed by operation
 * name; Retrofit calls for SMS codes, image upload, bank cards and card-bin lookup; login and
 * real-name gates that route with ARouter; and small view and date utilities. A gate returns false
 * when the action must stop and opens the needed screen itself, so the caller only has to return.
 */
package app.base;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import cn.com.selledex.lib_db.entity.User;

import app.base.response.ApiResponse;
import app.common.ApiConfig;
import app.common.api.service.AccountService;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.mine.api.MineApi;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

/**
 * Builds request params from an operation name, and holds the small checks and helpers the
 * screens share. The builders' several names all make the same params.
 */
public class RequestHelper {

    /**
     * Every other builder and call in this class starts here with its operation name.
     */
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

    /** Params of an operation on the given account, for screens shown before a login. */
    public static RequestParams createRequest(String accountNo, String transCode) {
        RequestParams params = create(transCode);
        params.addParam("accountNo", accountNo);
        return params;
    }

    public static Call<ApiResponse<Object>> sendSmsCode(String phone, String type) {
        RequestParams params = create("SendSmsCode");
        params.addParam("phone", phone);
        // type selects the SMS purpose; the password-reset screen passes "02".
        params.addParam("type", type);
        return ApiClient.create(AccountService.class).sendSmsCode(params);
    }

    /** Sends the image at uri (a taken or picked photo) to be stored; the reply names its imageId. */
    public static Call<ApiResponse<Object>> uploadImage(Context context, Uri uri) throws IOException {
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // try-with-resources closes the stream even when a read throws, and the IOException
        // reaches the caller, which shows a toast.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[8192];
            // The image is read in 8 KB chunks until read returns -1, and the loop also stops on
            // 0. For example, a 20000-byte photo arrives as 8192, 8192 and 3616 bytes.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                image.write(buffer, 0, n);
            }
        }
        RequestParams params = create("UploadImage");
        // The whole image travels in the params as one Base64 string with no line breaks, about
        // 4/3 of its size: 3000 bytes become 4000 characters.
        params.addParam("image", Base64.encodeToString(image.toByteArray(), Base64.NO_WRAP));
        return ApiClient.create(AccountService.class).uploadImage(params);
    }

    /** Opens the agreement of the type ("01", "02") in the web screen. */
    public static void openAgreement(String type) {
        // The page URL is the base URL plus "agreement.html?type=" and the type, so type "01"
        // gives BASE_URL + "agreement.html?type=01".
        ARouter.getInstance().build("/module_web/web").withString("url", getBaseUrl() + "agreement.html?type=" + type).navigation();
    }

    /** Opens the document of the type ("05" the user manual) the way an agreement opens. */
    public static void openDocument(String type) {
        // Documents open the agreement page with their own type code.
        openAgreement(type);
    }

    /** Opens the withdrawal document of the type ("03"). */
    public static void openWithdrawalDocument(String type) {
        openAgreement(type);
    }

    /** Opens the user's own information screen. */
    public static void openUserInfo(User user) {
        // The user argument is not passed to the route.
        ARouter.getInstance().build("/module_mine/profit_mine_info").navigation();
    }

    /** Adds a bank card of the logged-in user; bank is the branch code chosen on the branch screen. */
    public static Call<ApiResponse<Object>> addBankCard(String cardNo, String bindPhone, String bank, String accountType,
            String realName, String identifyNo, String loginSmsCode, String smsCode) {
        RequestParams params = create("AddBankCard");
        params.addParam("cardNo", cardNo);
        params.addParam("bindPhone", bindPhone);
        // The bank argument is sent under the bankCode key.
        params.addParam("bankCode", bank);
        params.addParam("accountType", accountType);
        params.addParam("realName", realName);
        params.addParam("identifyNo", identifyNo);
        params.addParam("loginSmsCode", loginSmsCode);
        params.addParam("smsCode", smsCode);
        // Sent through the general AccountService.submit, not a dedicated method.
        return ApiClient.create(AccountService.class).submit(params);
    }

    /** The bank (bankId, bankName) a card number belongs to. */
    public static Call<ApiResponse<Map<String, String>>> queryBankCard(String cardNo) {
        RequestParams params = create("QueryCardBin");
        params.addParam("cardNo", cardNo);
        // Sent through MineApi's generic map call, so the reply is a plain string map.
        return ApiClient.create(MineApi.class).getMapResult(params);
    }

    public static String getBaseUrl() {
        return ApiConfig.BASE_URL;
    }

    /** Sends a logged-out user to the login screen; false means the action must not run. */
    public static boolean checkLogin(User user, BaseActivity activity) {
        if (user == null) {
            // The route opens without the activity argument.
            ARouter.getInstance().build("/module_account/login_before").navigation();
            return false;
        }
        return true;
    }

    /**
     * Same as checkLogin, as is checkAccount.
     */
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
        // Status "00" lets the action through. Any other status, including null, asks for
        // verification.
        if ("00".equals(user.getStatus())) {
            return true;
        }
        // Confirming opens real-name verification, and cancelling only closes the dialog; the
        // action is refused in both cases.
        activity.showActionDialog("请完成实名认证", "前往认证", (dialog, which) -> openRealNameAuth(user), null);
        return false;
    }

    /**
     * Same as checkCertification.
     */
    public static boolean checkAuthStatus(User user, BaseActivity activity) {
        return checkCertification(user, activity);
    }

    /** Opens the real-name verification for the user. */
    public static void openRealNameAuth(User user) {
        // The user argument is not used by the route.
        ARouter.getInstance().build("/module_account/realname_auto").navigation();
    }

    public static void openProfile(User user) {
        openUserInfo(user);
    }

    /** An account number (a phone number) shown with its middle four digits hidden. */
    public static String format(String accountNo) {
        // Only 11-character values are masked: "12345678901" becomes "123****8901". Null or any
        // other length comes back unchanged.
        return accountNo != null && accountNo.length() == 11 ? accountNo.substring(0, 3) + "****" + accountNo.substring(7) : accountNo;
    }

    public static void hideView(View view) {
        // GONE also removes the view from layout, unlike INVISIBLE.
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
        // A negative count goes back in time, and passing a month's end rolls into the next month.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static Date getMonthStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Only the day is changed; the time of day comes from date unchanged.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    public static String formatDate(Date date, String pattern) {
        // A new SimpleDateFormat is made on every call, so no formatter is shared between threads.
        // Locale.CHINA sets the month and day names.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatTime(Date date, String pattern) {
        // Same as formatDate; the pattern alone decides whether a time is shown.
        return formatDate(date, pattern);
    }
}
