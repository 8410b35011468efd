/*
 * Handles the shelf-list response by posting it to the view model and picking out the default
 * shelf, then tells the caller whether the request succeeded. Failures go through the base handler
 * first and return the server message.
 */
package com.evnevo.app.module.shelves.viewmodel

import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.MyShelvesListInfo

class ShelvesListCallback(
    private val ok: (success: Boolean, msg: String) -> Unit,
    private val model: MyShelvesListViewModel
) : NetworkErrorObserver<MyShelvesListInfo>() {
    override fun onSuccess(data: MyShelvesListInfo?) {
        if (data != null) {
            // A null response leaves both LiveData values untouched, yet ok still reports success.
            model.shelvesListLiveData.value = data
            model.shelvesListLiveData.value?.let {
                if (it.availableList.isEmpty())
                    return@let
                // Publish the shelf marked as default
                for (shelves in it.availableList) {
                    // Every match is assigned, so when several shelves have is_default 1 the last
                    // one in the list wins; with none, the previous default stays.
                    if (shelves.is_default == 1) {
                        model.defaultShelfLiveData.value = shelves
                    }
                }
            }
        }
        ok.invoke(true, "")
    }

    override fun onFailure(code: String, title: String, msg: String?) {
        super.onFailure(code, title, msg)
        ok.invoke(false, msg ?: "")
    }
}
