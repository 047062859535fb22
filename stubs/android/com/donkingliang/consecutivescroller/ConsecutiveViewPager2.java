// Stand-in for ConsecutiveViewPager2 (com.github.donkingliang:ConsecutiveScroller, not reachable here).
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A ViewPager2 for use inside ConsecutiveScrollerLayout: as tall as the scroller's visible area.
 */
public class ConsecutiveViewPager2 extends FrameLayout {

    private final ViewPager2 viewPager2;

    public ConsecutiveViewPager2(Context context) {
        this(context, null);
    }

    public ConsecutiveViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    @SuppressWarnings("rawtypes")
    public void setAdapter(RecyclerView.Adapter adapter) {
        viewPager2.setAdapter(adapter);
    }

    @SuppressWarnings("rawtypes")
    public RecyclerView.Adapter getAdapter() {
        return viewPager2.getAdapter();
    }

    public int getCurrentItem() {
        return viewPager2.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager2.setCurrentItem(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            for (ViewParent p = getParent(); p != null; p = p.getParent()) {
                if (p instanceof ConsecutiveScrollerLayout) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(((ConsecutiveScrollerLayout) p).viewportHeight, MeasureSpec.EXACTLY);
                    break;
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
