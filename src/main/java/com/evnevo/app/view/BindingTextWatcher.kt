package com.evnevo.app.view

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The watcher InputLayoutView.bindTextWatchers puts on the inner EditText: it hands each change to
 * the bound listeners, and tells the inverse listener (textAttrChanged) of every change, for
 * two-way binding of the text.
 */
class BindingTextWatcher(
    private val before: TextViewBindingAdapter.BeforeTextChanged?,
    private val on: TextViewBindingAdapter.OnTextChanged?,
    private val textAttrChanged: InverseBindingListener?,
    private val after: TextViewBindingAdapter.AfterTextChanged?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        before?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        on?.onTextChanged(s, start, before, count)
        textAttrChanged?.onChange()
    }

    override fun afterTextChanged(s: Editable?) {
        after?.afterTextChanged(s)
    }
}
