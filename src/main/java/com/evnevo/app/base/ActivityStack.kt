package com.evnevo.app.base

import com.evnevo.android.booster.commons.base.activity.BaseActivity
import java.lang.ref.WeakReference
import java.util.Stack
import kotlin.jvm.JvmStatic

class ActivityStack {

    companion object {
        /**
         * The stack lives in the companion, so every ActivityStack shares it. Weak references let
         * finished activities be collected.
         */
        private val stack = Stack<WeakReference<BaseActivity>>()

        @JvmStatic
        fun create() = ActivityStack()

        val instance = ActivityStack()
    }

    // Removes an earlier entry of the same activity class before pushing the new one
    fun push(act: BaseActivity) {
        var weak = WeakReference(act)
        // Removes only the first entry of the same class, so each class appears at most once.
        for (i in 0 until (stack.size)) {
            if (stack[i]?.get()?.let { it.javaClass == weak.get()!!.javaClass } == true) {
                stack.removeAt(i)
                break
            }
        }
        stack.push(weak)
    }

    fun pop() {
        if (!stack.empty()) {
            stack.pop()
        }
    }

    fun peekActivity(): BaseActivity? {
        return if (!stack.empty()) {
            var activity = stack.peek()
            if (activity?.get() != null && !activity.get()!!.isFinishing) activity.get() else null
        } else null
    }

    fun finishTop() {
        if (!stack.empty()) {
            var activity = stack.peek()
            if (activity?.get() != null && !activity.get()!!.isFinishing) activity.get()!!.finish()
            // Only the top activity is finished, and only its entry is removed.
            stack.pop()
        }
    }

    // Finishes every tracked activity and empties the stack
    fun finishAllActivities() {
        stack.forEach { it.get()?.takeIf { act -> !act.isFinishing }?.finish() }
        stack.clear()
    }
}
