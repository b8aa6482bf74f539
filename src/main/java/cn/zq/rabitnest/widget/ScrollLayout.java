/*
 * Lets a panel of content be dragged up and down inside this frame and snaps it to one of three
 * rest positions. It moves the content by scrolling the whole layout vertically, so the content's
 * top sits at -scrollY. A drag starts in onInterceptTouchEvent or onTouchEvent and moves the
 * content with the finger, clamped between CLOSED and the lowest allowed position. On release,
 * settle picks the nearest status and smoothScrollTo animates there with a Scroller, advanced
 * frame by frame by the step Runnable. Scroll changes report a progress value to the listener, and
 * notifyFinished records and reports a status once the content rests exactly on one. Content lists
 * inside call onChildScroll, so at CLOSED the panel takes a gesture only when it pulls downward
 * and the list is at its top.
 */
package cn.zq.rabitnest.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zq.rabitnest.R;

/**
 * 地图上的滑动面板：内容在 CLOSED(顶部距本控件顶 minOffset)、OPENED(距顶 maxOffset)、
 * EXIT(底部只露出 exitOffset) 之间上下拖动，松手后停在最近的状态
 */
public class ScrollLayout extends FrameLayout {

    /** mode attribute: 0 open, 1 close, 2 exit (the status shown first) */
    public enum Status { OPENED, CLOSED, EXIT }

    public interface OnScrollChangedListener {
        /** 0 at CLOSED, 1 at OPENED; between OPENED and EXIT it runs from 0 down to -1. */
        void onScrollProgressChanged(float currentProgress);

        /** The content came to rest at currentStatus. */
        void onScrollFinished(Status currentStatus);

        /** top: how far the content list is scrolled from its own first row. */
        void onChildScroll(int top);
    }

