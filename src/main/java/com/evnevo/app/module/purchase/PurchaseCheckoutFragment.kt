/*
 * Runs the group-buy checkout screen: it decodes the product list passed as a JSON navigation
 * argument, shows it in a list, and binds the group details and the first product to the layout.
 * The view model's consigneeInfo and loading LiveData are the shared state; loading is treated as
 * the agreement flag, and a change in either one re-runs validateGroupBuyInfo, which sets whether
 * the Next button is enabled. Consignee details start from the user's stored profile and can be
 * replaced by a result bundle from the consignee editor. Tapping Next checks them again, sends the
 * joined product IDs to openGroup2 and, when an order number comes back, opens the success page.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DialogHelper
import app.dialog.GsonHelper
import com.BririTec.SimpleMart.R
import com.google.gson.reflect.TypeToken
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.WebViewNavHelper
import com.evnevo.app.data.ArticleInfo
import com.evnevo.app.data.GroupBuyConsigneeInfo
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.data.WebViewOpenInfo
import com.evnevo.app.module.purchase.adapter.PurchaseCheckoutAdapter
import com.evnevo.app.module.purchase.viewmodel.PurchaseCheckoutViewModel
import com.briritec.simplemart.databinding.FragmentPurchaseCheckoutBinding

class PurchaseCheckoutFragment : AppBaseFragment<FragmentPurchaseCheckoutBinding>() {

    /**
     * Scoped to this fragment, so consigneeInfo keeps its value when the view is recreated;
     * setupPage relies on this to avoid overwriting it.
     */
    private val viewModel: PurchaseCheckoutViewModel by viewModels()
    private val args: PurchaseCheckoutFragmentArgs by navArgs()
    /**
     * Assigned only in initRecyclerView, which setupPage calls only when the products argument is
     * not blank.
     */
    private lateinit var adapter: PurchaseCheckoutAdapter

    override fun getLayoutId(): Int = R.layout.fragment_purchase_checkout
    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun getAppBarData(): AppBarData = AppBarData(R.drawable.ic_back, "團購結帳")

    override fun handleArgs() {}

    /**
     * Parses the products JSON with a captured generic type, shows the items and binds the first
     * one to the layout's product slot.
     */
    @Suppress("UNCHECKED_CAST")
    private fun initRecyclerView() {
        adapter = PurchaseCheckoutAdapter()
        // The anonymous TypeToken subclass keeps List<ProductInfo> at runtime, so Gson builds
        // ProductInfo elements rather than generic maps.
        val itemType = ProductListType().type
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        args.products?.also {
            val list: List<ProductInfo> =
                GsonHelper.fromJson(it, itemType) as List<ProductInfo>
            adapter.setList(list)

            binding.setProduct(list.first())
        }

    }

    private class ProductListType : TypeToken<List<ProductInfo>>() {}

    /**
     * Both observers call validateGroupBuyInfo, so the Next button state follows whichever of
     * agreement or consignee changed last.
     */
    override fun observeData() {
        super.observeData()
        observe(viewModel.consigneeInfo, ::bindGroupConsignee)
        // The value is force-unwrapped, so this observer expects loading never to emit null.
        observe(viewModel.loading) { onAgreeChanged(it!!) }

    }

    private fun onAgreeChanged(b: Boolean) {
        setupAgreementText(b)
        validateGroupBuyInfo()
    }

    /**
     * Builds the agreement sentence with two tappable terms; the spans are found by indexOf, so a
     * term missing from the sentence (-1) just gets no link. When agreed, the links use
     * black_28262C and the rest of the text uses black_1B1B1B; otherwise both use gray_9793AF.
     */
    private fun setupAgreementText(isAgree: Boolean) {
        val allContent = "我已閱讀並同意 購物條款 與 退貨條款"
        val ruleWord = "購物條款"
        val rule2Word = "退貨條款"
        val ruleIndex = allContent.indexOf(ruleWord)
        val rule2Index = allContent.indexOf(rule2Word)
        val spannableString = SpannableString(allContent)
        val color = if (isAgree) requireContext().getColor(R.color.black_28262C)
        else requireContext().getColor(R.color.gray_9793AF)
        if (ruleIndex != -1) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The article is fetched by key, and the callback opens it under the matching
                    // title.
                    viewModel.getArticle("shopping_rule") {
                        navigateToRule("購物條款", it)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Overrides the default link color so the terms follow the agreed or
                    // not-agreed shade and keep an underline.
                    ds.color = color
                    ds.isUnderlineText = true
                }
            }
            spannableString.setSpan(
                clickableSpan, ruleIndex, ruleIndex + ruleWord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (rule2Index != -1) {
            val clickableSpan2 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewModel.getArticle("return_rule") {
                        navigateToRule("退貨條款", it)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = true
                }
            }
            spannableString.setSpan(
                clickableSpan2, rule2Index, rule2Index + rule2Word.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvAgreement.setTextColor(
            requireContext().getColor(
                if (isAgree) {
                    R.color.black_1B1B1B
                } else {
                    R.color.gray_9793AF
                }
            )
        )
        binding.tvAgreement.text = spannableString
        // A transparent highlight hides the background that would otherwise flash on the tapped
        // term.
        binding.tvAgreement.highlightColor = requireContext().getColor(R.color.transparent)
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Opens the article's HTML in the web view under the given title; a null article leaves the
     * screen as it is.
     */
    private fun navigateToRule(title: String, info: ArticleInfo?) {
        info?.also {
            findNavController().navigate(
                WebViewNavHelper.toWebView(
                    WebViewOpenInfo(title = title, html = it.content), true
                )
            )
        }

    }

    /**
     * Called by the consigneeInfo observer, so every new consignee value is bound first and then
     * validated.
     */
    private fun bindGroupConsignee(groupConsignee: GroupBuyConsigneeInfo?) {
        binding.setConsignee(groupConsignee)
        validateGroupBuyInfo()
    }

    /**
     * Reads the consignee returned by the editor; assigning value (not posting) updates it at once
     * and triggers bindGroupConsignee through the observer.
     */
    override fun onPageResult(data: Bundle?) {
        data?.let {
            if (it.containsKey("BUNDLE_KEY_GROUP_BUY_INFO")) {
                val info = it.getParcelable<GroupBuyConsigneeInfo>("BUNDLE_KEY_GROUP_BUY_INFO")
                viewModel.consigneeInfo.value = info
            }
        }

    }

    override fun setResult(data: Bundle) {

    }

    /**
     * Binds the view model and group info, builds the list when products were passed, seeds a
     * default consignee, and attaches debounced click listeners.
     */
    override fun setupPage() {
        super.setupPage()
        binding.setViewModel(viewModel)
        binding.setGroupInfo(args.groupInfo)
        if (!args.products.isNullOrBlank()) {
            initRecyclerView()
        }
        // Seeds the default only when no consignee exists yet, so a value from the editor or one
        // kept across recreation is not replaced.
        if (viewModel.consigneeInfo.value == null) {
            // Without group info the contact type falls back to 1, which validateGroupBuyInfo
            // treats as the recipient case. Unlike the editor listener, the email here is not
            // filled from the account email.
            val groupContactType = args.groupInfo?.groupContactType ?: 1
            val defCon = GroupBuyConsigneeInfo(
                AppPreferences.instance.userInfo?.group_buy_name,
                AppPreferences.instance.userInfo?.group_buy_phone,
                AppPreferences.instance.userInfo?.group_buy_email,
                groupContactType)
            viewModel.consigneeInfo.postValue(defCon)
        }
        binding.btnGroupConsignee.run {
            setOnClickListener(GroupConsigneeClickListener(true, this@PurchaseCheckoutFragment))
        }
        binding.btnNext.run {
            setOnClickListener(NextClickListener(true, this@PurchaseCheckoutFragment))
        }
    }

    /**
     * Enables Next from the agreement flag alone and returns the first missing-field message, or
     * an empty string when valid. Checks apply only when groupType is 1. For example, with contact
     * type 2, name "A", phone "0912" and a null email, it returns the email prompt. Any other
     * contact type, or a null consignee, needs only name and phone.
     */
    private fun validateGroupBuyInfo(): String {
        val isAgreed = viewModel.loading.value == true
        binding.btnNext.isEnabled = isAgreed
        val groupInfo = args.groupInfo
        if (groupInfo != null && groupInfo.groupType == 1) {
            val consigneeInfo = viewModel.consigneeInfo.value
            if (consigneeInfo != null && consigneeInfo.groupContactType == 2) {
                if (consigneeInfo.groupBuyName.isNullOrBlank() || consigneeInfo.groupBuyPhone.isNullOrBlank()) {
                    return "請選擇您的開團主資訊"
                } else if (consigneeInfo.groupBuyEmail.isNullOrBlank()) {
                    return "請填寫開團主資訊裡的郵箱"
                }
            } else {
                if (consigneeInfo?.groupBuyName.isNullOrBlank() || consigneeInfo?.groupBuyPhone.isNullOrBlank()) {
                    return "請選擇您的收件人資訊"
                }
            }
        }

        return ""
    }

    // Opens the consignee editor with the current consignee, or one built from the user's profile.
    private class GroupConsigneeClickListener(val useDebounce: Boolean, private val fragment: PurchaseCheckoutFragment) : View.OnClickListener {
        
        /**
         * Both branches build the same navigation; useDebounce only decides whether
         * Debounce.canPerform gates the tap first.
         */
        override fun onClick(view: View) {
            val defCon: GroupBuyConsigneeInfo
            if (useDebounce) {
                if (Debounce.canPerform(view)) {
                    val groupContactType = fragment.args.groupInfo?.groupContactType ?: 1
                    val buyerName = AppPreferences.instance.userInfo?.group_buy_name
                    val buyerPhone = AppPreferences.instance.userInfo?.group_buy_phone
                    val buyerEmail = AppPreferences.instance.userInfo?.group_buy_email
                        ?: AppPreferences.instance.userInfo?.email
                    defCon = GroupBuyConsigneeInfo(
                        buyerName,
                        buyerPhone,
                        buyerEmail,
                        groupContactType)
                    // A consignee already held by the view model wins over the profile default, so
                    // the editor opens with the last chosen values.
                    val consignee = fragment.viewModel.consigneeInfo.value ?: defCon

                    fragment.findNavController().navigate(PurchaseCheckoutFragmentDirections.actionToGroupBuyConsignee(consignee))
                }

            } else {
                val groupContactType = fragment.args.groupInfo?.groupContactType ?: 1
                val buyerName = AppPreferences.instance.userInfo?.group_buy_name
                val buyerPhone = AppPreferences.instance.userInfo?.group_buy_phone
                val buyerEmail = AppPreferences.instance.userInfo?.group_buy_email
                    ?: AppPreferences.instance.userInfo?.email
                defCon = GroupBuyConsigneeInfo(
                    buyerName,
                    buyerPhone,
                    buyerEmail,
                    groupContactType)
                val consignee = fragment.viewModel.consigneeInfo.value ?: defCon

                fragment.findNavController().navigate(PurchaseCheckoutFragmentDirections.actionToGroupBuyConsignee(consignee))
            }


        }
    }

    // Validates the input, then opens the group order and moves on to the success page.
    private class NextClickListener(val useDebounce: Boolean, private val fragment: PurchaseCheckoutFragment) : View.OnClickListener {

        /**
         * The two branches run the same steps; with useDebounce true, a tap Debounce rejects does
         * nothing.
         */
        override fun onClick(view: View) {
            if (useDebounce) {
                if (Debounce.canPerform(view)) {

                    // A non-empty message stops the flow and shows it in a single OK dialog whose
                    // OK handler does nothing.
                    val message = fragment.validateGroupBuyInfo()
                    if (message.isNotBlank()) {
                        DialogHelper.DialogBuilder(fragment.requireContext()).showCustom(
                            title = fragment.getString(R.string.attention),
                            message = message,
                            showCancel = false,
                            okText = fragment.getString(R.string.dialog_btn_ok),
                            onOk = {}
                        )
                        return
                    }

                    // Joins the product IDs with commas, for example 11, 12 and 13 give
                    // "11,12,13". hasMore becomes true only when there are at least two items.
                    val sb = StringBuffer()
                    var hasMore = false
                    fragment.adapter.data.withIndex().forEach { (i, item) ->
                        if (i > 0) {
                            sb.append(",")
                            sb.append(item.productId)
                            hasMore = true
                        } else {
                            sb.append(item.productId)
                        }
                    }
                    val groupInfo = fragment.args.groupInfo
                    val groupOrderId = groupInfo?.group_id
                    val groupShelesId = groupInfo?.groupShelvesId
                    // Navigation happens only for a non-blank order number; otherwise the user
                    // stays on this page.
                    fragment.viewModel.openGroup2(groupOrderId, sb.toString(), groupShelesId) { orderNo, orderTime ->
                        if (!orderNo.isNullOrBlank()) {
                            // Writes the new order number into the group info object from the
                            // arguments before passing it on to the success page.
                            groupInfo?.groupOrderId = orderNo
                            fragment.findNavController().navigate(
                                PurchaseCheckoutFragmentDirections.actionToPurchaseOpenSuccess(
                                    orderNo, orderTime, fragment.adapter.data.firstOrNull(), groupInfo, hasMore
                                )
                            )
                        }

                    }
                }
            } else {
                // Same validation, ID joining and order opening as the debounced branch, but with
                // no debounce gate.
                val message = fragment.validateGroupBuyInfo()
                if (message.isNotBlank()) {
                    DialogHelper.DialogBuilder(fragment.requireContext()).showCustom(
                        title = fragment.getString(R.string.attention),
                        message = message,
                        showCancel = false,
                        okText = fragment.getString(R.string.dialog_btn_ok),
                        onOk = {}
                    )
                    return
                }

                val sb = StringBuffer()
                var hasMore = false
                fragment.adapter.data.withIndex().forEach { (i, item) ->
                    if (i > 0) {
                        sb.append(",")
                        sb.append(item.productId)
                        hasMore = true
                    } else {
                        sb.append(item.productId)
                    }
                }
                val groupInfo = fragment.args.groupInfo
                val groupOrderId = groupInfo?.group_id
                val groupShelesId = groupInfo?.groupShelvesId
                fragment.viewModel.openGroup2(groupOrderId, sb.toString(), groupShelesId) { orderNo, orderTime ->
                    if (!orderNo.isNullOrBlank()) {
                        groupInfo?.groupOrderId = orderNo
                        fragment.findNavController().navigate(
                            PurchaseCheckoutFragmentDirections.actionToPurchaseOpenSuccess(
                                orderNo, orderTime, fragment.adapter.data.firstOrNull(), groupInfo, hasMore
                            )
                        )
                    }

                }
            }


        }
    }

    companion object
}
