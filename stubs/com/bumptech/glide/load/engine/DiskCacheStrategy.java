// Stand-in for the image loader's disk cache strategy; AUTOMATIC is the one the app names.
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    public static final DiskCacheStrategy AUTOMATIC = new DiskCacheStrategy();
}
