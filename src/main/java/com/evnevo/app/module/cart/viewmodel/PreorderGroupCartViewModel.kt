/*
 * Manages one group or preorder cart. reloadCart fetches the cart lists, keeps the cart whose type
 * matches and publishes it with its addon products. Add, update, bulk update, delete and checkout
 * each send one request and report through the callbacks in this package or through inline
 * observers. A delete, and a failed single update, reload the cart afterwards. Update and delete
 * read their group identifiers from the current cartLiveData value, so the cart should be loaded
 * before they are called.
 */
package com.evnevo.app.module.cart.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.CartAddonInfo
import com.evnevo.app.data.CartInfo
import com.evnevo.app.data.CartType
import com.evnevo.app.data.CartUpdateRequestBody
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.data.UpdateCartSuccess
import app.dialog.GsonHelper
import java.util.HashMap

class PreorderGroupCartViewModel: AppBaseViewModel() {
    override fun requestData() {

    }

    val cartLiveData = MutableLiveData<CartInfo>()
    val addonProductsLiveData = MutableLiveData<List<CartAddonInfo>>()

    /**
     * removedProducts is cleared after each successful delete. This class does not otherwise touch
     * either list.
     */
    val products = mutableListOf<ProductInfo>()
    val removedProducts = mutableListOf<ProductInfo>()

    /**
     * 加入购物车
     * @param cartType CartType::GROUP拼团购物车，CartType.PREORDER预约体验购物车
     * @param productId 商品Id
     * @param quantity 商品数量
     * @param ok 加入成功结果
     */
    fun addToCart(cartType: CartType, productId: String, quantity: Int, ok: ((Boolean) -> Unit)) {
        // Sends only the product, the quantity and the fixed source CART_ADDON; no group
        // identifiers are passed.
        val requestBody = CartUpdateRequestBody(productId = productId, quantity = quantity, source = "CART_ADDON")
        ApiServiceModel.instance.api.updateCart("add", cartType.id, "", requestBody).subscribeWithDefaultSchedulerTransformer(AddToCartCallback(ok = ok))
    }

    /**
     * 确认购物车
     * @param type CartType GROUP PREORDER
     * @param ok CartInfo::返回购物车信息
     */
    fun checkoutCart(type: CartType, ok: ((CartInfo) -> Unit)) {
        // Only the cart type varies here. The other arguments are fixed as empty strings and "0".
        ApiServiceModel.instance.api.checkout(type.id, "", "", "0", "").subscribeWithDefaultSchedulerTransformer(
            CheckoutCallback(
                ok
            )
        )
    }

    /**
     * 从购物车中删除
     * @param cartType PREORDER/GROUP
     * @param productId 商品ID
     */
    fun deleteFromCart(cartType: CartType, productId: String) {
        // If no cart or no groupInfo is loaded, each group identifier falls back to an empty
        // string.
        val groupOrderId = cartLiveData.value?.groupInfo?.groupOrderId.orEmpty()
        val groupShelvesId = cartLiveData.value?.groupInfo?.groupShelvesId.orEmpty()
        val groupId = cartLiveData.value?.groupInfo?.group_id.orEmpty()
        val requestBody = CartUpdateRequestBody(groupOrderId = groupOrderId, groupShelvesId = groupShelvesId, productId = productId, groupActId = groupId)
        ApiServiceModel.instance.api.updateCart("delete", cartType.id, "", requestBody).subscribeWithDefaultSchedulerTransformer(object: NetworkErrorObserver<UpdateCartSuccess?>(){
            override fun onSuccess(data: UpdateCartSuccess?) {
                this@PreorderGroupCartViewModel.removedProducts.clear()
                this@PreorderGroupCartViewModel.reloadCart(cartType)
            }
            override fun onFailure(code: String, title: String, msg: String?) {
                super.onFailure(code, title, msg)
                // Posting the unchanged cart again notifies observers, so they redraw from the
                // last known state.
                cartLiveData.postValue(cartLiveData.value)
            }
        })
    }

    /**
     * 加载购物车
     * @param cartType PREORDER/GROUP
     */
    fun reloadCart(cartType: CartType) {
        // If no cart of this type comes back, both LiveData keep their previous values.
        getShoppingCartList(cartType) { list ->
            val cart = list?.firstOrNull { it.type == cartType.id }
            if (cart != null) {
                cartLiveData.postValue(cart)
                addonProductsLiveData.postValue(cart.addon_available_products)
            }
        }
    }

    /**
     * 更新购物车中的数量等信息
     * @param cartType 购物车类型 PREORDER/GROUP
     * @param productId 商品Id
     * @param quantity 商品数量
     * @param ok 购物车更新结果
     */
    fun updateCartItem(cartType: CartType, productId: String, quantity: Int, ok: ((Boolean) -> Unit)) {
        val groupOrderId = cartLiveData.value?.groupInfo?.groupOrderId.orEmpty()
        val groupShelvesId = cartLiveData.value?.groupInfo?.groupShelvesId.orEmpty()
        val groupId = cartLiveData.value?.groupInfo?.group_id.orEmpty()
        val requestBody = CartUpdateRequestBody(
            groupOrderId = groupOrderId,
            productId = productId,
            quantity = quantity,
            groupShelvesId = groupShelvesId,
            groupActId = groupId
        )
        // If the update fails, UpdateCartCallback reloads this cart.
        ApiServiceModel.instance.api.updateCart("update", cartType.id, "", requestBody).subscribeWithDefaultSchedulerTransformer(
            UpdateCartCallback(ok, this, cartType)
        )
    }

    fun updateCartItems(cartType: CartType, list: List<CartUpdateRequestBody>, isPause: Boolean,ok: ((Boolean) -> Unit)){
        val params = HashMap<String, String>()
        // The whole batch is sent as one JSON string under the form key posts.
        params["posts"] = GsonHelper.toJson2(list)
        // isPause decides whether the base failure handling runs. ok is called in either case.
        ApiServiceModel.instance.api.updateCartAll(cartType.id, "", params).subscribeWithDefaultSchedulerTransformer(UpdateAllCallback(ok,isPause))
    }

    companion object
}
