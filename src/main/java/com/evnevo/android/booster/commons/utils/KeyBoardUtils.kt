/*
 * Shows and hides the soft keyboard, and decides whether a touch fell outside an EditText. A
 * caller typically passes the focused view and a touch event to isShouldHideInput, then calls
 * closeKeyboard when it returns true. Both closing overloads hide by the view's window token.
 */
package com.evnevo.android.booster.commons.utils

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyBoardUtils {

    fun openKeyboard(mContext: Context, mEditText: EditText) {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus and the show request run 50 ms later on the view's message queue, not at once. The
        // method returns before the keyboard appears.
        mEditText.postDelayed({
            mEditText.requestFocus()
            imm.toggleSoftInput(2, InputMethodManager.HIDE_NOT_ALWAYS)
        }, 50)
    }

    fun closeKeyboard(mContext: Context, mEditText: EditText) {
        // 隐藏软键盘
        mEditText.clearFocus()
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }

    fun closeKeyboard(mContext: Context, view: View) {
        // 隐藏软键盘
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The view's window location is compared with the event's x and y, so the event must use
     * window coordinates. For example, an EditText at (100,200) sized 300×50 gives false for a
     * touch at (150,220) and true for one at (50,220). Edges count as outside. A null view or one
     * that is not an EditText gives false.
     */
    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }
}
