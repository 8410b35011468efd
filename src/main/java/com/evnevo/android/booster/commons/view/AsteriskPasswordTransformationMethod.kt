/*
 * getTransformation wraps the source in a view that keeps its length but answers '*' for every
 * index. Because it holds the source rather than a copy, the mask follows later edits.
 */
package com.evnevo.android.booster.commons.view

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Masks a password with asterisks, one for each character, instead of the system's dots.
 */
class AsteriskPasswordTransformationMethod : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View?): CharSequence = Masked(source)

    private class Masked(private val source: CharSequence) : CharSequence {
        override val length: Int get() = source.length
        override fun get(index: Int): Char = '*'
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            Masked(source.subSequence(startIndex, endIndex))
        override fun toString(): String = "*".repeat(length)
    }
}
