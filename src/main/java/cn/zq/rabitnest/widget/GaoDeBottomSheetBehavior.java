package cn.zq.rabitnest.widget;

/**
 * Declares no members, so it adds no state or behavior of its own.
 */
public class GaoDeBottomSheetBehavior {
}
