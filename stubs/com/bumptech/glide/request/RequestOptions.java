// Stand-in for the image loader's request options (placeholder, error image, memory cache, priority, crop, disk cache), applied to a Picasso request.
package com.bumptech.glide.request;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class RequestOptions {
    private int placeholderId;
    private int errorId;
    private boolean skipMemoryCache;
    private Priority priority;
    private boolean centerCrop;

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestOptions error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public RequestOptions skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    public RequestOptions priority(Priority priority) {
        this.priority = priority;
        return this;
    }

    /** Crops the image to fill the view; set as the ImageView's scale type. */
    public RequestOptions centerCrop() {
        centerCrop = true;
        return this;
    }

    /** Picasso leaves the disk cache to the HTTP layer, so the strategy changes nothing. */
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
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
