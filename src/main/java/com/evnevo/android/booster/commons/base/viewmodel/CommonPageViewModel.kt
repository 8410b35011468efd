package com.evnevo.android.booster.commons.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The view model of one page: the screen asks it for its data when the page starts.
 */
abstract class CommonPageViewModel : ViewModel() {

    open fun requestData() {}

    /**
     * Called before a page is bound again, to drop what only the previous binding needed.
     */
    open fun resetTempData() {}
}
