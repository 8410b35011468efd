/*
 * Keeps app settings and cached session data in Hawk, a persistent key-value store, with one
 * getter and setter pair per value and Kotlin properties that forward to those pairs. Global
 * values use a fixed key. Per-account values append "::" and the result of getAccountKey, which is
 * recomputed from the stored login account on every call. The login account must therefore be set
 * before per-account values are read or written, and changing it moves every per-account read to a
 * different set of keys. clear resets the session on logout, then resets the Insider user and
 * refreshes the member card widget.
 */
package com.evnevo.app

import com.evnevo.app.data.CreditInfo
import com.evnevo.app.data.GroupBuyConsigneeInfo
import com.evnevo.app.data.InvoiceType
import com.evnevo.app.data.MembershipCard
import com.evnevo.app.data.PaymentInfo
import com.evnevo.app.data.ShelvesInfo
import com.evnevo.app.data.UserInfo
import com.evnevo.app.widget.MemberCard4x2WidgetProvider
import com.evnevo.security.SecurityUtils
import com.orhanobut.hawk.Hawk
import com.useinsider.insider.Insider

/**
 * A singleton with no fields of its own, because all state lives in Hawk and every caller reads
 * and writes the same stored entries.
 */
object AppPreferences {

    /**
     * There is no setter here, so this returns "zh_tw" unless something else has stored
     * APP_LANGUAGE.
     */
    fun getAppLanguage(): String {
        return Hawk.get("APP_LANGUAGE", "zh_tw") as String
    }

    /**
     * With login account "a", the key is "CHECKOUT_INVOICE_TYPE::" followed by accountKeyFor("a"),
     * so each account keeps its own invoice choice, and null comes back when nothing has been
     * stored for it.
     */
    fun getCheckoutInvoiceType(): InvoiceType? {
        return Hawk.get("CHECKOUT_INVOICE_TYPE::${getAccountKey()}", null)
    }

    fun setCheckoutInvoiceType(checkoutInvoiceType: InvoiceType?) {
        Hawk.put("CHECKOUT_INVOICE_TYPE::${getAccountKey()}", checkoutInvoiceType)
    }

    /**
     * Returns false until a value is stored for the current account.
     */
    fun isCheckoutIsAgree(): Boolean {
        return Hawk.get("CHECKOUT_IS_AGREE::${getAccountKey()}", false) as Boolean
    }

    fun setCheckoutIsAgree(checkoutIsAgree: Boolean) {
        Hawk.put("CHECKOUT_IS_AGREE::${getAccountKey()}", checkoutIsAgree)
    }

    fun getCheckoutPayment(): PaymentInfo? {
        return Hawk.get("CHECKOUT_PAYMENT::${getAccountKey()}", null)
    }

    fun setCheckoutPayment(checkoutPayment: PaymentInfo?) {
        Hawk.put("CHECKOUT_PAYMENT::${getAccountKey()}", checkoutPayment)
    }

    fun getCheckoutCreditInfo(): CreditInfo? {
        return Hawk.get("CHECKOUT_CREDIT_INFO::${getAccountKey()}", null)
    }

    fun setCheckoutCreditInfo(checkoutCreditInfo: CreditInfo?) {
        Hawk.put("CHECKOUT_CREDIT_INFO::${getAccountKey()}", checkoutCreditInfo)
    }

    /**
     * The result is a nullable Boolean, so callers can tell a flag that was never set (null) from
     * an explicit false.
     */
    fun getHasRestrictPrompt(): Boolean? {
        return Hawk.get("HAS_RESTRICT_PROMPT::${getAccountKey()}", null)
    }

    fun setHasRestrictPrompt(hasRestrictPrompt: Boolean?) {
        Hawk.put("HAS_RESTRICT_PROMPT::${getAccountKey()}", hasRestrictPrompt)
    }

    /**
     * This value is global rather than per account because every per-account key is built from it,
     * and the empty default is also what clear writes.
     */
    fun getLoginAccount(): String {
        return Hawk.get("LOGIN_ACCOUNT", "") as String
    }

