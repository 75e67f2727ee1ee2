// Stand-in for SparkButton: an image button that shows its active image when checked, else its inactive one, and playAnimation() plays a short tap animation.
package com.varunest.sparkbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SparkButton extends ImageView {
    private int activeImage;
    private int inactiveImage;
    private boolean checked;

    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setActiveImage(int resourceId) {
        activeImage = resourceId;
        showImage();
    }

    public void setInactiveImage(int resourceId) {
        inactiveImage = resourceId;
        showImage();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        showImage();
    }

    /** Plays the tap animation: a quick grow and shrink back. */
    public void playAnimation() {
        animate().cancel();
        setScaleX(1.3f);
        setScaleY(1.3f);
        animate().scaleX(1f).scaleY(1f).setDuration(300).start();
    }

    // An image not set falls back to the other one, then to the layout's android:src.
    private void showImage() {
        int image = (checked && activeImage != 0) || inactiveImage == 0 ? activeImage : inactiveImage;
        if (image != 0) {
            setImageResource(image);
        }
    }
}
