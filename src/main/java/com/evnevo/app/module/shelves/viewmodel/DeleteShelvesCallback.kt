/*
 * Reports a shelf deletion as a success flag and message; a success response with null data never
 * calls ok.
 */
package com.evnevo.app.module.shelves.viewmodel

import com.evnevo.app.base.NetworkErrorObserver

class DeleteShelvesCallback(private val ok: (success: Boolean, msg: String) -> Unit) : NetworkErrorObserver<Boolean>() {
    override fun onSuccess(data: Boolean?) {
        data ?: return
        ok.invoke(data, "")
    }

    override fun onFailure(code: String, title: String, msg: String?) {
        super.onFailure(code, title, msg)
        // The failure message becomes an empty string when the server sends none.
        ok.invoke(false, msg ?: "")
    }
}