    fun setLoginAccount(loginAccount: String) {
        Hawk.put("LOGIN_ACCOUNT", loginAccount)
    }

    /**
     * The password is read under the current account's key, so after the login account changes to
     * one with nothing stored, this returns the empty default.
     */
    fun getPassword(): String {
        return Hawk.get("PASSWORD::${getAccountKey()}", "") as String
    }

    fun setPassword(password: String) {
        Hawk.put("PASSWORD::${getAccountKey()}", password)
    }

    fun getMemberCollection(): MembershipCard? {
        return Hawk.get("MEMBER_COLLECTION::${getAccountKey()}", null)
    }

    fun setMemberCollection(collectedMemberCard: MembershipCard?) {
        Hawk.put("MEMBER_COLLECTION::${getAccountKey()}", collectedMemberCard)
    }

    /**
     * When nothing is stored, each call returns a new empty ArrayList, so the result is never
     * null, and the setter replaces the whole list instead of appending to it.
     */
    fun getPreorderSearchRecord(): List<String> {
        return Hawk.get("PREORDER_SEARCH_RECORD::${getAccountKey()}", ArrayList<String>()) as List<String>
    }

    fun setPreorderSearchRecord(preorderSearchRecord: List<String>) {
        Hawk.put("PREORDER_SEARCH_RECORD::${getAccountKey()}", preorderSearchRecord)
    }

    /**
     * The flag is global, shared by all accounts, and defaults to false.
     */
    fun isPushOn(): Boolean {
        return Hawk.get("PUSH_ON", false) as Boolean
    }

    fun setPushOn(isPushOn: Boolean) {
        Hawk.put("PUSH_ON", isPushOn)
    }

    fun getPushToken(): String {
        return Hawk.get("PUSH_TOKEN", "") as String
    }

    fun setPushToken(token: String) {
        Hawk.put("PUSH_TOKEN", token)
    }

    /**
     * This uses its own per-account key, separate from the checkout credit info, and clear does
     * not reset it.
     */
    fun getRepayCreditCardInfo(): CreditInfo? {
        return Hawk.get("REPAY_CREDIT_CARD_INFO::${getAccountKey()}", null)
    }

    fun setRepayCreditCardInfo(bankCard: CreditInfo?) {
        Hawk.put("REPAY_CREDIT_CARD_INFO::${getAccountKey()}", bankCard)
    }

    fun getSessionToken(): String {
        return Hawk.get("SESSION_TOKEN", "") as String
    }

    fun setSessionToken(sessionToken: String) {
        Hawk.put("SESSION_TOKEN", sessionToken)
    }

    fun getShelvesInfo(): ShelvesInfo? {
        return Hawk.get("SHELVES_INFO::${getAccountKey()}", null)
    }

    fun setShelvesInfo(customer: ShelvesInfo?) {
        Hawk.put("SHELVES_INFO::${getAccountKey()}", customer)
    }

    fun getUserInfo(): UserInfo? {
        return Hawk.get("USER_INFO::${getAccountKey()}", null)
    }

    fun setUserInfo(userInfo: UserInfo?) {
        Hawk.put("USER_INFO::${getAccountKey()}", userInfo)
    }

    fun isKeyClearCreditInfo(): Boolean {
        return Hawk.get("KEY_CLEAR_CREDIT_INFO::${getAccountKey()}", false) as Boolean
    }

    fun setKeyClearCreditInfo(clearCreditInfo: Boolean) {
        Hawk.put("KEY_CLEAR_CREDIT_INFO::${getAccountKey()}", clearCreditInfo)
    }

    /**
     * The default is true, so a fresh install reports a first open until setFirstOpen(false) is
     * called.
     */
    fun isFirstOpen(): Boolean {
        return Hawk.get("IS_FIRST_OPEN", true) as Boolean
    }

    fun setFirstOpen(isFirstOpen: Boolean) {
        Hawk.put("IS_FIRST_OPEN", isFirstOpen)
    }

