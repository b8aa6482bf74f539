// Stand-in for AndroidPicker's LinkageWheelLayout, a package no registry here serves: three wheels side
// by side (province, city, county) where turning one refills the wheels after it.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

public class LinkageWheelLayout extends LinearLayout {
    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private OnLinkageSelectedListener onLinkageSelectedListener;

    /**
     * This stub takes the province list in its constructor and fills all three wheels there,
     * whereas the library's LinkageWheelLayout is built from a Context alone and gets its data
     * later.
     */
    public LinkageWheelLayout(Context context, List<ProvinceEntity> provinces) {
        super(context);
        firstWheelView = new WheelView(context, () -> {
            fillSecond();
            fillThird();
            notifySelected();
        });
        secondWheelView = new WheelView(context, () -> {
            fillThird();
            notifySelected();
        });
        thirdWheelView = new WheelView(context, this::notifySelected);
        for (WheelView wheel : new WheelView[]{firstWheelView, secondWheelView, thirdWheelView}) {
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        firstWheelView.setItems(provinces);
        fillSecond();
        fillThird();
    }

    private void fillSecond() {
        ProvinceEntity province = (ProvinceEntity) firstWheelView.getCurrentItem();
        secondWheelView.setItems(province == null ? null : province.getCityList());
    }

    private void fillThird() {
        CityEntity city = (CityEntity) secondWheelView.getCurrentItem();
        thirdWheelView.setItems(city == null ? null : city.getCountyList());
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        onLinkageSelectedListener = listener;
    }

    public void notifySelected() {
        if (onLinkageSelectedListener != null) {
            onLinkageSelectedListener.onLinkageSelected(getFirstItem(), getSecondItem(), getThirdItem());
        }
    }

    public Object getFirstItem() {
        return firstWheelView.getCurrentItem();
    }

    public Object getSecondItem() {
        return secondWheelView.getCurrentItem();
    }

    // The third wheel counts only while it is shown.
    public Object getThirdItem() {
        return thirdWheelView.getVisibility() == View.VISIBLE ? thirdWheelView.getCurrentItem() : null;
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }
}
