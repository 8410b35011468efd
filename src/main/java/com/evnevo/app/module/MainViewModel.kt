/*
 * Drives the main screen's bottom tabs through a NavController and runs three background API
 * calls. Re-tapping the purchase, personal or discount tab pops back to that tab's root via
 * popToTabRoot; other taps navigate by global action or hand off to MainActivity. Both paths read
 * selectedTab, which this class sets only at construction, so it must still hold the previous tab
 * when onTabSelected runs.
 */
package com.evnevo.app.module

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.get
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.BannerInfo
import com.evnevo.app.data.PreorderIconUrlInfo
import com.evnevo.app.data.PushTokenRequestBody
import app.dialog.startLoginActivity
import link.UrlParser

class MainViewModel : AppBaseViewModel() {

    companion object {

        /**
         * Tab ids compared against selectedTab and passed to onTabSelected; TAB_MART has no branch
         * in popToTabRoot, so popping to root does nothing while it is selected.
         */
        const val TAB_HOME = 1
        const val TAB_PREORDER = 2
        const val TAB_PURCHASE = 3
        const val TAB_PERSONAL = 4
        const val TAB_DISCOUNT = 5
        const val TAB_MART = 6

    }

    /**
     * Both lateinit properties must be set before any tab or navigation call runs, or access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mainActivity: MainActivity
    lateinit var navController: NavController

    /**
     * Page-state flags that all start false; nothing in this class changes them.
     */
    val loading2 = MutableLiveData(false)
    val refreshing = MutableLiveData(false)
    val empty = MutableLiveData(false)
    val error = MutableLiveData(false)

    // tab states
    val selectedTab = MutableLiveData(TAB_HOME)

    val bottomBarVisible = MutableLiveData(true)

    val floatingVisible = MutableLiveData(false)


    override fun requestData() {}

    override fun resetTempData() {
        super.resetTempData()
    }



    fun onTabSelected(tabId: Int) {
        when (tabId) {
            TAB_HOME -> {
                // With inclusive set to false, homeFragment stays as the top destination; if it is
                // not on the back stack, nothing is popped.
                navController.popBackStack(R.id.homeFragment, false)
            }


            TAB_PREORDER -> {
                loadPreorderIcon()
            }


            TAB_PURCHASE -> {
                val currentTab = selectedTab.value
                if (currentTab == TAB_PURCHASE) {
                    popToTabRoot()
                } else {
                    navController.navigate(R.id.action_global_purchaseFragment)
                }
            }

            TAB_PERSONAL -> {
                // Logged-out users get the login screen instead of the personal tab, whatever tab
                // is currently selected.
                if (AppPreferences.isLogin()) {
                    val currentTab = selectedTab.value
                    if (currentTab == TAB_PERSONAL) {
                        popToTabRoot()
                    } else {
                        navController.navigate(R.id.action_global_personalFragment)
                    }
                } else {
                    mainActivity.startLoginActivity(false)
                }
            }

            TAB_DISCOUNT -> {
                val currentTab = selectedTab.value
                if (currentTab == TAB_DISCOUNT) {
                    popToTabRoot()
                } else {
                    navController.navigate(R.id.action_global_discountFragment)
                }
            }

            TAB_MART -> {
                val currentDestination = navController.currentDestination
                // NavGraph.get throws IllegalArgumentException if the graph has no
                // appWebViewFragment. When the current destination equals it, the mart web view is
                // already showing, so a repeat tap does nothing.
                val isMartSelected = currentDestination == navController.graph[R.id.appWebViewFragment]
                if (!isMartSelected)
                    mainActivity.goMart()
            }
        }
    }


    fun popToTabRoot() {
        // A null selectedTab or TAB_MART matches no branch and leaves the back stack unchanged.
        when (selectedTab.value) {
            TAB_HOME -> navController.popBackStack(R.id.homeFragment, false)
            TAB_PREORDER -> navController.popBackStack(R.id.preorderFragment, false)
            TAB_PURCHASE -> navController.popBackStack(R.id.purchaseFragment, false)
            TAB_PERSONAL -> navController.popBackStack(R.id.personalFragment, false)
            TAB_DISCOUNT -> navController.popBackStack(R.id.discountFragment, false)
        }
    }

    fun navigateBack() {
        navController.popBackStack()
    }

    fun registerPushToken(token: String) {
        val preference = AppPreferences
        preference.setPushToken(token)

        // The token is saved locally before this check, so a logged-out user's token is still kept
        // while the API call is skipped.
        if (!preference.isLogin()) return // 如果未登入則不執行 api

        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().pushToken(
                PushTokenRequestBody(
                    pushToken = token
                )), object : NetworkErrorObserver<Any>(false) {
                override fun onSuccess(data: Any?) {}

                override fun onFailure(code: String, title: String, msg: String?) {
                    // 失敗時不處理
                }

            })
    }

    /**
     * 呼叫預購 API，取得 url 並跳轉 mart
     */
    fun loadPreorderIcon() {
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().getPreorderIconUrl(),
            object : NetworkErrorObserver<PreorderIconUrlInfo>() {
                override fun onSuccess(data: PreorderIconUrlInfo?) {
                    val url = data?.url
                    // The url must be non-blank and recognized by UrlParser as an action. Anything
                    // else, including a null body, falls through to onFailure with an empty code
                    // and title.
                    if (url != null && url.isNotBlank() && UrlParser.getUrlAction(url) != null) {
                        mainActivity.clickGoMart(url)
                        return
                    }
                    onFailure("", "", "接口錯誤，請稍後再試")
                }

            })
    }


    /**
     * ok is only called from onSuccess and may receive null; on failure this code never calls it.
     */
    fun loadBanner(url: String, ok: (info: BannerInfo?) -> Unit) {
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().surl(url),
            object : NetworkErrorObserver<BannerInfo>(true) {
                override fun onSuccess(data: BannerInfo?) {
                    ok(data)
                }
            })
    }
}
