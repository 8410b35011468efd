/*
 * Base ViewModel that holds page state shared by subclasses (loading flag, current user, invoice
 * options) and wraps the app's API and BuyTake calls. Each request method passes its service call
 * to subscribeWithDefaultSchedulerTransformer with a NetworkErrorObserver or BaseResponseObserver
 * and forwards the result to a callback or LiveData. On failure, most methods run the default
 * handling (super.onFailure) and then call back with null or false. Login must happen first:
 * login2 stores the session token and sets isLogin, then starts updateBTMember and getUserInfo2,
 * which both do nothing useful until isLogin is true. getUserInfo2 saves the user in
 * AppPreferences, posts it to user, and refreshes the member-card widget.
 */
package com.evnevo.app.base

import androidx.lifecycle.MutableLiveData
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.getString
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.AppPreferences
import com.evnevo.app.SMApplication
import com.evnevo.app.data.ArticleInfo
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.BTSync
import com.evnevo.app.data.BTVariable
import com.evnevo.app.data.BTVariableType
import com.evnevo.app.data.BannerCategoryInfo
import com.evnevo.app.data.CartInfo
import com.evnevo.app.data.CartType
import com.evnevo.app.data.ConfirmChangeUserGroup
import com.evnevo.app.data.CreditInfo
import com.evnevo.app.data.InvoiceInfo
import com.evnevo.app.data.LoginInfo
import com.evnevo.app.data.OrderInfo
import com.evnevo.app.data.OrderPaymentRequestBody
import com.evnevo.app.data.OrderSyncResponse
import com.evnevo.app.data.PaymentType
import com.evnevo.app.data.ShelvesInfo
import com.evnevo.app.data.UserInfo
import com.evnevo.app.widget.MemberCard4x2WidgetProvider
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderIdentifiers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.util.Calendar
import org.json.JSONObject
import retrofit2.Response
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.BuyTakeServiceModel

/**
 * app ViewModel Base
 */
abstract class AppBaseViewModel : CommonPageViewModel() {

    /**
     * Does nothing here; subclasses that need to load data when the page starts override it.
     */
    override fun requestData() {

    }

    /**
     * The Insider update after login posts userInfo != null here; it is open so subclasses can
     * supply their own LiveData.
     */
    open val loading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts with the user cached in AppPreferences, so observers see the last known user before
     * any fetch. getUserInfo2 replaces it, or posts null when not logged in. Its null state also
     * decides whether getUserInfo2 shows a loading indicator.
     */
    val user: MutableLiveData<UserInfo?> = MutableLiveData(AppPreferences.instance.userInfo)

    val userInfoData get() = user

    /**
     * Set only by getInvoice2; a failed fetch leaves the previous value in place.
     */
    val invoice: MutableLiveData<InvoiceInfo?> = MutableLiveData()

    fun getInvoiceData(): MutableLiveData<InvoiceInfo?> = invoice

    /**
     * Get greeting words
     */
    val greetingWords: String
        get() {
            // Worked out again on each access from the device clock. The boundaries trace as:
            // 05:00 hello, 05:01 morning, 10:29 morning, 10:30 midday, 17:00 midday, 17:01
            // afternoon. HOUR_OF_DAY is 0–23, so the else branch is only the fallback a
            // subject-less when requires.
            val c = Calendar.getInstance()
            val hour = c[Calendar.HOUR_OF_DAY]
            val minute = c[Calendar.MINUTE]
            return when {
                hour in 0 until 5 -> {
                    getString(R.string.notify_hello)
                }
                hour == 5 -> {
                    if (minute == 0) getString(R.string.notify_hello)
                    else getString(R.string.notify_morning)
                }
                hour in 6 until 10 -> {
                    getString(R.string.notify_morning)
                }
                hour == 10 -> {
                    if (minute < 30) getString(R.string.notify_morning)
                    else getString(R.string.notify_midday)
                }
                hour in 11 until 17 -> {
                    getString(R.string.notify_midday)
                }
                hour == 17 -> {
                    if (minute == 0) getString(R.string.notify_midday)
                    else getString(R.string.notify_afternoon)
                }
                hour in 18 until 24 -> {
                    getString(R.string.notify_afternoon)
                }
                else -> {
                    getString(R.string.notify_hello)
                }
            }
        }

