/*
 * Scales and shades ViewPager2 pages by how far each sits from the centred page, so neighbours
 * look smaller and darker. ViewPager2 calls transformPage for every attached page while scrolling.
 * It passes 0 for the centred page, a negative value for pages before it and a positive value for
 * pages after it.
 */
package com.evnevo.app.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue

/**
 * minScale is the size of any page at least one page away. Pages in between scale linearly up to 1
 * at the centre.
 */
class BannerTransformer(private val minScale : Float = 0.85f) : ViewPager2.PageTransformer {

    companion object {
        private const val DEFAULT_CENTER = 0.5f
    }

    override fun transformPage(view: View, position: Float) {
        val width = view.width
        val height = view.height
        val color = Color.parseColor("#70000000")
        // pivotY stays centred in every case, while pivotX is reset below for each case.
        view.pivotY = height / 2f
        view.pivotX = width / 2f
        // A page more than one page before gets the full overlay and the minimum scale. Its pivot
        // sits on its right edge, so it shrinks toward the current page.
        if (position < -1) {
            view.foreground = ColorDrawable(color)
            view.scaleX = minScale
            view.scaleY = minScale
            view.pivotX = width.toFloat()
        } else if (position <= 1) {
            if (position < 0) {
                // With minScale 0.85 and position -0.5, the scale is 0.85 + 0.5 * 0.15 = 0.925,
                // the overlay alpha is 127 and pivotX is 0.75 of the width.
                val scaleFactor = minScale + (1 + position) * (1 - minScale)
                view.foreground = ColorDrawable(color).apply {
                    alpha = (255 * position).absoluteValue.toInt()
                }
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                // The pivot slides from the centre at 0 to the right edge at -1.
                view.pivotX = width * (DEFAULT_CENTER + DEFAULT_CENTER * -position)
            } else {
                val scaleFactor = minScale + (1 - position) * (1 - minScale)
                view.foreground = ColorDrawable(color).apply {
                    alpha = (position * 255).absoluteValue.toInt()
                }
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                // Mirrors the left side: the pivot slides from the centre at 0 to the left edge at
                // 1.
                view.pivotX = width * (DEFAULT_CENTER * (1 - position))
            }
        } else {
            // A page more than one page after shrinks toward its left edge, facing the current
            // page.
            view.foreground = ColorDrawable(color)
            view.pivotX = 0f
            view.scaleX = minScale
            view.scaleY = minScale
        }
    }
}
