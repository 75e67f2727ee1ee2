// Stand-in for the design library's CollapsingToolbarLayout: a frame that shows its title in large text at its bottom edge, over its other children.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CollapsingToolbarLayout extends FrameLayout {

    private TextView titleView;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(CharSequence title) {
        if (titleView == null) {
            // Unlike the design library, which draws the title itself, this stub adds a TextView
            // child on the first setTitle call.
            titleView = new TextView(getContext());
            titleView.setTextSize(24);
            titleView.setTextColor(Color.WHITE);
            titleView.setShadowLayer(4, 0, 0, Color.BLACK);
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            titleView.setPadding(padding, padding, padding, padding);
            addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        }
        titleView.setText(title);
    }
}
