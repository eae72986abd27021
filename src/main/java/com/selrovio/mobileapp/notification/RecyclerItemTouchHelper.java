/*
 * Swipe and move callback for the notifications list. Swiping and moving are turned off for
 * empty-item holders. For notification rows, only the binding's foreground layout is selected,
 * drawn, translated and reset, so the swipe slides that layer over the rest of the row. A finished
 * swipe goes to the listener with the adapter position, and the listener decides what to do with
 * the row.
 */
package com.selrovio.mobileapp.notification;

import android.graphics.Canvas;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.adapters.notifications.NotificationsAdapter;

public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {
    private RecyclerItemTouchHelperListener listener;

    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }


    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning true reports the move as accepted without changing any adapter data; whether
        // drag starts at all depends on the dragDirs given to the constructor.
        return !(viewHolder instanceof NotificationsAdapter.EmptyItemViewHolder); // Used for up and down movement
    }

    public interface RecyclerItemTouchHelperListener {
        /**
         * The position is read when the swipe completes; it can be RecyclerView.NO_POSITION if the
         * item was removed before layout.
         */
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction,int position);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The holder is null when the selection ends, so there is nothing to highlight then.
        if (viewHolder != null) {
            // The cast assumes only notification rows get selected; empty holders are kept out of
            // swiping by getSwipeDirs below.
            final RelativeLayout foregroundView = ((NotificationsAdapter.NotificationsItemViewHolder) viewHolder).itemViewNotificationsBinding.viewForeground;
            getDefaultUIUtil().onSelected(foregroundView);
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final RelativeLayout foregroundView = ((NotificationsAdapter.NotificationsItemViewHolder) viewHolder).itemViewNotificationsBinding.viewForeground;
        getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final RelativeLayout foregroundView = ((NotificationsAdapter.NotificationsItemViewHolder) viewHolder).itemViewNotificationsBinding.viewForeground;
        // Resets the translation and elevation applied while swiping, so recycled rows start in
        // place.
        getDefaultUIUtil().clearView(foregroundView);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final RelativeLayout foregroundView = ((NotificationsAdapter.NotificationsItemViewHolder) viewHolder).itemViewNotificationsBinding.viewForeground;
        // Moving only the foreground by dX keeps the layer behind it fixed and showing as the row
        // slides.
        getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onSwiped(viewHolder, direction,viewHolder.getAdapterPosition());
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // Only delegates, so relative start and end flags resolve the same way as in the base
        // class.
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public int getSwipeDirs(RecyclerView view, RecyclerView.ViewHolder holder) {
        // Zero swipe directions means the placeholder row can never be swiped away.
        if (holder instanceof NotificationsAdapter.EmptyItemViewHolder) return 0;
        return super.getSwipeDirs(view, holder);
    }
}
