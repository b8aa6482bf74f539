// Stand-in for AndroidPicker's WheelView, a package no registry here serves: a NumberPicker wheel over a
// list of items, each shown by formatItem.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.Collections;
import java.util.List;

public class WheelView extends NumberPicker {
    private List<?> items = Collections.emptyList();
    private Runnable onChange;

    WheelView(Context context, Runnable onChange) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldValue, newValue) -> onChange.run());
        this.onChange = onChange;
    }

    // Shows the items from the first one, without reporting a change.
    void setItems(List<?> list) {
        items = list == null ? Collections.emptyList() : list;
        String[] names = new String[Math.max(items.size(), 1)];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = formatItem(items.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(names.length - 1);
        setDisplayedValues(names);
        super.setValue(0);
    }

    public Object getCurrentItem() {
        return items.isEmpty() ? null : items.get(getValue());
    }

    public String formatItem(Object item) {
        return item == null ? "" : item.toString();
    }

    // Turning the wheel from code reports the change like turning it by hand.
    @Override
    public void setValue(int value) {
        super.setValue(value);
        if (onChange != null) {
            onChange.run();
        }
    }
}
