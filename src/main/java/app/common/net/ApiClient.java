/*
 * Builds Retrofit service proxies. It creates one shared Retrofit on first use, and again whenever
 * ApiConfig.BASE_URL has changed since.
 */
package app.common.net;

import android.os.Handler;
import android.os.Looper;

import app.common.ApiConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the service interfaces on one Retrofit for the configured base URL. Replies are handed to
 * the callbacks on the main thread.
 */
public class ApiClient {

    private static Retrofit retrofit;

    public static synchronized <T> T create(Class<T> service) {
        // Retrofit rejects a base URL whose path does not end in a slash. A changed BASE_URL takes
        // effect on the next create.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(ApiConfig.BASE_URL)) {
            // Posting through a main-looper Handler runs every callback on the UI thread, so
            // callbacks may touch views directly.
            Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(ApiConfig.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(main::post)
                    .build();
        }
        return retrofit.create(service);
    }
}
