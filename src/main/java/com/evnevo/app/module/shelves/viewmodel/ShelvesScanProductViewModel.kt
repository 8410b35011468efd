/*
 * Backs a shelf cart screen: it adds products by barcode, edits or deletes cart lines, checks out,
 * and publishes the shelf's cart through cartInfoLiveData. addProductByBarcode uses
 * currentShelfId, so that field must be set first; the other cart methods take the shelf id as a
 * parameter. After a barcode add or a delete succeeds, loadShelfCart fetches the cart again and
 * posts it. Checkout reads the shelf qrcode from the last posted cart, so it relies on an earlier
 * load. Promo availability is published separately through specialPromoLiveData.
 */
package com.evnevo.app.module.shelves.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.CartInfo
import com.evnevo.app.data.CartType
import com.evnevo.app.data.CartUpdateRequestBody
import com.evnevo.app.data.CheckoutInfo
import com.evnevo.app.data.UpdateCartSuccess
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import app.dialog.GsonHelper
import org.json.JSONObject


class ShelvesScanProductViewModel : AppBaseViewModel() {
    val cartInfoLiveData: MutableLiveData<CartInfo> = MutableLiveData()

    /**
     * Starts empty; addProductByBarcode uses it for both the add request and the reload that
     * follows.
     */
    var currentShelfId = ""

    companion object

    fun addProductByBarcode(barcode: String, ok: (succcess: Boolean, title: String, msg: String) -> Unit) {
        val jsonObject = JSONObject()
        jsonObject.put("barcode", barcode)

        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        // Sends a JSON body such as {"barcode":"123"} as the request body.
        val requestBody = RequestBody.create(JSON, jsonObject.toString())

        ApiServiceModel.api.addCartByBarcode(currentShelfId, requestBody).subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<UpdateCartSuccess>() {
                    override fun onSuccess(data: UpdateCartSuccess?) {
                        // Success of the add is not reported directly: ok runs only after the
                        // reload, with true only if a shelves-type cart came back.
                        loadShelfCart(currentShelfId, ok)
                    }

                    override fun onFailure(code: String, title: String, msg: String?) {
                        // A null message becomes "", so ok always gets non-null strings.
                        ok(false, title, msg ?: "")
                    }
                })
    }


    fun updateCartItems(shelfId: String, list: List<CartUpdateRequestBody>, pause: Boolean, ok: (succcess: Boolean) -> Unit) {
        val posts = HashMap<String, String>()
        // The whole list is serialized into a single JSON string under the form field "posts".
        posts["posts"] = GsonHelper.toJson2(list)
        ApiServiceModel.api.updateCartAll(CartType.SHELVES.id, shelfId, posts).subscribeWithDefaultSchedulerTransformer(UpdateCartAllCallback(ok, pause))
    }

    fun updateProductQuantity(shelfId: String, productId: String, quantity: Int, ok: (succcess: Boolean) -> Unit) {
        val body = CartUpdateRequestBody(
                productId = productId,
                quantity = quantity
        )

        // Unlike a delete, this does not reload the cart, so the caller learns the result only
        // through ok.
        ApiServiceModel.api.updateCart("update", CartType.SHELVES.id, shelfId, body).subscribeWithDefaultSchedulerTransformer(UpdateCartCallback(ok))
    }

    fun removeProductFromShelf(shelfId: String, productId: String) {
        val body = CartUpdateRequestBody(
                productId = productId
        )

        ApiServiceModel.api.updateCart("delete", CartType.SHELVES.id, shelfId, body).subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<UpdateCartSuccess>() {
                    override fun onSuccess(data: UpdateCartSuccess?) {
                        loadShelfCart(shelfId)
                    }

                    override fun onFailure(code: String, title: String, msg: String?) {
                        super.onFailure(code, title, msg)
                        // Re-posts the unchanged cart so observers redraw the state from before
                        // the delete.
                        cartInfoLiveData.postValue(cartInfoLiveData.value)
                    }
                })
    }

    fun loadShelfCart(shelfId: String, ok: (succcess: Boolean, title: String, msg: String) -> Unit = { _, _, _ -> }) {
        getShoppingCartList(CartType.SHELVES, shelf_id = shelfId) { carts ->
            // Pick the first cart of the shelves type
            val targetCart = carts?.firstOrNull { it.type == CartType.SHELVES.id }

            // Posts null when no shelves-type cart is found, which clears the observed cart.
            cartInfoLiveData.postValue(targetCart)
            ok(targetCart != null, "", "")
        }
    }
    /**
     * Maps a single-item update to a boolean: a non-null response counts as success, and a failure
     * runs the base handling before reporting false.
     */
    private class UpdateCartCallback(private val ok: (succcess: Boolean) -> Unit) : NetworkErrorObserver<UpdateCartSuccess>() {
        override fun onSuccess(data: UpdateCartSuccess?) {
            ok(data != null)
        }

        override fun onFailure(code: String, title: String, msg: String?) {
            super.onFailure(code, title, msg)
            ok(false)
        }
    }

    @SuppressLint("CheckResult")
    fun checkoutCart(type: CartType, ok: (cart: CartInfo) -> Unit) {
        // If no cart has been loaded, the qrcode argument is null.
        ApiServiceModel.api.checkout(type.id, "","","0", cartInfoLiveData.value?.shelf?.qrcode).subscribeWithDefaultSchedulerTransformer(CheckoutCallback(ok))
    }

    /**
     * ok runs only for a non-null response; on failure only the base observer handling runs, so
     * the caller gets no callback.
     */
    private class CheckoutCallback(private val ok: (cart: CartInfo) -> Unit) : NetworkErrorObserver<CheckoutInfo>() {
        override fun onSuccess(data: CheckoutInfo?) {
            if (data != null) {
                ok(data.cart)
            }
        }
    }

    /**
     * When isPause is true, the base error handling is skipped, but ok(false) still fires.
     */
    private class UpdateCartAllCallback(private val ok: (succcess: Boolean) -> Unit, private val isPause: Boolean) : NetworkErrorObserver<Any>() {
        override fun onFailure(code: String, title: String, msg: String?) {
            // While paused the failure is reported to the callback only
            if(!isPause) super.onFailure(code, title, msg)
            ok(false)
        }

        override fun onSuccess(data: Any?) {
            ok(true)
        }
    }

    val specialPromoLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun checkSpecialPromo(shelfId: String) {
        ApiServiceModel.api.hasSpeicalPromo(shelfId).subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<Boolean>() {
                    override fun onSuccess(data: Boolean?) {
                        // A null response is treated as no special promo.
                        specialPromoLiveData.value = data ?: false
                    }

                })
    }

    /**
     * Left empty, so this hook fetches nothing; data arrives only through the explicit load and
     * check calls.
     */
    override fun requestData() {

    }
}
