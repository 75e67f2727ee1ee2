// Stand-in for the image loader's request priority, mapped on to Picasso's.
package com.bumptech.glide;

public enum Priority {
    HIGH
}
