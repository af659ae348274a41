/* Stand-in for Glide 4 (com.bumptech.glide.request): only the members this app calls. */
package com.bumptech.glide.request;

import com.bumptech.glide.load.DecodeFormat;

public class RequestOptions {
    /**
     * Neither call records its value here, unlike the library.
     */
    public RequestOptions override(int width, int height) {
        return this;
    }

    public RequestOptions format(DecodeFormat format) {
        return this;
    }
}
