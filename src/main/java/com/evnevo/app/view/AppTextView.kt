package com.evnevo.app.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.dialog.TypefaceCache

/**
 * A text view in the app's font: the bold face where the text style is bold, else the regular.
 */
class AppTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        TypefaceCache.loadTypeface(context, if (typeface?.isBold == true) 1 else 0)?.let { typeface = it }
    }
}