    /**
     * Drives the settling animation; step reads it one frame at a time.
     */
    private final Scroller scroller;
    private final int touchSlop;
    /**
     * Pixel distances from this view's top to the content's top at CLOSED and at OPENED; scrollYOf
     * turns them into scroll offsets.
     */
    private int minOffset;
    private int maxOffset;
    /**
     * How much of the content stays visible above this view's bottom at EXIT; the progress between
     * OPENED and EXIT is measured against it as well.
     */
    private int exitOffset;
    private boolean isSupportExit;
    private boolean allowHorizontalScroll;
    /**
     * The last status the content rested on. After construction only notifyFinished sets it, and
     * onSizeChanged puts the content back at it.
     */
    private Status currentStatus;
    private OnScrollChangedListener listener;
    /**
     * dragging means the finger moves the content, and animating means step is running; while
     * either is set, onSizeChanged and onScrollChanged leave the position and the status alone.
     */
    private boolean dragging;
    private boolean animating;
    private float downX;
    private float downY;
    /**
     * Y of the last applied move; because only the whole-pixel delta is added, the fraction
     * dropped by the int cast carries into the next move.
     */
    private float lastY;
    /**
     * The last offset a content list reported; above 0, the list is not showing the top of its
     * first row.
     */
    private int childTop;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            scroller.computeScrollOffset();
            // The last scrollTo runs while animating is still true, so onScrollChanged does not
            // report; the single report comes from notifyFinished after the flag clears.
            scrollTo(0, scroller.getCurrY());
            if (scroller.isFinished()) {
                animating = false;
                notifyFinished();
            } else {
                postOnAnimation(this);
            }
        }
    };

    public ScrollLayout(@NonNull Context context) {
        this(context, null);
    }

    public ScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ScrollLayout);
        minOffset = array.getDimensionPixelOffset(R.styleable.ScrollLayout_minOffset, 0);
        maxOffset = array.getDimensionPixelOffset(R.styleable.ScrollLayout_maxOffset, 0);
        exitOffset = array.getDimensionPixelOffset(R.styleable.ScrollLayout_exitOffset, 0);
        isSupportExit = array.getBoolean(R.styleable.ScrollLayout_isSupportExit, false);
        allowHorizontalScroll = array.getBoolean(R.styleable.ScrollLayout_allowHorizontalScroll, false);
        // Status.values() follows declaration order, so the mode attribute indexes it directly;
        // the offsets default to 0 pixels when not set.
        currentStatus = Status.values()[array.getInt(R.styleable.ScrollLayout_mode, 0)];
        array.recycle();
        scroller = new Scroller(context);
        // A movement shorter than this many pixels counts as a tap, not a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * This setter and the three below only change the field; the content takes the new value at
     * the next drag, settle or size change.
     */
    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public void setExitOffset(int exitOffset) {
        this.exitOffset = exitOffset;
    }

    public void setIsSupportExit(boolean isSupportExit) {
        this.isSupportExit = isSupportExit;
    }

    /** When true, mostly horizontal drags are left to the children. */
    public void setAllowHorizontalScroll(boolean allowHorizontalScroll) {
        this.allowHorizontalScroll = allowHorizontalScroll;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Animates to OPENED over 300 ms; if the content is already there, OPENED is reported at once.
     */
    public void scrollToOpen() {
        smoothScrollTo(Status.OPENED);
    }

    /** Called by the content lists (widget.content) whenever they scroll. */
    public void onChildScroll(int top) {
        // Kept for onInterceptTouchEvent, which decides from it whether a pull at CLOSED belongs
        // to the list.
        childTop = top;
        if (listener != null) listener.onChildScroll(top);
    }

    /** The content's top edge sits -scrollY below this view's top. */
    private int scrollYOf(Status status) {
        // Example: with minOffset 100, maxOffset 500, exitOffset 200 and a height of 1000, CLOSED
        // is -100, OPENED is -500 and EXIT is 200 - 1000 = -800.
        switch (status) {
            case CLOSED:
                return -minOffset;
            case OPENED:
                return -maxOffset;
            default:
                return exitOffset - getHeight();
        }
    }

    private void smoothScrollTo(Status status) {
        // Drops any pending frame, so only one step loop runs at a time.
        removeCallbacks(step);
        int dy = scrollYOf(status) - getScrollY();
        // Already at the target: nothing is animated, but the listener still receives
        // onScrollFinished.
        if (dy == 0) {
            animating = false;
            notifyFinished();
            return;
        }
        animating = true;
        // Moves from the current offset by dy over 300 ms; step posts the frames.
        scroller.startScroll(0, getScrollY(), 0, dy, 300);
        postOnAnimation(step);
    }

    private void notifyFinished() {
        int y = getScrollY();
        // Only an exact match counts. An offset between statuses leaves currentStatus unchanged
        // and reports nothing, and if CLOSED and OPENED coincide, CLOSED wins.
        Status status = y == scrollYOf(Status.CLOSED) ? Status.CLOSED
                : y == scrollYOf(Status.OPENED) ? Status.OPENED
                : isSupportExit && y == scrollYOf(Status.EXIT) ? Status.EXIT : null;
        if (status == null) return;
        currentStatus = status;
        if (listener != null) listener.onScrollFinished(status);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // EXIT depends on the height, so the resting content is placed again.
        if (!animating && !dragging) scrollTo(0, scrollYOf(currentStatus));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The equal-offset check avoids a division by zero in the first branch. With the numbers
        // from scrollYOf, a top of 300 gives (300-100)/400 = 0.5, and a top of 650 gives
        // (500-650)/(1000-200-500) = -0.5.
        if (listener != null && maxOffset != minOffset) {
            int top = -t;
            listener.onScrollProgressChanged(top <= maxOffset
                    ? (float) (top - minOffset) / (maxOffset - minOffset)
                    : (float) (maxOffset - top) / (getHeight() - exitOffset - maxOffset));
        }
        // Scrolls that come from neither a touch nor the animation, such as the one in
        // onSizeChanged, also report the status they land on.
        if (!animating && !dragging) notifyFinished();
    }

    private void startDrag(MotionEvent ev) {
        // Stops a running settle so the finger takes over from the current offset. lastY starts at
        // this event rather than at the down point, so the content does not jump by the slop
        // distance.
        removeCallbacks(step);
        scroller.abortAnimation();
        animating = false;
        dragging = true;
        lastY = ev.getY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down event always goes on to the children; only its start point is kept, and
                // a new gesture clears dragging.
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = ev.getY() - downY;
                // Moves still inside the slop stay with the children, and so do mostly horizontal
                // moves when they are allowed.
                if (Math.abs(dy) < touchSlop || (allowHorizontalScroll && dx > Math.abs(dy))) break;
                // Fully raised, the list scrolls by itself, except a pull down while it is at its top.
                if (getScrollY() == scrollYOf(Status.CLOSED) && (dy < 0 || childTop > 0)) break;
                // Returning true sends the rest of the gesture to onTouchEvent.
                startDrag(ev);
                return true;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Above the content: left to the views below (the map).
                if (ev.getY() + getScrollY() < 0) return false;
                downX = ev.getX();
                downY = ev.getY();
                // Claiming the down makes the following moves arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    // Under the slop the gesture stays claimed, but nothing moves.
                    if (Math.abs(ev.getY() - downY) < touchSlop) return true;
                    startDrag(ev);
                }
                // The int cast drops the fraction, and adding only dy to lastY carries that
                // fraction into the next move.
                int dy = (int) (ev.getY() - lastY);
                lastY += dy;
                int lowest = isSupportExit ? scrollYOf(Status.EXIT) : scrollYOf(Status.OPENED);
                // Keeps scrollY between lowest and CLOSED. Example: a finger moving down 40 from
                // OPENED (-500) asks for -540, which is kept when EXIT (-800) is allowed and held
                // at -500 otherwise.
                scrollTo(0, Math.max(lowest, Math.min(scrollYOf(Status.CLOSED), getScrollY() - dy)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settle();
                }
                // A tap without a drag ends here without moving the content.
                return true;
            default:
                return true;
        }
    }

    /** Scrolls to the status nearest to where the finger let go. */
    private void settle() {
        int y = getScrollY();
        Status nearest = Status.CLOSED;
        for (Status status : Status.values()) {
            if (status == Status.EXIT && !isSupportExit) continue;
            // The strict comparison keeps the earlier candidate on a tie, starting from CLOSED. At
            // -300, halfway between -100 and -500, CLOSED stays; at -320 OPENED is nearer, 180
            // against 220.
            if (Math.abs(scrollYOf(status) - y) < Math.abs(scrollYOf(nearest) - y)) nearest = status;
        }
        smoothScrollTo(nearest);
    }
}
