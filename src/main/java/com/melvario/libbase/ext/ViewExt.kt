/*
 * Adds click, visibility, activity-start and HeaderBar-title shortcuts to the view classes. The
 * aliases forward to click, clickNoRepeat, show and hide.
 */
package com.melvario.libbase.ext

import android.app.Activity
import android.content.Intent
import android.view.View
import com.melvario.libbase.widget.HeaderBar

fun View.click(block: (View) -> Unit) = setOnClickListener(block)

/**
 * Ignores a second click within interval milliseconds of the last accepted one.
 */
fun View.clickNoRepeat(interval: Long = 500, block: (View) -> Unit) {
    // last lives in the closure, so each call to clickNoRepeat keeps its own timer and the first
    // click passes. With interval 500, clicks at 1000, 1300 and 1600 ms run block at 1000 and
    // 1600.
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= interval) {
            last = now
            block(it)
        }
    }
}

fun View.throttleClick(interval: Long = 500, block: (View) -> Unit) = clickNoRepeat(interval, block)

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE, so the view also gives up its layout space.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.showView() = show()

fun View.hideView() = hide()

fun View.visible() = show()

fun Activity.startActivity(cls: Class<*>) = startActivity(Intent(this, cls))

/**
 * A null title clears the text instead of failing.
 */
fun HeaderBar.initHeader(title: String?) = setTitle(title ?: "")

fun setHeaderBarTitle(headerBar: HeaderBar, title: String) = headerBar.setTitle(title)
