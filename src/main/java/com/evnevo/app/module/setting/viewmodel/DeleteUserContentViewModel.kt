/*
 * Tracks an agreement flag that starts false and flips on each toggle. It also navigates from the
 * delete-content screen to the delete-user screen by action id.
 */
package com.evnevo.app.module.setting.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.BririTec.SimpleMart.R
import com.evnevo.app.base.AppBaseViewModel

class DeleteUserContentViewModel : AppBaseViewModel() {
    val agreedToDelete = MutableLiveData(false)

    // A missing value counts as not agreed.
    fun toggleAgreement() {
        agreedToDelete.setValue(!(agreedToDelete.value ?: false))
    }

    /**
     * This method does not read agreedToDelete before navigating.
     */
    fun navigateToDeleteUser(view: View) {
        view.findNavController()
            .navigate(R.id.action_deleteUserContentFragment_to_deleteUserFragment)
    }

    companion object
}
