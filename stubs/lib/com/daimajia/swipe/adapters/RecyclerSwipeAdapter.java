// Stand-in for AndroidSwipeLayout (com.daimajia.swipe:library), class RecyclerSwipeAdapter
// (not served by any registry here). Written from the app's use: a RecyclerView adapter base whose
// rows hold a SwipeLayout.
package com.daimajia.swipe.adapters;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An adapter whose rows can be swiped open to reveal their bottom view. The subclass names the
 * SwipeLayout of each row ({@link #getSwipeLayoutResourceId(int)}); this base keeps at most one row
 * open (opening a row closes the others) and closes rows that leave the screen or are recycled, so
 * a reused view never shows up open.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Set<SwipeLayout> mOpenLayouts = new LinkedHashSet<>();

    private final SwipeLayout.SwipeListener mSwipeListener = new SwipeLayout.SwipeListener() {
        @Override
        public void onStartOpen(SwipeLayout layout) {
            closeAllExcept(layout);
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            closeAllExcept(layout);
            mOpenLayouts.add(layout);
        }

        @Override
        public void onClose(SwipeLayout layout) {
            mOpenLayouts.remove(layout);
        }
    };

    /**
     * @return the id of the SwipeLayout in the row at the given position.
     */
    @IdRes
    public abstract int getSwipeLayoutResourceId(int position);

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        SwipeLayout swipeLayout = findSwipeLayout(holder);
        if (swipeLayout != null) {
            swipeLayout.removeSwipeListener(mSwipeListener);
            swipeLayout.addSwipeListener(mSwipeListener);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        SwipeLayout swipeLayout = findSwipeLayout(holder);
        if (swipeLayout != null) {
            swipeLayout.removeSwipeListener(mSwipeListener);
            swipeLayout.close(false);
            mOpenLayouts.remove(swipeLayout);
        }
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        SwipeLayout swipeLayout = findSwipeLayout(holder);
        if (swipeLayout != null) {
            swipeLayout.close(false);
            mOpenLayouts.remove(swipeLayout);
        }
    }

    private void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout openLayout : new ArrayList<>(mOpenLayouts)) {
            if (openLayout != layout) {
                openLayout.close(true);
                mOpenLayouts.remove(openLayout);
            }
        }
    }

    @Nullable
    private SwipeLayout findSwipeLayout(@NonNull VH holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            position = holder.getLayoutPosition();
        }
        if (position == RecyclerView.NO_POSITION || position >= getItemCount()) {
            return null;
        }
        View view = holder.itemView.findViewById(getSwipeLayoutResourceId(position));
        return view instanceof SwipeLayout ? (SwipeLayout) view : null;
    }
}
