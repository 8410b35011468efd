/*
 * Sends a favorite action and a store id to the favorites API and reports the Boolean result
 * through StoreDetailFavoriteCallback.
 */
package com.evnevo.app.module.purchase.viewmodel

import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel

class StoreDetailViewModel: AppBaseViewModel() {

    override fun requestData() {
    }

    fun updateFavorite(action: String, id: String, ok: (isFav: Boolean?) -> Unit) {
        subscribeWithDefaultSchedulerTransformer(ApiServiceModel.getApi().setGroupStoreIsFavorites(action,id), StoreDetailFavoriteCallback(ok))
    }

    companion object {

    }

}
