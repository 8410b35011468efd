/*
 * Backs a shared header bar layout: setupReadCount binds the view model to that layout, chooses
 * which buttons are visible and stores a listener that receives the click callbacks. Most clicks
 * must first pass Debounce.canPerform before they reach the listener. loadMessageCounts uses the
 * listener's keys to request badge counts, fetching either the buy-take cart total alone or a
 * comma-joined set of counters. The results are written into the LiveData fields with postValue.
 */
package com.evnevo.app.base

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.data.BTCartTotal
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.GoCartRequestBody
import com.evnevo.app.data.GoCartResponse
import com.briritec.simplemart.databinding.LayoutReadCountBinding

class ReadCountViewModel : AppBaseViewModel() {

    companion object {}

    /**
     * Set by setupReadCount; while it is null, clicks and loadMessageCounts do nothing.
     */
    var listener: ReadCountListener? = null

    /**
     * Left empty, so counts load only through loadMessageCounts.
     */
    override fun requestData() {
    }

    /**
     * Visibility flags read through the binding set in setupReadCount; among them only showCart
     * starts true.
     */
    val showShare = MutableLiveData<Boolean>(false)
    val showLiked = MutableLiveData<Boolean>(false)
    val showTextBtn = MutableLiveData<Boolean>(false)
    val btnShowText = MutableLiveData<String>("")
    val showFilter = MutableLiveData<Boolean>(false)
    val showCheckBox = MutableLiveData<Boolean>(false)
    val showSort = MutableLiveData<Boolean>(false)
    val showSetting = MutableLiveData<Boolean>(false)
    val showSearch = MutableLiveData<Boolean>(false)
    val showNotification = MutableLiveData<Boolean>(false)
    val showBlackIcon = MutableLiveData<Boolean>(false)
    val showCart = MutableLiveData<Boolean>(true)
    //filter
    fun onFilterClick(view: View) {
        if (Debounce.canPerform(view)) {
            listener?.onFilterClick()
        }
    }
    //sort
    fun onSortClick(view: View) {
        // Sort and setting clicks skip the Debounce check, so each tap reaches the listener.
        listener?.onSortClick()
    }
    fun onSettingClick(view: View) {
        listener?.onSettingClick()
    }
    //share
    fun onShareClick(view: View) {
        if (Debounce.canPerform(view)) {
            listener?.onShareClick()
        }
    }
    //search
    fun onSearchClick(view: View) {
        if (Debounce.canPerform(view)) {
            listener?.onSearchClick()
        }
    }
    //notification
    val pushMessageCount = MutableLiveData<Int>(0)
    fun onNotificationClick(view: View) {
        if (Debounce.canPerform(view)) {
            listener?.onNotificationClick()
        }
    }

    // cart
    fun onCartClick(view: View) {
        if (Debounce.canPerform(view)) {
            listener?.onCartClick()
        }
    }

    /**
     * Order counters filled by loadMessageCounts from the keys order_no_pay, order_no_ship,
     * order_no_accept, order_finish and order_return; a key the server omits leaves its counter at
     * the last value.
     */
    val orderNoPayCount = MutableLiveData<Int?>(0)

    val orderNoShipCount = MutableLiveData<Int?>(0)

    val orderNoAcceptCount = MutableLiveData<Int?>(0)

    val orderFinishCount = MutableLiveData<Int?>(0)

    val orderReturnCount = MutableLiveData<Int?>(0)

    fun onCheckBoxClick(view: View) {
        if (Debounce.canPerform(view)) {
            listener?.onCheckBoxClick()
        }
    }
    /**
     * Like sort and setting, not debounced.
     */
    fun onBlackIconClick(view: View) {
        listener?.onBlackIconClick()
    }
    fun onTextBtnClick(view: View) {
        if (Debounce.canPerform(view)) {
            listener?.onTextBtnClick()
        }
    }

