/*
 * Stacks a full-size, invisible EditText over six digit boxes, so touches reach the field and its
 * text is mirrored into the boxes one digit each. On every change, the watcher redraws the boxes,
 * clears the error outline and notifies the listener. showError, setEmpty and requestFocusEditText
 * let the caller mark, reset or focus the entry.
 */
package com.evnevo.android.booster.commons.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.evnevo.android.booster.commons.ktx.dp2px
import com.evnevo.android.booster.commons.utils.KeyBoardUtils

/**
 * Entry of a six-digit SMS code: a row of boxes, one digit in each, over a transparent EditText
 * that takes the typing. The listener hears of every change and of the completed code.
 */
class VerificationCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface OnCodeFinishListener {
        /** index is that of the last digit entered, -1 when the code is empty. */
        fun onTextChanged(index: Int, view: View?, content: String?)

        fun onComplete(view: View?, content: String?)
    }

    private val codeLength = 6
    private val editText = EditText(context)
    /**
     * Six boxes, the same as codeLength, and the length filter keeps the text from outgrowing
     * them.
     */
    private val boxes = List(codeLength) { TextView(context) }
    private var listener: OnCodeFinishListener? = null

    init {
        val row = LinearLayout(context)
        boxes.forEachIndexed { i, box ->
            box.gravity = Gravity.CENTER
            box.setTextColor(Color.BLACK)
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            box.background = GradientDrawable()
            // Zero width with weight 1 splits the row evenly, and every box after the first gets
            // an 8 dp start margin.
            row.addView(box, LinearLayout.LayoutParams(0, dp2px(48), 1f).apply {
                if (i > 0) marginStart = dp2px(8)
            })
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.filters = arrayOf(InputFilter.LengthFilter(codeLength))
        // Transparent text, no cursor and no background leave only the boxes visible, while the
        // field still spans the whole view.
        editText.setTextColor(Color.TRANSPARENT)
        editText.isCursorVisible = false
        editText.background = null
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString() ?: ""
                // getOrNull blanks the boxes past the end of the text; for example, code "12"
                // fills boxes 0 and 1 and empties boxes 2 to 5.
                boxes.forEachIndexed { i, box -> box.text = code.getOrNull(i)?.toString() ?: "" }
                showError(false)
                listener?.onTextChanged(code.length - 1, editText, code)
                if (code.length == codeLength) listener?.onComplete(editText, code)
            }
        })
        // Draws the first grey outlines, since each box's GradientDrawable has no stroke until
        // showError runs.
        showError(false)
    }

    fun setOnCodeFinishListener(listener: OnCodeFinishListener?) {
        this.listener = listener
    }

    /** Outlines the boxes in red while the entered code is marked wrong; editing clears it. */
    fun showError(isError: Boolean) {
        val color = if (isError) Color.RED else Color.GRAY
        // The cast holds because init gave every box a GradientDrawable.
        boxes.forEach { (it.background as GradientDrawable).setStroke(dp2px(1), color) }
    }

    fun setEmpty() {
        // Setting empty text runs the watcher, so the boxes clear and the listener hears index -1.
        editText.setText("")
    }

    fun requestFocusEditText() {
        KeyBoardUtils.openKeyboard(context, editText)
    }
}
