/* Stand-in for Glide 4 (com.bumptech.glide): only the members this app calls. */
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

public class RequestManager {
    public RequestBuilder<Drawable> load(String string) {
        return new RequestBuilder<>(string);
    }

    public RequestBuilder<Drawable> load(Integer resourceId) {
        return new RequestBuilder<>(resourceId);
    }

    /**
     * The options are ignored here; the library applies them to later loads.
     */
    public RequestManager setDefaultRequestOptions(RequestOptions requestOptions) {
        return this;
    }
}
