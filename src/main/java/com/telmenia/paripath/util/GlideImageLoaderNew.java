package com.telmenia.paripath.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f.b.d;
import com.bumptech.glide.f.g;

/**
 * Loads an image URL into an ImageView; loadSimpleProgress also shows the progress view until the
 * image is in, or the load has failed.
 */
public class GlideImageLoaderNew {

    private ImageView mImageView;
    private CircularProgressBar mProgressBar;

    public GlideImageLoaderNew(ImageView imageView) {
        mImageView = imageView;
    }

    public GlideImageLoaderNew(ImageView imageView, CircularProgressBar progressBar) {
        mImageView = imageView;
        mProgressBar = progressBar;
    }

    public void loadSimple(String url, g options) {
        e_2.c(mImageView.getContext()).setDefaultRequestOptions(options).load_5(url).into(mImageView);
    }

    public void loadSimpleProgress(String url, g options) {
        onConnecting();
        e_2.c(mImageView.getContext()).setDefaultRequestOptions(options).asBitmap().load_5(url)
                .into(new com.bumptech.glide.f.a.g<Bitmap>() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        mImageView.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, d<? super Bitmap> transition) {
                        mImageView.setImageBitmap(resource);
                        onFinished();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        mImageView.setImageDrawable(errorDrawable);
                        onFinished();
                    }
                });
    }

    private void onConnecting() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    private void onFinished() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
