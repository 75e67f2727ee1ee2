// Stand-in for the image loader's transition handed to a target; the loads here use none.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
