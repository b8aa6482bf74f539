// Stand-in for AndroidPicker's (com.github.gzuliyujiang.wheelpicker) OnLinkageSelectedListener, a
// package no registry here serves: called with the items the three wheels show whenever one turns
// (third null when its wheel is hidden).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
