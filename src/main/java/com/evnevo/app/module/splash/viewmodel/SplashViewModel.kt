/*
 * Holds the splash screen's state as LiveData and fills it from three independent network calls:
 * the maintenance check, the version check and the start-page banners. Each fetch subscribes
 * through subscribeWithDefaultSchedulerTransformer with a NetworkErrorObserver and writes its
 * result with postValue. requestData is empty, so nothing loads until a caller invokes the fetch
 * methods, and this class does not enforce any order between them.
 */
package com.evnevo.app.module.splash.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.AppVersionUpdateInfo
import com.evnevo.app.data.BannerCategoryInfo
import com.evnevo.app.data.BannerInfo
import java.util.Locale

class SplashViewModel : AppBaseViewModel() {

    /**
     * 伺服器狀態
     */
    val maintenance = MutableLiveData<Boolean>()

    val isLoggedIn = MutableLiveData(false)

    val isLoaded = MutableLiveData(false)

    val appVersion = MutableLiveData<AppVersionUpdateInfo>()

    val bannerList4 = MutableLiveData<List<BannerInfo>?>()

    private val countdown = MutableLiveData(COUNTDOWN_SECOND)

    override fun requestData() {
    }

    fun fetchMaintain() {
        subscribeWithDefaultSchedulerTransformer(ApiServiceModel.getApi().checkMaintain(), object:
            NetworkErrorObserver<Boolean?>() {
            override fun onSuccess(data: Boolean?) {
                // Both null and false become false, so maintenance is true only when the server
                // explicitly returns true.
                maintenance.postValue(data == true)
            }
        })
    }

    fun fetchVersion() {
        subscribeWithDefaultSchedulerTransformer(ApiServiceModel.getApi().checkVersion(), object:
            NetworkErrorObserver<AppVersionUpdateInfo?>() {
            override fun onSuccess(data: AppVersionUpdateInfo?) {
                // A null response is posted unchanged, so observers of appVersion must handle
                // null.
                appVersion.postValue(data)
            }
        })
    }

    fun fetchBanners() {
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().getBannerList("START_PAGE".lowercase(Locale.getDefault())),
            object : NetworkErrorObserver<List<BannerCategoryInfo>?>(autoErrorHandle = false) {
                override fun onSuccess(data: List<BannerCategoryInfo>?) {
                    // Takes the first category whose key equals START_PAGE ignoring case, so
                    // "start_page" matches. The result is null if the list is null, no category
                    // matches, or that category's banners are null.
                    bannerList4.postValue(data?.firstOrNull { "START_PAGE".equals(it.key, true) }?.banners)
                }

                override fun onFailure(code: String, title: String, msg: String?) {
                    // On failure observers still get a value, which is the same null as the
                    // no-banner case.
                    bannerList4.postValue(null)
                }
            })
    }

    companion object {
        /**
         * Initial value of countdown.
         */
        private const val COUNTDOWN_SECOND = 0
    }

}
