// Stand-in for the image loader's target: onResourceReady gets the loaded resource; onLoadStarted and onLoadFailed get the placeholder and error images.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

public abstract class SimpleTarget<T> {

    public abstract void onResourceReady(T resource, Transition<? super T> transition);

    public void onLoadStarted(Drawable placeholder) {
    }

    public void onLoadFailed(Drawable errorDrawable) {
    }
}
