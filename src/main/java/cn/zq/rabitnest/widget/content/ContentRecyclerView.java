/*
 * Passes this RecyclerView's vertical scroll offset to the nearest enclosing ScrollLayout after
 * every scroll, so the panel can tell whether the list is at its top. The panel is looked up
 * through the parents when the view is attached, and without one, scrolls are not reported.
 */
package cn.zq.rabitnest.widget.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zq.rabitnest.widget.ScrollLayout;

/**
 * ScrollLayout 里的 RecyclerView：滚动时把已滚动的距离告诉 ScrollLayout，面板据此决定是否接管下拉
 */
public class ContentRecyclerView extends RecyclerView {
    private ScrollLayout scrollLayout;

    public ContentRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // RecyclerView also calls onScrolled with dx and dy of 0 after a layout, which
                // sends the current offset again.
                if (scrollLayout != null) scrollLayout.onChildScroll(computeVerticalScrollOffset());
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof ScrollLayout)) parent = parent.getParent();
        // Null when no ScrollLayout is above this list, so the listener then skips its report.
        scrollLayout = (ScrollLayout) parent;
    }
}
