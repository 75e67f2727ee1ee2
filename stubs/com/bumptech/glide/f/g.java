// Stand-in for the image loader's request options (placeholder, error image, memory cache, priority, crop, disk cache), applied to a Picasso request.
package com.bumptech.glide.f;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class g {
    private int placeholderId;
    private int errorId;
    private boolean skipMemoryCache;
    private com.bumptech.glide.i priority;
    private boolean centerCrop;

    public g placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public g error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public g skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    public g priority(com.bumptech.glide.i priority) {
        this.priority = priority;
        return this;
    }

    /** Crops the image to fill the view; set as the ImageView's scale type. */
    public g centerCrop() {
        centerCrop = true;
        return this;
    }

    /** Picasso leaves the disk cache to the HTTP layer, so the strategy changes nothing. */
    public g diskCacheStrategy(com.bumptech.glide.load.engine.i strategy) {
        return this;
    }

    public int getErrorId() {
        return errorId;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public RequestCreator applyTo(RequestCreator request) {
        if (placeholderId != 0) {
            request.placeholder(placeholderId);
        }
        if (errorId != 0) {
            request.error(errorId);
        }
        if (skipMemoryCache) {
            request.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
        }
        if (priority != null) {
            request.priority(Picasso.Priority.valueOf(priority.name()));
        }
        return request;
    }
}
