/*
 * Kotlin extension helpers for views. They cover Glide image loading into an ImageView with an
 * optional circle crop and a 500 ms cross-fade, copying text to the clipboard, shorthand for
 * visibility changes, and one-call RecyclerView setup. Every loader turns a null URL into an empty
 * string before loading. On any failed load they show bg_default_picture.
 */
package cn.zq.rabitnest.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

import cn.zq.rabitnest.App
import cn.zq.rabitnest.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

/**
 * Plain load with a 500 ms cross-fade; it is the same chain as imageHeadUrl.
 */
fun ImageView.imageUrl(url: String?) {
    Glide.with(context.applicationContext).load(url ?: "")
        .error(context.getDrawable(R.drawable.bg_default_picture))
        .transition(DrawableTransitionOptions.withCrossFade(500)).into(this)
}

/**
 * No transition, so the image replaces the placeholder at once.
 */
fun ImageView.imageUrlNow(url: String?) {
    Glide.with(context.applicationContext).load(url ?: "")
        .error(context.getDrawable(R.drawable.bg_default_picture))
        .into(this)
}

/**
 * Circle-cropped load without a cross-fade.
 */
fun ImageView.circleImageShareUrl(url: String?) {
    Glide.with(context.applicationContext).load(url ?: "")
        .error(context.getDrawable(R.drawable.bg_default_picture))
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .into(this)
}

fun ImageView.imageHeadUrl(url: String?) {
    Glide.with(context.applicationContext).load(url ?: "")
        .error(context.getDrawable(R.drawable.bg_default_picture))
        .transition(DrawableTransitionOptions.withCrossFade(500)).into(this)
}

/**
 * Circle crop combined with the 500 ms cross-fade; it is the same chain as circleHeadImageUrl.
 */
fun ImageView.circleImageUrl(url: String?) {
    Glide.with(context.applicationContext).load(url ?: "")
        .error(context.getDrawable(R.drawable.bg_default_picture))
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .transition(DrawableTransitionOptions.withCrossFade(500)).into(this)
}

fun ImageView.circleHeadImageUrl(url: String?) {
    Glide.with(context.applicationContext).load(url ?: "")
        .error(context.getDrawable(R.drawable.bg_default_picture))
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .transition(DrawableTransitionOptions.withCrossFade(500))
        .into(this)
}

/**
 * Accepts any model Glide can load, such as a String URL, Uri, File or resource id. Unlike the
 * other loaders, it does not map null.
 */
fun ImageView.loadImageUrlOrLocal(url: Any) {
    Glide.with(context.applicationContext).load(url)
        .error(context.getDrawable(R.drawable.bg_default_picture))
        .into(this)
}

/**
 * Uses App.instance instead of a caller context. It returns true even when the clipboard service
 * is null, because the safe call just skips the copy; false is returned only when an exception is
 * thrown.
 */
fun copyStr(copyStr: String): Boolean{
    return  try {
        val manager =
            App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clipData = ClipData.newPlainText("Label", copyStr)
        manager?.setPrimaryClip(clipData)
        true
    } catch (e: java.lang.Exception) {
        false
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Returns the same RecyclerView so the call can be chained.
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>
): RecyclerView {
    layoutManager = layoutManger
    adapter = bindAdapter
    return this
}
