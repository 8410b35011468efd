/*
 * Loads and acts on a single product: plain or group-buy detail, group eligibility checks,
 * favoriting and adding to the cart. Detail loads publish the result through product and report to
 * a callback that gets null on success or the failure message. loadProductDetail reads storeId, so
 * storeId must be set before that call. addToCart either posts addSuccess or runs the gotoCart
 * callback.
 */
package com.evnevo.app.module.preorder.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.CartType
import com.evnevo.app.data.CartUpdateRequestBody
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.data.UpdateCartSuccess

class ProductDetailViewModel : AppBaseViewModel() {

    companion object {}

    override fun requestData() {
    }

    val product = MutableLiveData<ProductInfo>()
    val addSuccess = MutableLiveData<Boolean>(false)
    var storeId = MutableLiveData<String>("")

    /**
     * Hands productId, groupActId and shelvesId to checkGroupProduct in that order, unlike the
     * parameter order here. A null response is reported as false, and ok is not called when the
     * request fails.
     */
    fun checkGroupProduct2(
        groupActId: String,
        productId: String,
        shelvesId: String,
        ok: (Boolean) -> Unit
    ) {
        ApiServiceModel.getApi()
            .checkGroupProduct(productId, groupActId, shelvesId)
            .subscribeWithDefaultSchedulerTransformer(object : NetworkErrorObserver<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    ok.invoke(data ?: false)
                }
            })
    }

    /**
     * Reports the server's Boolean, treating null as false; ok is not called when the request
     * fails.
     */
    fun likeProduct(productId: String, ok: (Boolean) -> Unit) {
        ApiServiceModel.getApi()
            .favoriteProduct(productId)
            .subscribeWithDefaultSchedulerTransformer(object : NetworkErrorObserver<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    ok.invoke(data ?: false)
                }
            })
    }

    /**
     * Returns without a request, and without calling ok, only when shelvesId, storeId and
     * groupActId are all blank; productId and groupOrderId are not checked. The arguments are
     * reordered for getGroupProductDetail.
     */
    fun loadGroupProductDetail(
        productId: String,
        storeId: String,
        groupActId: String,
        groupOrderId: String,
        shelvesId: String,
        ok: (String?) -> Unit
    ) {
        if (shelvesId.isBlank() && storeId.isBlank() && groupActId.isBlank()) {
            return
        }
        ApiServiceModel.getApi()
            .getGroupProductDetail(productId, groupActId, storeId, groupOrderId, shelvesId)
            .subscribeWithDefaultSchedulerTransformer(object :
                NetworkErrorObserver<ProductInfo>() {
                override fun onSuccess(data: ProductInfo?) {
                    product.postValue(data)
                    ok.invoke(null)
                }

                // Does not call super, so only ok receives the message, and that message may be
                // null.
                override fun onFailure(code: String, title: String, msg: String?) {
                    ok.invoke(msg)
                }
            })
    }


    /**
     * A null or empty productId returns without calling ok. storeId.value is sent as it stands.
     */
    fun loadProductDetail(productId: String?, ok: (String?) -> Unit) {
        if (productId.isNullOrEmpty()) {
            return
        }
        ApiServiceModel.getApi()
            .getProductDetail(productId, storeId.value)
            .subscribeWithDefaultSchedulerTransformer(object :
                NetworkErrorObserver<ProductInfo>() {
                override fun onSuccess(data: ProductInfo?) {
                    product.postValue(data)
                    ok.invoke(null)
                }

                override fun onFailure(code: String, title: String, msg: String?) {
                    ok.invoke(msg)
                }
            })
    }

    /**
     * The group fields default to empty strings, and a null passed for any of them also becomes an
     * empty string in the body. When gotoCart is given, success runs it and addSuccess is left
     * alone. Otherwise addSuccess becomes true for a non-null response and false for a null one. A
     * failed request touches neither.
     */
    fun addToCart(
        shelvesId: String,
        cartType: CartType,
        productId: String,
        quantity: Int,
        groupOrderId: String? = "",
        groupShelvesId: String? = "",
        groupActId: String? = "",
        gotoCart: (() -> Unit)? = null
    ) {
        val body = CartUpdateRequestBody(
            productId = productId,
            quantity = quantity,
            groupOrderId = groupOrderId ?: "",
            groupShelvesId = groupShelvesId ?: "",
            groupActId = groupActId ?: ""
        )
        ApiServiceModel.getApi()
            .updateCart(
                "add",
                if (cartType.id == CartType.SHELVES.id) cartType.id else cartType.id,
                shelvesId,
                body
            )
            .subscribeWithDefaultSchedulerTransformer(object :
                NetworkErrorObserver<UpdateCartSuccess>() {
                override fun onSuccess(data: UpdateCartSuccess?) {
                    if (gotoCart == null) {
                        addSuccess.postValue(data != null)
                    } else {
                        gotoCart()
                    }
                }
            })
    }
}
