/*
 * Turns a shelf-check response into one callback, passing the result on success and null on
 * failure without calling the base failure handling.
 */
package com.evnevo.app.module.shelves.viewmodel

import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.CheckShelves

class CheckShelvesCallback(private val ok: (res: CheckShelves?) -> Unit) : NetworkErrorObserver<CheckShelves>() {
    override fun onSuccess(data: CheckShelves?) {
        ok.invoke(data)
    }

    override fun onFailure(code: String, title: String, msg: String?) {
        ok.invoke(null)
    }
}