    /**
     * Does nothing when the user is not logged in or the listener has no keys.
     */
    fun loadMessageCounts() {
        if (AppPreferences.isLogin) {
            listener?.keys?.let {
                // Joins keys with commas, e.g. ["push_message", "order_no_pay"] becomes
                // "push_message,order_no_pay".
                var b = StringBuilder()
                var index = 0
                listener?.keys?.let {
                    for (k in it) {
                        if (index++ > 0){
                            b.append(",").append(k)
                        }else{
                            b.append(k)
                        }
                    }
                }
                // When keys include cart_buy_take, only the buy-take cart total is fetched and the
                // joined string is not sent.
                if (listener?.keys?.contains("cart_buy_take") == true) {
                    subscribeWithDefaultSchedulerTransformer(
                        BuyTakeServiceModel.createBuyTakeApi().getCartTotal(),
                        object : BaseResponseObserver<BTDataWrapper<BTCartTotal>>(false) {
                            override fun onSuccess(btData: BTDataWrapper<BTCartTotal>?) {
                                // A missing body or cartAll posts 0.
                                cartCount.postValue(
                                    btData?.body?.cartAll ?: 0
                                )
                            }
                        })
                } else {
                    // The joined keys go to getMessageNum, and each returned key is routed to its
                    // own LiveData; keys not listed below are ignored.
                    subscribeWithDefaultSchedulerTransformer(
                        ApiServiceModel.createApi()
                            .getMessageNum(b.toString()),
                        object : NetworkErrorObserver<HashMap<String, Int>>(false) {
                            override fun onSuccess(data: HashMap<String, Int>?) {
                                data?.run {
                                    for ((key, value) in this) {
                                        // cart_booking, cart_shelves and cart_group post their
                                        // count straight to cartCount, the same field the cart_all
                                        // path fills with a sum.
                                        when (key) {
                                            "push_message" -> pushMessageCount.postValue(value)
                                            "order_no_accept" -> orderNoAcceptCount.postValue(value)
                                            "order_no_pay" -> orderNoPayCount.postValue(value)
                                            "order_no_ship" -> orderNoShipCount.postValue(value)
                                            "order_finish" -> orderFinishCount.postValue(value)
                                            "order_return" -> orderReturnCount.postValue(value)
                                            "cart_all" -> {
                                                // Total is posted once both the buy-take and the go-shopping cart counts have arrived
                                                var bcartCount: Int? = null
                                                // Starts at 0 when there is no card number or a
                                                // blank login account, because no go-shopping
                                                // request is sent then, so the buy-take result alone
                                                // completes the sum; otherwise null marks it as
                                                // still pending.
                                                var gocartCount: Int? = if (AppPreferences.userInfo?.card_no == null || AppPreferences.loginAccount.isBlank()) 0 else null
                                                subscribeWithDefaultSchedulerTransformer(
                                                    BuyTakeServiceModel
                                                        .createBuyTakeApi().getCartTotal(),
                                                    object :
                                                        BaseResponseObserver<BTDataWrapper<BTCartTotal>>(false) {
                                                        override fun onSuccess(btData: BTDataWrapper<BTCartTotal>?) {
                                                            bcartCount = btData?.body?.cartAll ?: 0
                                                            if (gocartCount != null) {
                                                                // value is the cart_all count from getMessageNum;
                                                                // e.g. value 3, buy-take 2 and go-shopping 4 give 9,
                                                                // posted by whichever of the two responses arrives
                                                                // last.
                                                                cartCount.postValue(value + bcartCount!! + gocartCount!!)
                                                            }
                                                        }
                                                    })

                                                // The card number is passed as both of the last two
                                                // GoCartRequestBody arguments; a blank account
                                                // leaves the let without sending, matching the 0
                                                // preset above.
                                                AppPreferences.userInfo?.card_no?.let {
                                                    val account =
                                                        AppPreferences.loginAccount
                                                    if (account.isBlank())
                                                        return@let
                                                    subscribeWithDefaultSchedulerTransformer(
                                                        TransactionServiceModel
                                                            .createTransactionApi().getGoShoppingCart(
                                                                GoCartRequestBody(
                                                                    account,
                                                                    it, it
                                                                )
                                                            ),
                                                        object :
                                                            NetworkErrorObserver<GoCartResponse>(false) {
                                                            override fun onSuccess(data: GoCartResponse?) {
                                                                // A null response or cnt counts as 0.
                                                                gocartCount = data?.cnt?.toInt() ?: 0
                                                                if (bcartCount != null) {
                                                                    cartCount.postValue(value + bcartCount!! + gocartCount!!)
                                                                }
                                                            }
                                                        })
                                                }
                                            }
                                            "cart_booking" -> cartCount.postValue(value)
                                            "cart_shelves" -> cartCount.postValue(value)
                                            "cart_group" -> cartCount.postValue(value)
                                        }
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Cart badge total; set directly by the single-count keys and by cart_buy_take, or summed in
     * the cart_all path.
     */
    val cartCount = MutableLiveData<Int?>(0)

    //setup
    fun setupReadCount(
        layoutReadCount: LayoutReadCountBinding,
        isShowFilter: Boolean = false,
        isShowSort: Boolean = false,
        isShowSetting: Boolean = false,
        isShowSearch: Boolean = false,
        isShowNotification: Boolean = false,
        isShowShare: Boolean = false,
        isShowBlackIcon: Boolean = false,
        isShowLiked: Boolean = false,
        isShowCheckBox: Boolean = false,
        isShowCart: Boolean = true,
        isShowTextBtn: Boolean = false,
        btnShowText: String = "",
        listener: ReadCountListener
    ) {
        // Replaces any earlier listener, so later clicks and loadMessageCounts use this one's
        // callbacks and keys.
        this.listener = listener
        layoutReadCount.setViewModel(this)
        // Flags are set with value, which LiveData allows only on the main thread; every flag is
        // overwritten, including those passed as false.
        showShare.value = isShowShare
        showFilter.value = isShowFilter
        showCheckBox.value = isShowCheckBox
        showSort.value = isShowSort
        showSetting.value = isShowSetting
        showNotification.value = isShowNotification
        showCart.value = isShowCart
        showSearch.value = isShowSearch
        showBlackIcon.value = isShowBlackIcon
        showLiked.value = isShowLiked
        showTextBtn.value = isShowTextBtn
        this.btnShowText.value = btnShowText
    }

    /**
     * Each callback is a no-op by default, so callers override only the buttons they show; keys
     * lists the counter names loadMessageCounts requests.
     */
    open class ReadCountListener(val keys: Array<String>? = null) {
        open fun onFilterClick() {
        }

        open fun onSortClick() {
        }

        open fun onSettingClick() {
        }

        open fun onShareClick() {
        }

        open fun onSearchClick() {
        }

        open fun onNotificationClick() {
        }

        open fun onCartClick() {
        }

        open fun onCheckBoxClick() {
        }

        open fun onBlackIconClick() {
        }

        open fun onTextBtnClick() {
        }

    }
}