    /**
     * There are three states per account: null before anything is stored, then true or false.
     */
    fun getFirstScan(): Boolean? {
        return Hawk.get("IS_FIRST_SCAN::${getAccountKey()}", null)
    }

    fun setFirstScan(firstScan: Boolean?) {
        Hawk.put("IS_FIRST_SCAN::${getAccountKey()}", firstScan)
    }

    fun isLogin(): Boolean {
        return Hawk.get("IS_LOGIN", false) as Boolean
    }

    fun setLogin(login: Boolean) {
        Hawk.put("IS_LOGIN", login)
    }

    fun isOpenBiologicalValidation(): Boolean {
        return Hawk.get("IS_OPEN_BIOLOGICAL_VALIDATION::${getAccountKey()}", false) as Boolean
    }

    fun setOpenBiologicalValidation(isOpenBiologicalValidation: Boolean) {
        Hawk.put("IS_OPEN_BIOLOGICAL_VALIDATION::${getAccountKey()}", isOpenBiologicalValidation)
    }

    /**
     * The key uses only the permission name, so it is shared across accounts, and a null
     * permission turns into the text "null" in the template, giving "PERMANENT_DENIED::null".
     */
    fun isPermanentDenied(permission: String?): Boolean {
        return Hawk.get("PERMANENT_DENIED::$permission", false) as Boolean
    }

    fun setPermanentDenied(permission: String?, isPermanentDenied: Boolean) {
        Hawk.put("PERMANENT_DENIED::$permission", isPermanentDenied)
    }

    /**
     * Per-account values that are not written here, such as the password, member collection,
     * search record and repay card info, keep what they had stored. The session token and login
     * flag are global, so their place in the order does not matter.
     */
    fun clear() {

        // Order matters here. User, shelves and checkout info are nulled before the login account
        // is emptied, so they clear the current account's keys.
        setSessionToken("")
        setUserInfo(null)
        setShelvesInfo(null)
        setCheckoutPayment(null)
        setCheckoutCreditInfo(null)
        setCheckoutInvoiceType(null)
        setCheckoutConsigneeInfo(null)
        setLoginAccount("")
        setLogin(false)

        Insider.Instance.apply {
            currentUser.logout()
            currentUser.setEmailOptin(false)
            currentUser.setSMSOptin(true)
            currentUser.setPushOptin(false)
            currentUser.setLocationOptin(false)
            currentUser.setLocale("zh_TW")
        }

        // The widget is refreshed last, after the stored state and the Insider user have been
        // reset.
        MemberCard4x2WidgetProvider.updateWidget(SMApplication.instance)
    }

    // Per-account key suffix derived from the login account
    fun getAccountKey(): String {
        // Nothing is cached, so a call made right after setLoginAccount already builds keys for
        // the new account.
        return SecurityUtils.accountKeyFor(getLoginAccount())
    }

    /**
     * Only a setter exists for this value, and the checkoutConsigneeInfo property getter reads it
     * by building the identical key string.
     */
    fun setCheckoutConsigneeInfo(consigneeInfo: GroupBuyConsigneeInfo?) {
        Hawk.put("CHECKOUT_CONSIGNEE_INFO::${getAccountKey()}", consigneeInfo)
    }

    // The same values in the property form that most callers write, and the instance through
    // which others reach them. The JVM names keep the accessors apart from the functions above.
    val instance: AppPreferences get() = this

    var checkoutInvoiceType: InvoiceType?
        @JvmName("checkoutInvoiceTypeProperty") get() = getCheckoutInvoiceType()
        @JvmName("checkoutInvoiceTypeProperty") set(value) = setCheckoutInvoiceType(value)

    var isCheckoutIsAgree: Boolean
        @JvmName("isCheckoutIsAgreeProperty") get() = isCheckoutIsAgree()
        @JvmName("isCheckoutIsAgreeProperty") set(value) = setCheckoutIsAgree(value)

    var checkoutPayment: PaymentInfo?
        @JvmName("checkoutPaymentProperty") get() = getCheckoutPayment()
        @JvmName("checkoutPaymentProperty") set(value) = setCheckoutPayment(value)