    fun login2(mobile: String?, password: String?, ok: ((Boolean) -> Unit)? = null) {
        // A null mobile or password is not sent as a JSON null. org.json's put with a null value
        // removes the key, so the field is left out of the body.
        val json = JSONObject()
        json.put("username", mobile)
        json.put("password", password)
        val requestBody =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json.toString())

        // Drops one leading zero from the phone number and adds the +886 prefix, so "0912345678"
        // becomes "+886912345678". It then logs the user into Insider with email, phone and member
        // id, turns on every opt-in and sets the locale to zh_TW.
        fun updateInsiderUserAttributes(viewModel: AppBaseViewModel, userInfo: UserInfo?) {
            viewModel.loading.postValue(userInfo != null)
            var phone = userInfo?.phone
            if (phone?.startsWith("0") == true) {
                phone = phone.substring(1)
            }
            val att = InsiderIdentifiers()
            att.addEmail(userInfo?.email)
            att.addPhoneNumber("+886$phone")
            att.addUserID(userInfo?.member_id)
            Insider.Instance.getCurrentUser().login(att)
            Insider.Instance.getCurrentUser().setEmailOptin(true)
            Insider.Instance.getCurrentUser().setSMSOptin(true)
            Insider.Instance.getCurrentUser().setPushOptin(true)
            Insider.Instance.getCurrentUser().setLocationOptin(true)
            Insider.Instance.getCurrentUser().setLocale("zh_TW")
        }

        // The token and isLogin are stored before updateBTMember and getUserInfo2 start, because
        // both check isLogin first. ok(true) is called as soon as those requests are started, not
        // when they finish.
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.instance.service().login(requestBody),
            object : NetworkErrorObserver<LoginInfo?>() {
                override fun onSuccess(res: LoginInfo?) {
                    AppPreferences.instance.apply {
                        sessionToken = res?.access_token.orEmpty()
                        isLogin = true
                    }
                    updateBTMember()
                    getUserInfo2 { userInfo ->
                        updateInsiderUserAttributes(this@AppBaseViewModel, userInfo)
                    }
                    ok?.invoke(true)
                }

