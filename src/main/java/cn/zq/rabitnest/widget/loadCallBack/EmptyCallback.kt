package cn.zq.rabitnest.widget.loadCallBack

/**
 * Declares no members or constructor parameters, so instances carry no state.
 */
class EmptyCallback