    var checkoutCreditInfo: CreditInfo?
        @JvmName("checkoutCreditInfoProperty") get() = getCheckoutCreditInfo()
        @JvmName("checkoutCreditInfoProperty") set(value) = setCheckoutCreditInfo(value)

    var hasRestrictPrompt: Boolean?
        @JvmName("hasRestrictPromptProperty") get() = getHasRestrictPrompt()
        @JvmName("hasRestrictPromptProperty") set(value) = setHasRestrictPrompt(value)

    var loginAccount: String
        @JvmName("loginAccountProperty") get() = getLoginAccount()
        @JvmName("loginAccountProperty") set(value) = setLoginAccount(value)

    var password: String
        @JvmName("passwordProperty") get() = getPassword()
        @JvmName("passwordProperty") set(value) = setPassword(value)

    var memberCollection: MembershipCard?
        @JvmName("memberCollectionProperty") get() = getMemberCollection()
        @JvmName("memberCollectionProperty") set(value) = setMemberCollection(value)

    /**
     * The stored list is updated only through assignment, so a list changed after reading must be
     * assigned back to be saved.
     */
    var preorderSearchRecord: List<String>
        @JvmName("preorderSearchRecordProperty") get() = getPreorderSearchRecord()
        @JvmName("preorderSearchRecordProperty") set(value) = setPreorderSearchRecord(value)

    var isPushOn: Boolean
        @JvmName("isPushOnProperty") get() = isPushOn()
        @JvmName("isPushOnProperty") set(value) = setPushOn(value)

    var pushToken: String
        @JvmName("pushTokenProperty") get() = getPushToken()
        @JvmName("pushTokenProperty") set(value) = setPushToken(value)

    var repayCreditCardInfo: CreditInfo?
        @JvmName("repayCreditCardInfoProperty") get() = getRepayCreditCardInfo()
        @JvmName("repayCreditCardInfoProperty") set(value) = setRepayCreditCardInfo(value)

    var sessionToken: String
        @JvmName("sessionTokenProperty") get() = getSessionToken()
        @JvmName("sessionTokenProperty") set(value) = setSessionToken(value)

    var shelvesInfo: ShelvesInfo?
        @JvmName("shelvesInfoProperty") get() = getShelvesInfo()
        @JvmName("shelvesInfoProperty") set(value) = setShelvesInfo(value)

    var userInfo: UserInfo?
        @JvmName("userInfoProperty") get() = getUserInfo()
        @JvmName("userInfoProperty") set(value) = setUserInfo(value)

    var isKeyClearCreditInfo: Boolean
        @JvmName("isKeyClearCreditInfoProperty") get() = isKeyClearCreditInfo()
        @JvmName("isKeyClearCreditInfoProperty") set(value) = setKeyClearCreditInfo(value)

    var isFirstOpen: Boolean
        @JvmName("isFirstOpenProperty") get() = isFirstOpen()
        @JvmName("isFirstOpenProperty") set(value) = setFirstOpen(value)

    var firstScan: Boolean?
        @JvmName("firstScanProperty") get() = getFirstScan()
        @JvmName("firstScanProperty") set(value) = setFirstScan(value)

    var isLogin: Boolean
        @JvmName("isLoginProperty") get() = isLogin()
        @JvmName("isLoginProperty") set(value) = setLogin(value)

    var isOpenBiologicalValidation: Boolean
        @JvmName("isOpenBiologicalValidationProperty") get() = isOpenBiologicalValidation()
        @JvmName("isOpenBiologicalValidationProperty") set(value) = setOpenBiologicalValidation(value)

    /**
     * The getter calls Hawk directly, with the same key as setCheckoutConsigneeInfo, so the two
     * key strings must always change together.
     */
    var checkoutConsigneeInfo: GroupBuyConsigneeInfo?
        @JvmName("checkoutConsigneeInfoProperty") get() = Hawk.get("CHECKOUT_CONSIGNEE_INFO::${getAccountKey()}", null)
        @JvmName("checkoutConsigneeInfoProperty") set(value) = setCheckoutConsigneeInfo(value)
}
