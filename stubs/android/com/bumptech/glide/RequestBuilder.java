/* Stand-in for Glide 4 (com.bumptech.glide): only the members this app calls. */
package com.bumptech.glide;

import android.widget.ImageView;

/** Sets drawable resources; a URL is not fetched and leaves the view as it is. */
public class RequestBuilder<TranscodeType> {
    private final Object model;

    RequestBuilder(Object model) {
        this.model = model;
    }

    public void into(ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        }
    }
}
