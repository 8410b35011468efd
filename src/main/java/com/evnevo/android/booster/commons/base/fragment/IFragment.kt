package com.evnevo.android.booster.commons.base.fragment

/**
 * What a screen offers its pages: the shared loading dialog.
 */
interface IFragment {
    fun showLoading()
    fun hideLoading()
    fun hideLoadingAll()
}
