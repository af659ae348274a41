/*
 * Wraps Retrofit calls in a modal progress dialog, which is dismissed before the ResultCallback
 * sees either the response or the failure. It also offers AlertDialog helpers for confirmations
 * and tips. All request overloads lead to one method, so every path handles its dialog the same
 * way, and getLoginUser only reads the user held in ApiConfig.
 */
package app.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import cn.com.selledex.lib_db.entity.User;

import app.base.callback.ResultCallback;
import app.common.ApiConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The base of every screen: requests shown with a loading dialog, the logged-in user, and the
 * confirm and tip dialogs.
 */
public class BaseActivity extends FragmentActivity {

    public <T> void requestWithLoadingNow(Call<T> call, ResultCallback<T> callback, String loadingText) {
        // ProgressDialog.show creates and shows the dialog in one step. The anonymous callback
        // captures it, so each request dismisses only its own dialog.
        ProgressDialog loading = ProgressDialog.show(this, null, loadingText);
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                // Dismissing before handing over lets a callback that starts the next request, as
                // RealNameAutoUploadCallback does, open its own dialog without the old one
                // lingering.
                loading.dismiss();
                callback.onResponse(c, response);
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                loading.dismiss();
                callback.onFailure(c, t);
            }
        });
    }

    public <T> void requestWithLoadingNow(Call<T> call, ResultCallback<T> callback) {
        requestWithLoadingNow(call, callback, "加载中...");
    }

    public <T> void requestWithLoading(Call<T> call, ResultCallback<T> callback) {
        // The name defers nothing; the request starts with the default loading text.
        requestWithLoadingNow(call, callback);
    }

    /** The logged-in user, or null. */
    public User getLoginUser() {
        return ApiConfig.currentUser;
    }

    /** The title bar shows only the title here; the flag and the three texts are left as given. */
    public void setTitle(String title, int flag, String left, String right, String rightIcon) {
        setTitle(title);
    }

    public void showActionDialog(String message, String okText, DialogInterface.OnClickListener ok,
            DialogInterface.OnClickListener cancel) {
        // The negative button is always "取消"; a null listener on either button just closes the
        // dialog.
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(okText, ok)
                .setNegativeButton("取消", cancel).show();
    }

    public void showActionDialog(String message, DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        showActionDialog(message, "确定", ok, cancel);
    }

    public void showTipDialogWithTitle(String title, String message) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("确定", null).show();
    }

    /** With finish the screen closes when the tip is confirmed, as after a successful submit. */
    public void showTipDialog(String message, boolean finish) {
        // When finish is true, back and outside taps can't cancel the dialog, so confirming is the
        // only way out and it always closes the screen.
        new AlertDialog.Builder(this).setMessage(message).setCancelable(!finish)
                .setPositiveButton("确定", finish ? (dialog, which) -> finish() : null).show();
    }

    public void showTipDialog(String message) {
        showTipDialog(message, false);
    }
}
