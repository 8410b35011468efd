/*
 * Handles taps on the send button; with debounce on, a tap is acted on only when
 * Debounce.canPerform(v) returns true. An acted-on tap shows an error on the email input when
 * isValidEmail returns false, and otherwise calls the ViewModel's submit.
 */
package com.evnevo.app.module.personal

import android.view.View

import com.evnevo.android.booster.commons.utils.Debounce

import app.dialog.InputValidator

class SendClickListener(private val debounce: Boolean, private val fragment: ContactCustomerServiceFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (debounce) {
            if (Debounce.canPerform(v)) {
                if (InputValidator.isValidEmail(fragment.viewModel.email.value) == false) {
                    fragment.binding.emailInput.showError("錯誤訊息")
                } else {
                    fragment.viewModel.submit()
                }
            }
        } else {
            if (InputValidator.isValidEmail(fragment.viewModel.email.value) == false) {
                fragment.binding.emailInput.showError("錯誤訊息")
            } else {
                fragment.viewModel.submit()
            }
        }
    }
}
