// Stand-in for the support library's ViewPager: a frame that adds every page's fragment view through the fragment manager, shows the current page and reports page changes.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    private FragmentPagerAdapter adapter;
    private final List<Fragment> pages = new ArrayList<>();
    private final List<SimpleOnPageChangeListener> listeners = new ArrayList<>();
    private SimpleOnPageChangeListener pageChangeListener;
    private int currentItem;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds every page's fragment into this view; a page's view is shown only while it is current. */
    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        if (getId() == NO_ID) {
            setId(generateViewId());
        }
        android.app.FragmentTransaction transaction = adapter.getFragmentManager().getFragmentManager().beginTransaction();
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment page = adapter.getItem(i);
            pages.add(page);
            transaction.add(getId(), page);
        }
        transaction.commitNowAllowingStateLoss();
        showCurrentItem();
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        if (adapter != null) {
            item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        }
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        showCurrentItem();
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(item);
        }
        for (SimpleOnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Every page is kept once it is built, so the limit changes nothing here. */
    public void setOffscreenPageLimit(int limit) {
    }

    public void setOnPageChangeListener(SimpleOnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void addOnPageChangeListener(SimpleOnPageChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showCurrentItem();
    }

    private void showCurrentItem() {
        for (int i = 0; i < pages.size(); i++) {
            View view = pages.get(i).getView();
            if (view != null) {
                view.setVisibility(i == currentItem ? VISIBLE : GONE);
            }
        }
    }

    /** Page change listener. */
    public abstract static class SimpleOnPageChangeListener {
        public abstract void onPageSelected(int position);
    }
}
