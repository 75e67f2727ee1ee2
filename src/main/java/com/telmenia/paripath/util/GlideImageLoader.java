package com.telmenia.paripath.util;

import android.widget.ImageView;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f.g;

/**
 * Loads an image URL into one ImageView with the given request options.
 */
public class GlideImageLoader {

    private ImageView mImageView;

    public GlideImageLoader(ImageView imageView) {
        mImageView = imageView;
    }

    public void loadSimple(String url, g options) {
        e_2.c(mImageView.getContext()).setDefaultRequestOptions(options).load_5(url).into(mImageView);
    }
}
