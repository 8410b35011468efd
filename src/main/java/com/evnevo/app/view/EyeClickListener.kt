package com.evnevo.app.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.android.booster.commons.view.AsteriskPasswordTransformationMethod

/**
 * The password eye of an InputLayoutView: a tap flips the eye between selected (text masked with
 * asterisks, the state it starts in) and not selected (text shown), keeping the cursor at the end.
 */
class EyeClickListener(
    private val debounceEnabled: Boolean,
    private val eye: ImageView,
    private val layout: InputLayoutView
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (debounceEnabled && !Debounce.canPerform(v)) return
        val input = layout.findViewById<EditText>(R.id.etInput)
        eye.isSelected = !eye.isSelected
        input.transformationMethod = if (eye.isSelected) AsteriskPasswordTransformationMethod() else null
        input.setSelection(input.text.length)
    }
}
