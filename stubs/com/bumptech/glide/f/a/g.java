// Stand-in for the image loader's target: onResourceReady gets the loaded resource; onLoadStarted and onLoadFailed get the placeholder and error images.
package com.bumptech.glide.f.a;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.f.b.d;

public abstract class g<T> {

    public abstract void onResourceReady(T resource, d<? super T> transition);

    public void onLoadStarted(Drawable placeholder) {
    }

    public void onLoadFailed(Drawable errorDrawable) {
    }
}