                // With no callback, the default failure handling runs. With a callback, only the
                // callback is told (false) and the default handling is skipped.
                override fun onFailure(code: String, title: String, msg: String?) {
                    if (ok == null) {
                        super.onFailure(code, title, msg)
                    } else {
                        ok.invoke(false)
                    }
                }
            }
        )
    }

    /**
     * When not logged in, it posts null and returns without calling ok. Loading is shown when the
     * caller asks for it or when no user is cached yet.
     */
    fun getUserInfo2(isLoading: Boolean = false, ok: (UserInfo?) -> Unit = {}) {
        if (!AppPreferences.instance.isLogin) {
            user.postValue(null)
            return
        }
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.instance.service().getUserInfo(),
            object : NetworkErrorObserver<UserInfo?>(isLoading || user.value == null) {
                // The user and its default shelf are saved before posting, so the widget refresh
                // and ok both run after AppPreferences holds the new data.
                override fun onSuccess(data: UserInfo?) {
                    AppPreferences.instance.apply {
                        userInfo = data
                        shelvesInfo = data?.default_shelf
                    }
                    user.postValue(data)
                    SMApplication.appContext().apply {
                        MemberCard4x2WidgetProvider.updateWidget(this)
                    }
                    ok.invoke(data)
                }
            })
    }

    /**
     * Does nothing when not logged in, and onFinished is not called then.
     */
    fun updateBTMember(onFinished: () -> Unit = {}) {
        if (AppPreferences.instance.isLogin) {
            subscribeWithDefaultSchedulerTransformer(
                BuyTakeServiceModel.instance.service().sendToken(),
                object : BaseResponseObserver<BTDataWrapper<Any>>(false) {
                    override fun onSuccess(data: BTDataWrapper<Any>?) {

                    }

                    // onFinished and hideLoading run in onNext, so they fire for any response the
                    // observer receives. onSuccess is deliberately empty.
                    override fun onNext(response: Response<BTDataWrapper<Any>>) {
                        onFinished()
                        hideLoading()
                    }
                })
        }
    }

    /**
     * 設定預設商店
     */
    fun setDefaultShelfWithToast(shelfId: String, ok: (Boolean, String) -> Unit) {
        // ok runs on success only when the server returns a non-null Boolean. On failure, the
        // default handling runs first, then ok(false, message), with a null message turned into
        // "".
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.instance.service().setShelvesDefault(shelfId),
            object : NetworkErrorObserver<Boolean?>() {
                override fun onSuccess(data: Boolean?) {
                    data?.apply {
                        ok(this, "")
                    }
                }

                override fun onFailure(code: String, title: String, msg: String?) {
                    super.onFailure(code, title, msg)
                    ok(false, msg.orEmpty())
                }
            })
    }

    /**
     * 購物車清單
     */
    fun getShoppingCartList(
        type: CartType, cart_items: String = "", shelf_id: String = "", ok: (List<CartInfo>?) -> Unit
    ) {
        // A failure ends in ok(null) after the default handling. A successful null list also gives
        // ok(null), so callers cannot tell these two cases apart.
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.instance.service().getShoppingCartList(type.id, cart_items, shelf_id),
            object : NetworkErrorObserver<List<CartInfo>?>() {
                override fun onSuccess(data: List<CartInfo>?) {
                    ok(data)
                }

                override fun onFailure(code: String, title: String, msg: String?) {
                    super.onFailure(code, title, msg)
                    ok(null)
                }
            })
    }

    /**
     * 取得發票選項
     */
    fun getInvoice2() {
        // The result goes only to the invoice LiveData; no callback is offered.
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.instance.service().getInvoice(),
            object : NetworkErrorObserver<InvoiceInfo?>() {
                override fun onSuccess(data: InvoiceInfo?) {
                    invoice.postValue(data)
                }
            }
        )
    }

    /**
     * 取得商店商品
     */
    fun getShelvesInfo(
        id: String, showLoading: Boolean = true, isTopTabs: Boolean = false,
        ok: (ShelvesInfo?, String?) -> Unit,
    ) {
        // isTopTabs only chooses the endpoint; both branches handle the result the same way.
        // Success passes "" as the message. On failure the callback runs before the default
        // handling, the reverse of most methods here.
        if (isTopTabs) {
            subscribeWithDefaultSchedulerTransformer(
                ApiServiceModel.instance.service().getShelvesToptabsInfo(id),
                object : NetworkErrorObserver<ShelvesInfo?>(showLoading) {
                    override fun onSuccess(data: ShelvesInfo?) {
                        ok(data, "")
                    }

                    override fun onFailure(code: String, title: String, msg: String?) {
                        ok(null, msg)
                        super.onFailure(code, title, msg)
                    }
                })
        } else {
            subscribeWithDefaultSchedulerTransformer(
                ApiServiceModel.instance.service().getShelvesInfo(id),
                object : NetworkErrorObserver<ShelvesInfo?>(showLoading) {
                    override fun onSuccess(data: ShelvesInfo?) {
                        ok(data, "")
                    }

                    override fun onFailure(code: String, title: String, msg: String?) {
                        ok(null, msg)
                        super.onFailure(code, title, msg)
                    }
                })
        }

    }

    /**
     * 取得 Banner 清單
     */
    fun getBannerList2(
        categoryIds: String, ok: (List<BannerCategoryInfo>?) -> Unit,
    ) {
        // Runs without a loading indicator. Failures get the default handling only, and ok is not
        // called.
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.instance.service().getBannerList(categoryIds), object : NetworkErrorObserver<List<BannerCategoryInfo>?>(false) {
                override fun onSuccess(data: List<BannerCategoryInfo>?) {
                    ok(data)
                }
            })
    }

    /**
     * 結帳
     */
    fun order(
        type: CartType,
        payment: PaymentType,
        invoice_type: Int,
        creditInfo: CreditInfo?,
        point: String = "0",
        cart_items: String? = "",
        coupon_ids: String? = "",
        address_id: String? = "",
        shelfId: String = "",
        ok: (OrderInfo?) -> Unit,
    ) {
        // A CreditInfo with a blank id is a new card: the prime, card name and holder details are
        // sent, and tappay_card_tied is 1 only when isSave. A non-blank id refers to a stored
        // card, so only payment_id is set. A null creditInfo sets neither.
        val body = OrderPaymentRequestBody().apply {
            this.cart_items = cart_items
            this.coupon_ids = coupon_ids
            this.point = point
            this.payment = payment.id
            this.address_id = address_id
            creditInfo?.apply {
                if (id.isBlank()) {
                    tappay_prime = prime
                    tappay_card_name = card_name
                    card_user_name = name
                    card_user_phone = phone
                    card_user_email = email
                    tappay_card_tied = if (isSave) 1 else 0
                } else {
                    payment_id = id
                }
            }
            this.invoice_type = invoice_type
        }
        // Every failure path ends in ok(null), so a caller always gets one answer. Network
        // failures call showNetworkError directly instead of the base handler.
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.instance.service().order(type.id, shelfId, body),
            object : NetworkErrorObserver<OrderInfo?>() {
                override fun onSuccess(data: OrderInfo?) {
                    ok(data)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    ok(null)
                }

                override fun onFailure(code: String, title: String, msg: String?) {
                    super.onFailure(code, title, msg)
                    ok(null)
                }

                override fun onNetworkFailure(code: String, msg: String?) {
                    showNetworkError(code, msg)
                    ok(null)
                }
            })
    }

    fun syncOrder2(orderId: Long, ok: (BTSync?) -> Unit) {
        subscribeWithDefaultSchedulerTransformer(
            BuyTakeServiceModel.instance.service().syncOrder(orderId),
            object : BaseResponseObserver<BTDataWrapper<BTSync>>() {
                // Errors surface through showMessageDialog in this observer, so ok(null) is hooked
                // there after the dialog is shown.
                override fun showMessageDialog(code: String, title: String, msg: String?) {
                    super.showMessageDialog(code, title, msg)
                    ok(null)
                }

                // Only the body of the BuyTake wrapper is passed on; a null wrapper gives
                // ok(null).
                override fun onSuccess(data: BTDataWrapper<BTSync>?) {
                    ok.invoke(data?.body)
                }
            })
    }

    fun orderSyncPay(
        param: HashMap<String, String>, showLoading: Boolean = true,
        ok: (OrderSyncResponse?) -> Unit,
    ) {
        // The param map is sent unchanged. A failure gives ok(null) after the default handling.
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.instance.service().orderSyncPay(param),
            object : NetworkErrorObserver<OrderSyncResponse>(showLoading) {
                override fun onSuccess(data: OrderSyncResponse?) {
                    ok.invoke(data)
                }

                override fun onFailure(code: String, title: String, msg: String?) {
                    super.onFailure(code, title, msg)
                    ok.invoke(null)
                }
            })
    }

    fun requestPayment(
        orderId: String, ok: (OrderSyncResponse?) -> Unit,
    ) {
        // Same result handling as orderSyncPay, but the loading indicator always uses the
        // observer's default.
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.instance.service().payment(orderId),
            object : NetworkErrorObserver<OrderSyncResponse>() {
                override fun onSuccess(data: OrderSyncResponse?) {
                    ok.invoke(data)
                }

                override fun onFailure(code: String, title: String, msg: String?) {
                    super.onFailure(code, title, msg)
                    ok.invoke(null)
                }
            })
    }

    fun requestRepay(
        orderId: String, prime: String, ok: (OrderInfo?) -> Unit,
    ) {
        // Only success reaches ok; failures get the default handling alone.
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.instance.service().requestRepayUrl(orderId, prime),
            object : NetworkErrorObserver<OrderInfo?>() {
                override fun onSuccess(data: OrderInfo?) {
                    ok.invoke(data)
                }
            })
    }

    /**
     * Fetches the whole variable list and picks the first entry whose type equals type.title. If
     * none matches or the body is null, onSuccess is never called.
     */
    fun getBTVariable(type: BTVariableType, onSuccess: (BTVariable) -> Unit) {
        subscribeWithDefaultSchedulerTransformer(
            BuyTakeServiceModel.instance.service().getVariable(),
            object : BaseResponseObserver<BTDataWrapper<List<BTVariable>>>() {
                override fun onSuccess(data: BTDataWrapper<List<BTVariable>>?) {
                    data?.body?.firstOrNull { it.type == type.title }?.apply(onSuccess)
                }
            })
    }

    fun checkChangeUserGroup2(groupOrderId: String, ok: (Boolean?) -> Unit) {
        // The nullable server value is passed on as is. Failures do not call ok.
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.instance.service().checkChangeUserGroup(groupOrderId),
            object : NetworkErrorObserver<Boolean?>() {
                override fun onSuccess(data: Boolean?) {
                    ok.invoke(data)
                }
            })
    }

    fun confirmChangeUserGroup2(
        groupOrderId: String,
        agree: String,
        ok: (ConfirmChangeUserGroup?) -> Unit,
    ) {
        // If put throws, the error is printed and the request is still sent with the object as
        // built.
        val json = JSONObject()
        try {
            json.put("agree", agree)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val requestBody =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json.toString())
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.instance.service().confirmChangeUserGroup(groupOrderId, requestBody),
            object : NetworkErrorObserver<ConfirmChangeUserGroup?>() {
                override fun onSuccess(data: ConfirmChangeUserGroup?) {
                    ok.invoke(data)
                }
            })
    }

    fun getArticle(key: String?, ok: (ArticleInfo?) -> Unit) {
        // key is passed to the service even when null. Failures do not call ok.
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.instance.service().getArticleMethod(key),
            object : NetworkErrorObserver<ArticleInfo?>() {
                override fun onSuccess(data: ArticleInfo?) {
                    ok.invoke(data)
                }
            })
    }

    /**
     * 是否為首次掃描
     */
    fun checkFirstScan(ok: (Boolean?) -> Unit) {
        // Only an exact true is stored as firstScan; null stores false, but the callback still
        // gets the raw null.
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.instance.service().isFirstScan(),
            object : NetworkErrorObserver<Boolean?>() {
                override fun onSuccess(data: Boolean?) {
                    AppPreferences.instance.firstScan = data == true
                    ok.invoke(data)
                }

                // A failure skips the default handling, reports true (treated as a first scan) and
                // leaves the stored flag unchanged.
                override fun onFailure(code: String, title: String, msg: String?) {
                    ok.invoke(true)
                }
            })
    }

    fun canPay2(orderId: String, ok: (Boolean) -> Unit) {
        // A null server value is reported as false. Failures do not call ok.
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.instance.service().canPay(orderId),
            object : NetworkErrorObserver<Boolean?>() {
                override fun onSuccess(data: Boolean?) {
                    ok.invoke(data == true)
                }
            })
    }

    companion object

}
