// Stand-in for Glide, the image loader: loads a URL or resource into an ImageView or a target, handed on to Picasso.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.Set;

public class Glide {
    // Picasso holds its targets weakly; these stay here until their load ends.
    private static final Set<Target> pending = new HashSet<>();
    private final Context context;
    private RequestOptions options = new RequestOptions();
    private String url;
    private int resourceId;

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public Glide setDefaultRequestOptions(RequestOptions options) {
        this.options = options;
        return this;
    }

    /** The target is handed the loaded Bitmap. */
    public Glide asBitmap() {
        // Does nothing, since Picasso always decodes a Bitmap; Glide's asBitmap switches the
        // request to Bitmap decoding.
        return this;
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    public Glide load(Integer resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public void into(ImageView view) {
        // Glide crops the decoded image itself; here only the view's scale type changes, so a
        // Bitmap handed to a SimpleTarget is never cropped.
        if (options.isCenterCrop()) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        RequestCreator request = request();
        if (request != null) {
            request.into(view);
        } else if (options.getErrorId() != 0) {
            view.setImageResource(options.getErrorId());
        }
    }

    public void into(final SimpleTarget<Bitmap> target) {
        RequestCreator request = request();
        if (request == null) {
            target.onLoadFailed(options.getErrorId() == 0 ? null : context.getDrawable(options.getErrorId()));
            return;
        }
        Target picassoTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                pending.remove(this);
                // Glide hands the target a Transition object; this stub always passes null.
                target.onResourceReady(bitmap, null);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                pending.remove(this);
                target.onLoadFailed(errorDrawable);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                target.onLoadStarted(placeHolderDrawable);
            }
        };
        pending.add(picassoTarget);
        request.into(picassoTarget);
    }

    /** The Picasso request for the model and options, or null when there is no model. */
    private RequestCreator request() {
        Picasso picasso = Picasso.with(context);
        RequestCreator request;
        if (url != null && !url.isEmpty()) {
            request = picasso.load(url);
        } else if (resourceId != 0) {
            request = picasso.load(resourceId);
        } else {
            return null;
        }
        return options.applyTo(request);
    }
}
