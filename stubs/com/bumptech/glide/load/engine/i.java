// Stand-in for the image loader's disk cache strategy; e is the one the app names.
package com.bumptech.glide.load.engine;

public class i {
    public static final i e = new i();
}
