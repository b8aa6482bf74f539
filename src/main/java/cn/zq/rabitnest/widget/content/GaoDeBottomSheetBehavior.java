package cn.zq.rabitnest.widget.content;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import cn.zq.rabitnest.R;

/**
 * 高德地图式的底部面板：折叠(4，露出 behavior_peekHeight)、中间(6，露出 behavior_middleHeight)、
 * 完全展开(3) 三个停靠位置，拖动松手后停到最近的位置
 */
public class GaoDeBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public interface BottomSheetCallback {
        void onStateChanged(@NonNull View bottomSheet, int newState);

        void onSlide(@NonNull View bottomSheet, float slideOffset);
    }

    private final int middleHeight;
    private BottomSheetBehavior.BottomSheetCallback callback;

    public GaoDeBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // behavior_peekHeight is the attribute Material's own constructor has already applied.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BottomSheetBehavior_Layout);
        middleHeight = array.getDimensionPixelSize(R.styleable.BottomSheetBehavior_Layout_behavior_middleHeight, 0);
        setHideable(array.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_hideAble, isHideable()));
        setSkipCollapsed(array.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_skipCollapse, getSkipCollapsed()));
        // A sheet fitted to its contents never settles in the middle, so a middle height turns it off.
        setFitToContents(array.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_fitToContents, middleHeight <= 0));
        array.recycle();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> GaoDeBottomSheetBehavior<V> from(@NonNull V view) {
        return (GaoDeBottomSheetBehavior<V>) BottomSheetBehavior.from(view);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        // The middle state shows middleHeight of the sheet above the parent's bottom.
        int height = parent.getHeight();
        if (middleHeight > 0 && middleHeight < height) setHalfExpandedRatio((float) middleHeight / height);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /** Replaces the callback set before: the latest one gets every state change and slide. */
    public void setBottomSheetCallback(BottomSheetCallback bottomSheetCallback) {
        if (callback != null) removeBottomSheetCallback(callback);
        callback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                bottomSheetCallback.onStateChanged(bottomSheet, newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                bottomSheetCallback.onSlide(bottomSheet, slideOffset);
            }
        };
        addBottomSheetCallback(callback);
    }
}
