/*
 * Turns the create-address response into a Boolean callback, treating a null result as false.
 */
package com.evnevo.app.module.checkout.viewmodel

import com.evnevo.app.base.NetworkErrorObserver

internal class CreateAddressCallback(private val onOk:(Boolean)->Unit): NetworkErrorObserver<Boolean>() {

    override fun onSuccess(data: Boolean?) {
        onOk(data==true)
    }
}
