// Stand-in for AndroidSwipeLayout (com.daimajia.swipe:library), class SwipeLayout
// (not served by any registry here). Written from the app's use: a row whose surface is dragged
// sideways to reveal the view beneath it.
package com.daimajia.swipe;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.selrovio.mobileapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A swipe-to-reveal row. Its last child is the surface; the child before it is the bottom view
 * (e.g. a delete button). Dragging the surface from the drag edge (right by default: the surface
 * moves left) reveals the bottom view; released past half way it settles open, otherwise closed.
 * In "lay_down" mode the bottom view stays put under the surface, in "pull_out" mode it is pulled
 * in next to the surface.
 */
public class SwipeLayout extends FrameLayout {

    private static final int EDGE_LEFT = 1;
    private static final int EDGE_RIGHT = 2;
    private static final int SHOW_MODE_LAY_DOWN = 0;
    private static final int SHOW_MODE_PULL_OUT = 1;

    /** Where the surface is: at rest, fully moved aside, or in between. */
    private enum Status {
        Middle, Open, Close
    }

    private final ViewDragHelper mDragHelper;
    private final List<SwipeListener> mSwipeListeners = new ArrayList<>();
    private final int mTouchSlop;
    private int mDragEdge = EDGE_RIGHT;
    private int mShowMode = SHOW_MODE_PULL_OUT;
    private boolean mClickToClose;
    private boolean mSwipeEnabled = true;
    private int mSurfaceOffset;
    private Status mLastStatus = Status.Close;
    private float mDownX;
    private float mDownY;

    public SwipeLayout(@NonNull Context context) {
        this(context, null);
    }

    public SwipeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwipeLayout);
            int edge = typedArray.getInt(R.styleable.SwipeLayout_drag_edge, EDGE_RIGHT);
            // In this stub only a left or right edge is kept: any value with the right flag
            // becomes right, and all others become left. The library also drags from the top and
            // bottom edges.
            mDragEdge = (edge & EDGE_RIGHT) != 0 ? EDGE_RIGHT : EDGE_LEFT;
            mShowMode = typedArray.getInt(R.styleable.SwipeLayout_show_mode, SHOW_MODE_PULL_OUT);
            mClickToClose = typedArray.getBoolean(R.styleable.SwipeLayout_clickToClose, false);
            typedArray.recycle();
        }
    }

    /**
     * Told when the row starts opening, is open and is closed again.
     */
    public interface SwipeListener {
        /**
         * This stub's listener has only these three callbacks; the library's SwipeListener also
         * has onStartClose, onUpdate and onHandRelease.
         */
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    public void addSwipeListener(@NonNull SwipeListener listener) {
        mSwipeListeners.add(listener);
    }

    public void removeSwipeListener(@NonNull SwipeListener listener) {
        mSwipeListeners.remove(listener);
    }

    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
        if (!enabled) {
            close(false);
        }
    }

    private Status getOpenStatus() {
        int range = getDragRange();
        if (mSurfaceOffset == 0 || range == 0) {
            return Status.Close;
        }
        return Math.abs(mSurfaceOffset) >= range ? Status.Open : Status.Middle;
    }

    /**
     * Moves the surface back over the bottom view.
     */
    public void close(boolean smooth) {
        moveSurfaceTo(0, smooth);
    }

    @Nullable
    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Nullable
    private View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 2);
    }

    private int getDragRange() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    private int openOffset() {
        return mDragEdge == EDGE_RIGHT ? -getDragRange() : getDragRange();
    }

    private int clampOffset(int offset) {
        int range = getDragRange();
        return mDragEdge == EDGE_RIGHT ? Math.max(-range, Math.min(0, offset)) : Math.max(0, Math.min(range, offset));
    }

    private void moveSurfaceTo(int offset, boolean smooth) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        offset = clampOffset(offset);
        if (smooth && isLaidOut()) {
            if (mDragHelper.smoothSlideViewTo(surface, getPaddingLeft() + offset, surface.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            mDragHelper.abort();
            mSurfaceOffset = offset;
            requestLayout();
            dispatchStatus();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mSurfaceOffset = clampOffset(mSurfaceOffset);
        layoutChildren();
    }

    private void layoutChildren() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        int surfaceLeft = getPaddingLeft() + mSurfaceOffset;
        surface.layout(surfaceLeft, surface.getTop(), surfaceLeft + surface.getMeasuredWidth(), surface.getBottom());
        View bottomView = getBottomView();
        if (bottomView == null) {
            return;
        }
        int width = bottomView.getMeasuredWidth();
        int bottomLeft;
        if (mDragEdge == EDGE_RIGHT) {
            bottomLeft = mShowMode == SHOW_MODE_PULL_OUT
                    ? surface.getRight() : getWidth() - getPaddingRight() - width;
        } else {
            bottomLeft = mShowMode == SHOW_MODE_PULL_OUT
                    ? surface.getLeft() - width : getPaddingLeft();
        }
        bottomView.layout(bottomLeft, bottomView.getTop(), bottomLeft + width, bottomView.getBottom());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mSwipeEnabled || getBottomView() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - mDownX);
                float dy = Math.abs(event.getY() - mDownY);
                if (dx > mTouchSlop && dx > dy && getParent() != null) {
                    // a sideways drag belongs to the row, not to the scrolling list
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return mDragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mSwipeEnabled || getBottomView() == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mClickToClose
                && getOpenStatus() == Status.Open && isOnSurface(event)
                && Math.abs(event.getX() - mDownX) < mTouchSlop) {
            close(true);
            return true;
        }
        mDragHelper.processTouchEvent(event);
        return true;
    }

    private boolean isOnSurface(MotionEvent event) {
        View surface = getSurfaceView();
        return surface != null && event.getX() >= surface.getLeft() && event.getX() < surface.getRight();
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dispatchStatus();
        }
    }

    private void dispatchStatus() {
        Status status = getOpenStatus();
        if (status == mLastStatus || status == Status.Middle) {
            return;
        }
        mLastStatus = status;
        for (SwipeListener listener : new ArrayList<>(mSwipeListeners)) {
            if (status == Status.Open) {
                listener.onOpen(this);
            } else {
                listener.onClose(this);
            }
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return mSwipeEnabled && child == getSurfaceView();
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return getDragRange();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return getPaddingLeft() + clampOffset(left - getPaddingLeft());
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // The surface never moves vertically in this stub, while the library moves it
            // vertically for top and bottom drag edges.
            return child.getTop();
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            if (mLastStatus == Status.Close) {
                for (SwipeListener listener : new ArrayList<>(mSwipeListeners)) {
                    listener.onStartOpen(SwipeLayout.this);
                }
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            mSurfaceOffset = left - getPaddingLeft();
            if (mShowMode == SHOW_MODE_PULL_OUT) {
                View bottomView = getBottomView();
                if (bottomView != null) {
                    bottomView.offsetLeftAndRight(dx);
                }
            }
            invalidate();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int range = getDragRange();
            boolean open;
            float velocityToOpen = mDragEdge == EDGE_RIGHT ? -xvel : xvel;
            if (Math.abs(xvel) > mDragHelper.getMinVelocity()) {
                open = velocityToOpen > 0;
            } else {
                open = Math.abs(mSurfaceOffset) > range / 2;
            }
            mDragHelper.settleCapturedViewAt(getPaddingLeft() + (open ? openOffset() : 0), releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
        }
    }
}
