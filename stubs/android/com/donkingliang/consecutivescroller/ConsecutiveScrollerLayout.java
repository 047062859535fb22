// Stand-in for ConsecutiveScrollerLayout (com.github.donkingliang:ConsecutiveScroller, not reachable here).
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Vertical scroll container for several children: they are stacked in one inner column that
 * scrolls as a whole.
 */
public class ConsecutiveScrollerLayout extends NestedScrollView {

    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    public static final int SCROLL_STATE_IDLE = 0;

    private final LinearLayout column;
    int viewportHeight;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        super.addView(column, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    // Children from the layout go into the column; NestedScrollView itself holds only the column.
    @Override
    public void addView(View child) {
        column.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        column.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        column.addView(child, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        column.addView(child, index, params);
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        // The state is always SCROLL_STATE_IDLE in this stub, while the library also reports
        // dragging and settling.
        setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                listener.onScrollChange(v, scrollY, oldScrollY, SCROLL_STATE_IDLE));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Kept for ConsecutiveViewPager2, which takes the visible height.
        viewportHeight = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
