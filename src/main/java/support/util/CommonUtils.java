/*
 * Helpers that build request params, create API services, show server errors and open routed
 * screens with extras. A request starts from RequestHelper.create with the operation name.
 * createApi then adds the logged-in user's id, so a caller builds params, passes them to
 * createApi, and calls the returned service with the same params.
 */
package support.util;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base.RequestHelper;
import app.base.response.ApiResponse;
import app.common.ApiConfig;
import app.common.net.ApiClient;
import app.core.request.RequestParams;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * Shared helpers. Where callers use several names for one job (buildParams/buildRequest,
 * showError/handleError/showFailure, navigateWithItem/openPolicyImageCard) one does the work.
 */
public class CommonUtils {

    /** Params named by the operation, with two fields. */
    public static RequestParams buildParams(String transCode, String key1, Object value1, String key2, Object value2) {
        // Both pairs are added in order, key1 first.
        RequestParams params = RequestHelper.create(transCode);
        params.addParam(key1, value1);
        params.addParam(key2, value2);
        return params;
    }

    public static RequestParams buildRequest(String transCode, String key1, Object value1, String key2, Object value2) {
        return buildParams(transCode, key1, value1, key2, value2);
    }

    /**
     * Adds the logged-in user's id under key and creates the service. The first argument only
     * names where the caller took its settings from.
     */
    public static <T> T createApi(Object config, RequestParams params, String key, Class<T> service) {
        // ApiConfig.currentUser must be set; with no one logged in this throws before any service
        // is created.
        params.addParam(key, ApiConfig.currentUser.getUserId());
        // params is changed in place, so the caller must send this same object.
        return ApiClient.create(service);
    }

    public static <T> T createService(Object config, RequestParams params, String key, Class<T> service) {
        return createApi(config, params, key, service);
    }

    /** Shows the server's message. */
    public static void showError(ApiResponse<?> response) {
        // The text sits one level down, inside the reply's message object, as the wrong-password
        // test shows.
        ToastUtils.showShort(response.getMessage().getMessage());
    }

    public static void handleError(ApiResponse<?> response) {
        showError(response);
    }

    public static void showFailure(ApiResponse<?> response) {
        showError(response);
    }

    public static void showToast(String text, int duration) {
        ToastUtils.showShort(text);
    }

    /** Opens the postcard's screen with the item at position as a JSON extra. */
    public static void navigateWithItem(List<?> list, int position, Postcard postcard, String key) {
        // position must be a valid index; withObject serializes through the registered
        // SerializationService, as the web test's map arriving as {"k":"v"} shows.
        postcard.withObject(key, list.get(position)).navigation();
    }

    public static void openPolicyImageCard(List<?> list, int position, Postcard postcard, String key) {
        navigateWithItem(list, position, postcard, key);
    }

    public static Postcard withText(EditText editText, Postcard postcard, String key) {
        // Takes the text at the moment of the call and returns the postcard for further extras.
        return postcard.withString(key, editText.getText().toString());
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static void appendAll(StringBuilder builder, String... parts) {
        // Appends in argument order; with no parts the builder is left unchanged.
        for (String part : parts) {
            builder.append(part);
        }
    }

    public static String concat(String first, String second, String third) {
        // A null part is written as "null", following Java string concatenation.
        return first + second + third;
    }

    public static void setTextColorRes(Fragment fragment, int colorRes, TextView textView) {
        textView.setTextColor(fragment.getResources().getColor(colorRes));
    }
}
