/*
 * Both loaders take the Glide context from the ImageView and apply the caller's RequestOptions as
 * defaults. loadSimple hands the view straight to Glide. loadSimpleProgress loads a Bitmap into
 * its own target, so that it can hide the progress bar once the load ends either way.
 */
package com.telmenia.paripath.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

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

    /**
     * The progress bar is optional: with the one-argument constructor it stays null, and
     * onConnecting and onFinished then do nothing.
     */
    public GlideImageLoaderNew(ImageView imageView, CircularProgressBar progressBar) {
        mImageView = imageView;
        mProgressBar = progressBar;
    }

    public void loadSimple(String url, RequestOptions options) {
        Glide.with(mImageView.getContext()).setDefaultRequestOptions(options).load(url).into(mImageView);
    }

    public void loadSimpleProgress(String url, RequestOptions options) {
        // The bar is shown before the request starts, so a result that Glide delivers at once from
        // memory still hides it afterwards.
        onConnecting();
        Glide.with(mImageView.getContext()).setDefaultRequestOptions(options).asBitmap().load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        // The placeholder comes from the options and may be null; it fills the
                        // view while loading.
                        mImageView.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        mImageView.setImageBitmap(resource);
                        onFinished();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // The error drawable comes from the options and may be null, which clears
                        // the view; the bar is hidden on failure just as on success.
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
