/* Stand-in for Glide 4 (com.bumptech.glide): only the members this app calls. */
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;

/** Sets drawable resources; a URL is not fetched and leaves the view as it is. */
public class RequestBuilder<TranscodeType> {
    private final Object model;

    RequestBuilder(Object model) {
        this.model = model;
    }

    /** A drawable resource is delivered; a URL, not fetched here, fails to load. */
    @SuppressWarnings("unchecked")
    public <Y extends ViewTarget<?, TranscodeType>> Y into(Y target) {
        if (model instanceof Integer) {
            target.onResourceReady((TranscodeType) target.getView().getContext().getDrawable((Integer) model), null);
        } else {
            target.onLoadFailed(null);
        }
        return target;
    }

    public void into(ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        }
    }
}
