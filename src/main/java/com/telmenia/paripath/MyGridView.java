package com.telmenia.paripath;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

/*
GridView that takes its full content height when its height is wrap_content.
 */
public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = heightMeasureSpec;

        // Check if layout parameter is set to WRAP_CONTENT and then set expandSpec to be height based on our custom calculations
        if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
          // MEASURED_SIZE_MASK is the largest size a MeasureSpec holds. With AT_MOST, the grid
          // measures all its rows, so a wrap_content grid shows every item at full height instead
          // of scrolling.
          expandSpec = MeasureSpec.makeMeasureSpec(
                    MEASURED_SIZE_MASK,
                    MeasureSpec.AT_MOST
                    );
            
        }

     
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
