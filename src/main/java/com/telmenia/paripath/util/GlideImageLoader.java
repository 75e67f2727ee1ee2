package com.telmenia.paripath.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image URL into one ImageView with the given request options.
 */
public class GlideImageLoader {

    private ImageView mImageView;

    public GlideImageLoader(ImageView imageView) {
        mImageView = imageView;
    }

    public void loadSimple(String url, RequestOptions options) {
        Glide.with(mImageView.getContext()).setDefaultRequestOptions(options).load(url).into(mImageView);
    }
}
