/*
 * Reports how far this ListView is scrolled to the nearest enclosing ScrollLayout on every scroll
 * callback, so the panel can tell whether the list is at its top. The panel is found by walking up
 * the parents each time the view is attached, and reports are skipped when there is none. The
 * offset counts the rows above the first visible one at that row's height, plus the part of that
 * row already hidden.
 */
package cn.zq.rabitnest.widget.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ListView;

import cn.zq.rabitnest.widget.ScrollLayout;

/**
 * ScrollLayout 里的列表：滚动时把离第一行顶部的距离告诉 ScrollLayout，面板据此决定是否接管下拉
 */
public class ContentListView extends ListView {
    private ScrollLayout scrollLayout;

    public ContentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                View first = getChildAt(0);
                // Example: firstVisibleItem 2, a row height of 100, no top padding and a first row
                // top of -30 give 200 + 0 + 30 = 230; an empty list reports 0.
                if (scrollLayout != null) {
                    // exact while the first row is shown, an estimate from the row height after it
                    scrollLayout.onChildScroll(first == null ? 0
                            : firstVisibleItem * first.getHeight() + getPaddingTop() - first.getTop());
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof ScrollLayout)) parent = parent.getParent();
        // Null when no ScrollLayout is above this list, which the null check in onScroll handles.
        scrollLayout = (ScrollLayout) parent;
    }
}
