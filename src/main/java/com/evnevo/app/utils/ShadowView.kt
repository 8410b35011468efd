package com.evnevo.app.utils

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.BririTec.SimpleMart.R
import app.dialog.ShadowBackgroundHelper

/**
 * ConstraintLayout drawn with a shadow background, configured in a layout through the
 * backgroundColor, shadowColor, cornerRadius, offsetX, offsetY and blurRadius attributes.
 */

class ShadowView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @ColorInt
    @JvmField
    var backgroundColor: Int = 0

    var radius: Float = 0f

    var offsetX: Float = 0f

    var offsetY: Float = 0f

    var blurRadius: Float = 0f

    @ColorInt
    var shadowColor: Int = 0

    init {

        // White becomes the shadow colour whenever the layout omits shadowColor.
        shadowColor = Color.WHITE
        applyShadow()
    }

    private fun applyShadow() {
        // Current values act as defaults, so attributes set in the layout win on every call.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowView, 0, 0)
        backgroundColor = typedArray.getColor(R.styleable.ShadowView_backgroundColor, backgroundColor)
        shadowColor = typedArray.getColor(R.styleable.ShadowView_shadowColor, shadowColor)
        radius = typedArray.getDimension(R.styleable.ShadowView_cornerRadius, radius)
        offsetX = typedArray.getDimension(R.styleable.ShadowView_offsetX, offsetX)
        offsetY = typedArray.getDimension(R.styleable.ShadowView_offsetY, offsetY)
        blurRadius = typedArray.getDimension(R.styleable.ShadowView_blurRadius, blurRadius)
        // Recycled only after every read; the array cannot be used afterwards.
        typedArray.recycle()

        ShadowBackgroundHelper
            .applyShadow(this, blurRadius, offsetX, offsetY, backgroundColor, shadowColor, radius)
    }

    override fun setBackgroundColor(backgroundColor: Int) {
        // Assigns the field directly, then rebuilds the shadow background from the current values.
        this.backgroundColor = backgroundColor
        ShadowBackgroundHelper
            .applyShadow(this, blurRadius, offsetX, offsetY, backgroundColor, shadowColor, radius)
    }
}
