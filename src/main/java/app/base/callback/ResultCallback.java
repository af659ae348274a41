/*
 * Adapts Retrofit's two callbacks into one three-argument chain, so every reply reaches a subclass
 * the same way, whether it is good or failed. Both onResponse(call, response) and onFailure end in
 * onResponse(call, body, code). That passes to onResult and then to onSuccess. Overriding one
 * level stops the calls below it unless the override calls super.
 */
package app.base.callback;

import app.base.response.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns each reply into (call, body, code) for the hook a subclass overrides: onResponse, onResult
 * or onSuccess, bridged in that order. A reply that did not arrive gives code "-1" and a body whose
 * message says what failed.
 */
public abstract class ResultCallback<T> implements Callback<T> {

    public static final String FAILED = "-1";

    public ResultCallback() {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        // A missing body, such as Retrofit gives for a non-2xx status, goes down the failure path,
        // so the hooks never receive a null body.
        if (body == null) {
            onFailure(call, new IllegalStateException("服务器错误（" + response.code() + "）"));
            return;
        }
        // Every T must be an ApiResponse, or this cast throws.
        onResponse(call, body, ((ApiResponse<?>) body).getReturnCode());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // The locally built reply lets failure handling read getMessage as it would from a server
        // reply; the unchecked cast again needs T to be an ApiResponse.
        onResponse(call, (T) ApiResponse.failure(FAILED, "网络请求失败：" + t.getMessage()), FAILED);
    }

    public void onResponse(Call<T> call, T body, String code) {
        onResult(call, body, code);
    }

    public void onResult(Call<T> call, T body, String code) {
        onSuccess(call, body, code);
    }

    public void onSuccess(Call<T> call, T body, String code) {
    }
}
