// Stand-in for EasySnackBar (com.sun.easysnackbar, not reachable here): a custom view shown at the top or bottom for a while.
package com.sun.easysnackbar;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

/**
 * Shows a content view over the screen's content frame for the given time, then removes it.
 */
public final class EasySnackBar {

    private final ViewGroup parent;
    private final View content;
    private final int duration;
    private final boolean top;

    private EasySnackBar(ViewGroup parent, View content, int duration, boolean top) {
        this.parent = parent;
        this.content = content;
        this.duration = duration;
        this.top = top;
    }

    /** Inflates the layout for the frame that will hold it. */
    public static View convertToContentView(View view, @LayoutRes int layoutId) {
        return LayoutInflater.from(view.getContext()).inflate(layoutId, findParent(view), false);
    }

    public static EasySnackBar make(View view, View content, int duration, boolean top) {
        return new EasySnackBar(findParent(view), content, duration, top);
    }

    public boolean isShown() {
        return content.getParent() != null;
    }

    public void show() {
        if (isShown()) return;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, top ? Gravity.TOP : Gravity.BOTTOM);
        parent.addView(content, lp);
        content.postDelayed(() -> parent.removeView(content), duration);
    }

    /** The activity's content frame, else the nearest frame above the view. */
    private static ViewGroup findParent(View view) {
        ViewGroup fallback = null;
        View v = view;
        while (v != null) {
            if (v instanceof FrameLayout) {
                if (v.getId() == android.R.id.content) return (ViewGroup) v;
                if (fallback == null) fallback = (ViewGroup) v;
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return fallback != null ? fallback : (ViewGroup) view;
    }
}
