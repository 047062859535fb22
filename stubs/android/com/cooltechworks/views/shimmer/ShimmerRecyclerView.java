// Stand-in for ShimmerRecyclerView (com.cooltechworks shimmerrecyclerview, not reachable here): placeholder rows while loading.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * While shimmering the list shows ten rows of the demo layout in place of its adapter; hiding
 * the shimmer puts the adapter back.
 */
public class ShimmerRecyclerView extends RecyclerView {

    private int demoLayout;
    private Adapter<?> actualAdapter;
    private boolean shimmering;

    public ShimmerRecyclerView(Context context) {
        this(context, null);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDemoLayoutReference(int layout) {
        demoLayout = layout;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmering) super.setAdapter(adapter);
    }

    public void showShimmerAdapter() {
        shimmering = true;
        super.setAdapter(new DemoAdapter(demoLayout));
    }

    public void hideShimmerAdapter() {
        shimmering = false;
        super.setAdapter(actualAdapter);
    }

    private static final class DemoAdapter extends Adapter<ViewHolder> {
        private final int layout;

        DemoAdapter(int layout) {
            this.layout = layout;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are plain copies of the demo layout with nothing bound and no shimmer
            // animation, unlike the library, which animates a shimmer over them.
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            // Fixed at ten here; the library lets the count be set.
            return 10;
        }
    }
}
