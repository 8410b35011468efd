package com.evnevo.app.view

import android.view.View
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.utils.Debounce

/** The arrow (dropdown) area of an InputLayoutView: a tap is handed to the layout's listener. */
class ArrowClickListener(
    private val debounceEnabled: Boolean,
    private val layout: InputLayoutView
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (debounceEnabled && !Debounce.canPerform(v)) return
        layout.listener?.onArrowClick(layout.findViewById(R.id.ivArrowDown))
    }
}
