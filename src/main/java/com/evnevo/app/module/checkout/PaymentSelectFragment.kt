/*
 * Lets the user pick a payment method from a list and, for the DIRECT_PAY method, enter or reuse
 * card details before the choice goes back to the caller. The list comes from the nav args or from
 * paymentViewModel.loadPayments. onPaymentsLoaded filters and shows it, then calls
 * loadCreditCards, and onCreditListLoaded prefills creditViewModel from the result. Lost-focus
 * listeners copy creditViewModel values into the TPDForm fields, and the form's update listener
 * sets three error strings that validateForm later shows. The next button either reuses a pending
 * card or requests a prime through tapPayUtil; a non-null selectedCredit makes onCreditSaved leave
 * the page, and setResult returns either the confirmed selection or the original arguments.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.CreditInfo
import com.evnevo.app.data.PaymentInfo
import com.evnevo.app.data.PaymentType
import com.evnevo.app.module.checkout.adapter.CheckoutPaymentAdapter
import com.evnevo.app.module.checkout.viewmodel.CreditInputViewModel
import com.evnevo.app.module.checkout.viewmodel.PaymentSelectViewModel
import com.evnevo.app.view.InputLayoutView
import com.briritec.simplemart.databinding.FragmentPaymentSelectBinding
import app.dialog.DialogHelper
import app.dialog.ImeUtil
import app.dialog.InputValidator
import app.dialog.UiHelpers
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import tech.velreto.tpdirect.api.TPDForm
import tech.velreto.tpdirect.api.TPDNumberEditText

class PaymentSelectFragment : AppBaseFragment<FragmentPaymentSelectBinding>() {
    private val paymentViewModel by viewModels<PaymentSelectViewModel>()
    private val creditViewModel by viewModels<CreditInputViewModel>()
    private val navArgs by navArgs<PaymentSelectFragmentArgs>()
    /**
     * Stops submitCard from starting a second prime request while one is pending; it is cleared
     * only when the tapPayUtil callback runs.
     */
    private var submitting = false
    /**
     * Set by the next button and by the clear button; setResult uses it to choose between the view
     * model selection and the incoming nav args.
     */
    private var paymentConfirmed = false

    private lateinit var paymentAdapter: CheckoutPaymentAdapter
    private lateinit var tapPayUtil: TapPayUtil

    override fun getLayoutId(): Int = R.layout.fragment_payment_select

    override fun getAppBarData(): AppBarData =
        AppBarData(
            R.drawable.ic_back,
            getString(R.string.checkout_payment_title_text)
        )

    override fun getPageViewModel(): CommonPageViewModel = paymentViewModel

    override fun onPageResult(bundle: Bundle?) {}

    /**
     * Until the user confirms, the values that came in through navArgs are returned, so leaving
     * with back hands the caller its own selection. Both keys are always written, and either may
     * be null.
     */
    override fun setResult(bundle: Bundle) {
        var paymentSelect: PaymentInfo?
        var creditSelect: CreditInfo?
        if (paymentConfirmed) {
            paymentSelect = paymentViewModel.selectedPayment.value
            creditSelect = paymentViewModel.selectedCredit.value
        } else {
            paymentSelect = navArgs.paymentInfo
            creditSelect = navArgs.creditInfo
        }
        bundle.putParcelable("BUNDLE_KEY_PAYMENT_SELECT", paymentSelect)
        bundle.putParcelable("BUNDLE_KEY_CREDIT_SELECT", creditSelect)
    }

    override fun handleArgs() {
    }

    /**
     * tapPayUtil is lateinit and is read by the adapter listeners and by submitCard, so it is
     * assigned before setupPaymentAdapter and before any listener can fire.
     */
    override fun setupPage() {
        super.setupPage()
        tapPayUtil = TapPayUtil.getInstance(requireContext())
        binding.paymentViewModel = paymentViewModel
        binding.creditViewModel = creditViewModel

        setupPaymentAdapter()

        // Prefills from the card passed in, one field into one view model property as named (name
        // into expiryMonth, phone into expiryYear, and so on). onCreditListLoaded uses the same
        // mapping, and validateForm and updateNextButton read expiryMonth, expiryYear and cvv as
        // owner name, phone and email.
        if (navArgs.creditInfo != null) {
            creditViewModel.expiryMonth.value = (navArgs.creditInfo!!.name)
            creditViewModel.expiryYear.value = (navArgs.creditInfo!!.phone)
            creditViewModel.cvv.value = (navArgs.creditInfo!!.email)
            creditViewModel.cardNumber.value = (navArgs.creditInfo!!.card_name)
            creditViewModel.cardHolder.value = (navArgs.creditInfo!!.showCardNo)
            creditViewModel.cardAlias.value = (navArgs.creditInfo!!.showCardDate)
            creditViewModel.cardType.value = (navArgs.creditInfo!!.showCardCCV)
            creditViewModel.busy.value = (navArgs.creditInfo!!.isSave)
        }

        // When the keyboard hides, focus moves to the root view. Where that view can take focus,
        // the input being edited loses it, and its lost-focus listener below revalidates.
        ImeUtil.setImeVisibilityListener(this) { visible ->
            if (!visible) {
                view?.requestFocus()
            }
        }
        // On focus loss, the cardHolder value is written into the TPDForm card number field so the
        // form holds the same text as the visible input. The form is then revalidated, and the
        // button update is delayed.
        binding.layoutCreditInput.inputCardNo.setLostFocusListener(object : InputLayoutView.InputListener {
            override fun onFocusChange(hasFocs: Boolean) {
                if (hasFocs) return
                binding.layoutCreditInput.cardTPDForm.findViewById<TPDNumberEditText>(R.id.tpdCardEditText1)
                    .setText(StringBuffer(creditViewModel.cardHolder.value ?: ""))
                validateForm()
                postUpdateNextButton()
            }

            override fun onTextChanged2(text: CharSequence) {
                // Typing clears any error shown on this input; the error comes back only on the
                // next validateForm.
                binding.layoutCreditInput.inputCardNo.resetAppearance()
            }

            override fun onArrowClick(arrowImageView: ImageView) {}
        })
        binding.layoutCreditInput.inputCardDate.setLostFocusListener(object : InputLayoutView.InputListener {
            override fun onFocusChange(hasFocs: Boolean) {
                if (hasFocs) return
                // cardAlias is split by parseCardDate, e.g. "07/27" gives month "07" and year
                // "27". An unparsable value gives null, and empty text is written to both form
                // date fields.
                val cardDate = parseCardDate(creditViewModel.cardAlias.value ?: "")
                binding.layoutCreditInput.cardTPDForm.findViewById<TPDNumberEditText>(R.id.tpdYearEditText)
                    .setText(StringBuffer(cardDate?.second ?: ""))
                binding.layoutCreditInput.cardTPDForm.findViewById<TPDNumberEditText>(R.id.tpdMonthEditText)
                    .setText(StringBuffer(cardDate?.first ?: ""))
                validateForm()
                postUpdateNextButton()
            }

            override fun onTextChanged2(text: CharSequence) {
                binding.layoutCreditInput.inputCardDate.resetAppearance()
            }

            override fun onArrowClick(arrowImageView: ImageView) {}
        })
        binding.layoutCreditInput.inputCardCcv.setLostFocusListener(object : InputLayoutView.InputListener {
            override fun onTextChanged2(text: CharSequence) {
                binding.layoutCreditInput.inputCardCcv.resetAppearance()
            }

            override fun onFocusChange(hasFocs: Boolean) {
                if (hasFocs) return
                // The CCV form field is fed from cardType, matching the argument order used in the
                // next button handler.
                binding.layoutCreditInput.cardTPDForm.findViewById<TPDNumberEditText>(R.id.tpdCCVEditText)
                    .setText(StringBuffer(creditViewModel.cardType.value ?: ""))
                validateForm()
                postUpdateNextButton()
            }

            override fun onArrowClick(arrowImageView: ImageView) {}
        })
        // The owner inputs copy nothing into the TPDForm; they only revalidate and refresh the
        // button.
        binding.layoutCreditInput.inputName.setLostFocusListener(object : InputLayoutView.InputListener {
            override fun onFocusChange(hasFocs: Boolean) {
                if (hasFocs) return
                validateForm()
                postUpdateNextButton()
            }

            override fun onTextChanged2(text: CharSequence) {}

            override fun onArrowClick(arrowImageView: ImageView) {}
        })
        binding.layoutCreditInput.inputPhone.setLostFocusListener(object : InputLayoutView.InputListener {
            override fun onFocusChange(hasFocs: Boolean) {
                if (hasFocs) return
                validateForm()
                postUpdateNextButton()
            }

            override fun onTextChanged2(text: CharSequence) {}

            override fun onArrowClick(arrowImageView: ImageView) {}
        })
        binding.layoutCreditInput.inputEmail.setLostFocusListener(object : InputLayoutView.InputListener {
            override fun onFocusChange(hasFocs: Boolean) {
                if (hasFocs) return
                validateForm()
                postUpdateNextButton()
            }

            override fun onTextChanged2(text: CharSequence) {}

            override fun onArrowClick(arrowImageView: ImageView) {}
        })

        // Sets the error strings only, without showing them; validateForm displays them the next
        // time it runs. A non-zero status means the form rejected that part.
        binding.layoutCreditInput.cardTPDForm.setOnFormUpdateListener { status ->
            if (status.cardNumberStatus != 0) {
                cardNumberError = "請輸入正確卡號"
            } else {
                cardNumberError = ""
            }

            if (status.expirationDateStatus != 0) {
                expiryError = "請確認有效期限"
            } else {
                // Even when the form accepts the date, the visible text is parsed again and
                // compared with the current month.
                val cardDate = parseCardDate(creditViewModel.cardAlias.value ?: "")
                if (cardDate == null) {
                    expiryError = "請確認有效期限"
                } else {
                    // A two-digit year is read as 2000 + y, so "07/27" and "07/2027" both give
                    // July 2027. A three-digit year such as "07/202" stays 202 and falls before
                    // now. cardDate.first.toInt() cannot throw, because parseCardDate already
                    // checked that it is an integer from 1 to 12.
                    val cardExpiry = cardDate.second.toIntOrNull()?.let { y ->
                        YearMonth.of(if (cardDate.second.length == 2) 2000 + y else y, cardDate.first.toInt())
                    }
                    val now = YearMonth.now()
                    if (!isExpiryValid()) {
                        expiryError = "請確認有效期限"
                    } else if (cardExpiry == null || cardExpiry.isBefore(now)) {
                        expiryError = "請確認有效期限"
                    } else {
                        expiryError = ""
                    }
                }
            }
            // Only the form's own CCV status is used; the text is not checked again here.
            if (status.ccvStatus != 0) {
                ccvError = "請確認有效末三碼"
            } else {
                ccvError = ""
            }
        }

        // Debounce drops rapid repeat taps. paymentConfirmed is set before the null check, so
        // setResult returns the view model values even when no method is selected.
        binding.btnNext.setOnClickListener { v ->
            if (Debounce.canPerform(v)) {
                paymentConfirmed = true
                val select = paymentViewModel.selectedPayment.value ?: return@setOnClickListener
                if (select.key == PaymentType.DIRECT_PAY.key) {
                    // busy carries the save-card choice and is copied onto the pending card, which
                    // the reuse branch below may post.
                    val isSaveCard = creditViewModel.busy.value == true
                    val prevCredit = paymentViewModel.pendingCredit.value
                    prevCredit?.isSave = isSaveCard
                    // A stored card or one that already has a prime is reused without a new request
                    if (creditViewModel.saveCard.value != true &&
                        (!prevCredit?.card_identifier.isNullOrBlank() || prevCredit?.hasPrime == true)
                    ) {
                        // Posting the pending card makes onCreditSaved close the page. After a
                        // reset, saveCard is true, so a freshly typed card always skips this
                        // branch.
                        paymentViewModel.selectedCredit.postValue(prevCredit)
                        return@setOnClickListener
                    }
                    // All four form fields are refreshed from the view model before validating, so
                    // a value typed without a focus change still reaches the TPDForm.
                    binding.layoutCreditInput.cardTPDForm.findViewById<TPDNumberEditText>(R.id.tpdCardEditText1)
                        .setText(StringBuffer(creditViewModel.cardHolder.value ?: ""))
                    val cardDate = parseCardDate(creditViewModel.cardAlias.value ?: "")
                    binding.layoutCreditInput.cardTPDForm.findViewById<TPDNumberEditText>(R.id.tpdYearEditText)
                        .setText(StringBuffer(cardDate?.second ?: ""))
                    binding.layoutCreditInput.cardTPDForm.findViewById<TPDNumberEditText>(R.id.tpdMonthEditText)
                        .setText(StringBuffer(cardDate?.first ?: ""))
                    binding.layoutCreditInput.cardTPDForm.findViewById<TPDNumberEditText>(R.id.tpdCCVEditText)
                        .setText(StringBuffer(creditViewModel.cardType.value ?: ""))

                    // When validation fails, the errors are shown and no request is made.
                    if (validateForm()) {
                        // Arguments bind by position: cardNumber goes to the cardName parameter,
                        // cardHolder to cardNumber, expiryMonth to ownerName, expiryYear to
                        // ownerPhone, and cvv to ownerEmail, followed by the parsed month, the
                        // year, cardType as the CCV and the save flag.
                        submitCard(
                            binding.layoutCreditInput.cardTPDForm,
                            (creditViewModel.cardNumber.value ?: ""),
                            (creditViewModel.cardHolder.value ?: ""),
                            (creditViewModel.expiryMonth.value ?: ""),
                            (creditViewModel.expiryYear.value ?: ""),
                            (creditViewModel.cvv.value ?: ""),
                            (cardDate?.first ?: ""),
                            (cardDate?.second ?: ""),
                            (creditViewModel.cardType.value ?: ""),
                            isSaveCard
                        )
                    }
                } else {
                    // Non-card methods were already posted by selectPayment, so the page just
                    // leaves and setResult reads them.
                    onInterceptBackPressInternal()
                }
            }
        }

        // A list from the nav args is posted into the same LiveData that loadPayments fills, so
        // both sources go through onPaymentsLoaded.
        if (navArgs.paymentList != null) {
            paymentViewModel.getPayments2().postValue(navArgs.paymentList!!.toMutableList())
        } else {
            paymentViewModel.loadPayments()
        }
    }

    /**
     * Data flows through these observers in a chain: payments lead to loadCreditCards, the credit
     * list prefills the form, and a non-null selectedCredit closes the page. A true deleted value
     * clears the card.
     */
    override fun observeData() {
        super.observeData()
        observe(paymentViewModel.getPayments2(), ::onPaymentsLoaded)
        observe(paymentViewModel.selectedCredit, ::onCreditSaved)
        observe(paymentViewModel.selectedPayment, ::onSelectedPaymentChanged)
        observe(paymentViewModel.creditCards, ::onCreditListLoaded)
        observe(paymentViewModel.deleted, ::onResetRequested)
    }

    /**
     * postValue applies its value later on the main thread, so the 200 ms delay lets pending
     * values land before they are read. If the view is gone, nothing runs.
     */
    fun postUpdateNextButton() {
        view?.postDelayed({
            updateNextButton()
        }, 200)
    }

    /**
     * Enables the button only; it never shows errors. A selected non-card method is always enough,
     * while DIRECT_PAY also needs a card number, no card error, a parsable date, a cardType and
     * valid owner fields.
     */
    private fun updateNextButton() {
        val select = paymentViewModel.selectedPayment.value

        val enable = (select != null) && (
                if (select.key == PaymentType.DIRECT_PAY.key) {

                    val cardNumber = creditViewModel.cardNumber.value
                    val cardType = creditViewModel.cardType.value
                    val expiryMonth = creditViewModel.expiryMonth.value ?: ""
                    val expiryYear = creditViewModel.expiryYear.value ?: ""
                    val cvv = creditViewModel.cvv.value ?: ""

                    // The owner check receives expiryMonth, expiryYear and cvv as name, phone and
                    // email, the same order validateForm uses.
                    !cardNumber.isNullOrBlank() &&
                            hasNoCardError() &&
                            isExpiryValid() &&
                            !cardType.isNullOrBlank() &&
                            isOwnerValid(expiryMonth, expiryYear, cvv)
                } else {
                    true
                }
                )

        binding.btnNext.isEnabled = enable
    }

    /**
     * Checks only the format through parseCardDate; the comparison with the current month happens
     * in the form update listener.
     */
    private fun isExpiryValid(): Boolean {
        return parseCardDate(
            creditViewModel.cardAlias.value ?: ""
        ) != null
    }

    /**
     * Reflects the last form status that was received; before any status arrives, the string is
     * empty, so this returns true.
     */
    private fun hasNoCardError(): Boolean {
        return cardNumberError.isEmpty()
    }

    /**
     * Last error text from the form update listener; an empty string means no error. validateForm
     * turns each one into a visible input error.
     */
    private var cardNumberError = ""
    private var expiryError = ""
    private var ccvError = ""

    private fun submitCard(
        cardTPDForm: TPDForm,
        cardName: String,
        cardNumber: String,
        ownerName: String,
        ownerPhone: String,
        ownerEmail: String,
        month: String,
        year: String,
        cardCCV: String,
        isSave: Boolean,
    ) {
        // Skips repeat requests until the callback resets the flag; a callback that never arrives
        // leaves further submits blocked.
        if (submitting) return
        submitting = true
        tapPayUtil.requestCreditCardPrime(
            this,
            cardTPDForm,
            cardName,
            cardNumber,
            ownerName,
            ownerPhone,
            ownerEmail,
            month,
            year,
            cardCCV,
            isSave,
        ) { credit ->
            submitting = false
            // A null result means the request produced no card: nothing is posted, the page stays,
            // and the user can retry. On success the card is marked as having a prime, stored in
            // preferences and posted, which lets onCreditSaved close the page.
            if (credit != null) {
                credit.hasPrime = true
                AppPreferences.instance.repayCreditCardInfo = (credit)
                paymentViewModel.selectedCredit.postValue(credit)
            }
        }
    }

    /**
     * Child clicks on btnClear clear the card entry, and row clicks choose a method after checking
     * it can be used.
     */
    private fun setupPaymentAdapter() {
        paymentAdapter = CheckoutPaymentAdapter().apply {
            addChildClickViewIds(R.id.btnClear)
            setOnItemChildClickListener { _, _, position ->
                if (paymentAdapter.getItem(position).key == PaymentType.DIRECT_PAY.key) {
                    tapPayUtil.cancelTimeout()
                    paymentConfirmed = true
                    val credit = paymentViewModel.pendingCredit.value
                    if (credit != null && credit.card_identifier.isNotBlank()) {
                        if (paymentViewModel.creditCards.value?.find { it.card_identifier == credit.card_identifier } != null) {
                            paymentViewModel.deleteCreditCard2(credit.id)
                        } else {
                            paymentViewModel.deleted.postValue(true)
                        }
                    } else {
                        paymentViewModel.deleted.postValue(true)
                    }
                }
            }
            setOnItemClickListener { _, _, position ->
                val item = paymentAdapter.getItem(position)
                // Rows that are not in use or not available ignore taps.
                if (!item.is_use || !item.isAvailable) return@setOnItemClickListener
                // A new flag is made for each tap and captured by the callback, so at most one
                // selection or dialog follows each tap.
                var samsungPayChecked = false
                when (item.key) {
                    PaymentType.DIRECT_PAY.key -> {
                        selectPayment(item)
                    }

                    PaymentType.SAMSUNG_PAY.key -> {
                        tapPayUtil.checkSamsungPay { available ->
                            // The availability callback may fire more than once
                            if (samsungPayChecked) return@checkSamsungPay
                            samsungPayChecked = true
                            if (available) {
                                selectPayment(item)
                            } else {
                                DialogHelper.DialogBuilder(requireContext())
                                    .showCustom(
                                        title = getString(R.string.attention),
                                        message = PaymentType.SAMSUNG_PAY.text + " 不可用",
                                        showCancel = false
                                    )
                            }
                        }
                    }

                    PaymentType.LINE_PAY.key -> {
                        // The app check is synchronous; if it fails, a dialog is shown and the
                        // selection is left as it was.
                        val enable = tapPayUtil.isLinePayAvailable()

                        if (enable) {
                            selectPayment(item)
                        } else {
                            DialogHelper.DialogBuilder(requireContext())
                                .showCustom(
                                    title = getString(R.string.attention),
                                    message = "如欲使用 ${PaymentType.LINE_PAY.text} 支付，請先去應用商店下載安裝 ${PaymentType.LINE_PAY.text} APP，並完成設定",
                                    showCancel = false,
                                    okText = "OK"
                                )
                        }
                    }

                    PaymentType.JKO_PAY.key -> {
                        // Same pattern as the LINE_PAY branch, using the JKO_PAY availability
                        // check.
                        val enable = tapPayUtil.isJkoPayAvailable()

                        if (enable) {
                            selectPayment(item)
                        } else {
                            DialogHelper.DialogBuilder(requireContext())
                                .showCustom(
                                    title = getString(R.string.attention),
                                    message = "如欲使用 ${PaymentType.JKO_PAY.text} 支付，請先去應用商店下載安裝 ${PaymentType.JKO_PAY.text} APP，並完成設定",
                                    showCancel = false,
                                    okText = "OK"
                                )
                        }
                    }

                    PaymentType.EASY_WALLET.key -> {
                        // Same pattern again, using the EASY_WALLET availability check.
                        val enable = tapPayUtil.isEasyWalletAvailable()

                        if (enable) {
                            selectPayment(item)
                        } else {
                            DialogHelper.DialogBuilder(requireContext())
                                .showCustom(
                                    title = getString(R.string.attention),
                                    message = "如欲使用 ${PaymentType.EASY_WALLET.text} 支付，請先去應用商店下載安裝 ${PaymentType.EASY_WALLET.text} APP，並完成設定",
                                    showCancel = false,
                                    okText = "OK"
                                )
                        }
                    }

                    else -> {
                        // Any other key is selected without an availability check.
                        selectPayment(item)
                    }
                }
            }
        }
        binding.rvPayment.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvPayment.adapter = paymentAdapter
    }

    /**
     * Keeps only rows with is_use set, and drops SAMSUNG_PAY unless UiHelpers reports a Samsung
     * device. A null list throws at the !! operator.
     */
    private fun onPaymentsLoaded(payments: List<PaymentInfo>?) {
        val list = mutableListOf<PaymentInfo>()
        for (i in payments!!) {
            if (i.is_use) {
                if (UiHelpers.isSamsungDevice() || i.key != PaymentType.SAMSUNG_PAY.key) {
                    list.add(i)
                }
            }
        }

        // The row whose key matches the incoming selection is marked. The nav arg object itself,
        // not the list row, is posted as the selection, and selectPayment is not called, so row
        // descriptions stay as they are.
        if (navArgs.paymentInfo != null) {
            for (i in list) {
                i.isSelect = (i.key == navArgs.paymentInfo!!.key)
            }
            paymentViewModel.selectedPayment.postValue(navArgs.paymentInfo)
        }

        paymentAdapter.setList(list)
        // Credit cards are loaded only after the adapter has its list, because onCreditListLoaded
        // writes the DIRECT_PAY row description into adapter data.
        paymentViewModel.loadCreditCards()
        postUpdateNextButton()
    }

    private fun onSelectedPaymentChanged(select: PaymentInfo?) {
        // isDirectPay is a binding variable read by the layout; it is true only when DIRECT_PAY is
        // selected.
        val enable = select?.key == PaymentType.DIRECT_PAY.key
        binding.isDirectPay = enable
        postUpdateNextButton()
    }

    private fun onCreditListLoaded(list: List<CreditInfo>?) {
        // A card from the nav args wins. Otherwise the first card in the list with is_use set is
        // taken and changed in place: marked saved, its CCV set to "***" and its phone masked.
        val credit = navArgs.creditInfo ?: list?.find { it.is_use }?.also {
            it.isSave = true
            it.card_ccv = "***"
            it.phone = InputValidator.maskMiddle(it.phone)
        }
        if (credit != null) {
            // saveCard false marks this as a reuse of an existing card, which lets the next button
            // take the reuse branch instead of requesting a new prime.
            creditViewModel.saveCard.postValue(false)
            paymentViewModel.pendingCredit.value = credit
            creditViewModel.expiryMonth.value = (credit.name)
            creditViewModel.expiryYear.value = (InputValidator.maskMiddle(credit.phone))
            creditViewModel.cvv.value = (credit.email)
            creditViewModel.cardNumber.value = (credit.card_name)
            creditViewModel.cardHolder.value = (credit.showCardNo)
            creditViewModel.cardAlias.value = (credit.showCardDate)
            creditViewModel.cardType.value = (credit.showCardCCV)
            creditViewModel.busy.value = (credit.isSave)
            // Shows the card's showCardName on the DIRECT_PAY row. This only works when the
            // adapter already holds its list; otherwise nothing changes.
            paymentAdapter.data.find { pay -> pay.key == PaymentType.DIRECT_PAY.key }?.let {
                it.desc = credit.showCardName
                paymentAdapter.notifyDataSetChanged()
            }

        }
        postUpdateNextButton()
    }

    /**
     * deleted is posted back to false so the flag starts clear for the next request. Fields, the
     * TPDForm and the stored checkout card are cleared, and saveCard is set to true so the next
     * submit requests a new prime. The null selectedCredit posted here does not close the page.
     */
    private fun onResetRequested(reset: Boolean) {
        if (reset) {
            paymentViewModel.deleted.postValue(false)
            creditViewModel.cardNumber.value = ""
            creditViewModel.cardHolder.value = ""
            creditViewModel.cardAlias.value = ""
            creditViewModel.cardType.value = ""
            creditViewModel.cvv.value = ""
            creditViewModel.expiryYear.value = ""
            creditViewModel.expiryMonth.value = ""
            creditViewModel.busy.value = false
            binding.layoutCreditInput.cardTPDForm.clearAll()
            creditViewModel.saveCard.postValue(true)
            AppPreferences.instance.checkoutCreditInfo = null
            paymentViewModel.pendingCredit.postValue(null)
            paymentViewModel.selectedCredit.postValue(null)
        }
    }

    /**
     * Any non-null credit, whether reused or newly primed, hides loading and leaves the page; null
     * is ignored.
     */
    private fun onCreditSaved(credit: CreditInfo?) {
        if (credit != null) {
            hideLoadingAll()
            onInterceptBackPressInternal()
        }
    }

    /**
     * The name is required and the phone must have at least 10 characters. A phone equal to its
     * own masked form skips the mobile check. The email is optional, but when present it must be
     * valid.
     */
    fun isOwnerValid(
        ownerName: String,
        ownerPhone: String,
        ownerEmail: String,
    ): Boolean {
        if (ownerName.isEmpty()) {
            return false
        }
        if (ownerPhone.isEmpty()) {
            return false
        }
        if (ownerPhone.length < 10) {
            return false
        }
        // An already masked phone comes from a stored card and skips the mobile check
        if (ownerPhone != InputValidator.maskMiddle(ownerPhone) &&
            !InputValidator.isValidMobile(ownerPhone)) {
            return false
        }
        if (ownerEmail.isNotEmpty() && !InputValidator.isValidEmail(ownerEmail)) {
            return false
        }
        return true
    }

    /**
     * Returns false without showing any error when any of the six required values is empty; cvv
     * may be empty. Otherwise it shows or clears each owner error, then applies the three form
     * error strings. The result depends on the error flags of all six inputs, so an error still
     * visible from an earlier check also blocks.
     */
    fun validateForm(): Boolean {
        val cardNumber = creditViewModel.cardNumber.value ?: ""
        val cardHolder = creditViewModel.cardHolder.value ?: ""
        val cardAlias = creditViewModel.cardAlias.value ?: ""
        val cardType = creditViewModel.cardType.value ?: ""
        val expiryMonth = creditViewModel.expiryMonth.value ?: ""
        val expiryYear = creditViewModel.expiryYear.value ?: ""
        val cvv = creditViewModel.cvv.value ?: ""

        if (cardNumber.isEmpty()
            || cardHolder.isEmpty()
            || cardAlias.isEmpty()
            || cardType.isEmpty()
            || expiryMonth.isEmpty()
            || expiryYear.isEmpty()
        ) {
            return false
        } else {
            if (!isOwnerValid(expiryMonth, expiryYear, cvv)) {
                if (expiryMonth.isEmpty()) {
                    binding.layoutCreditInput.inputName.showError("請輸入持卡人姓名")
                } else {
                    binding.layoutCreditInput.inputName.resetAppearance()
                }
                // Reached only when isOwnerValid failed. It checks isValidMobile directly, without
                // the masked-phone exception.
                if (expiryYear.isEmpty() || !InputValidator.isValidMobile(expiryYear)) {
                    binding.layoutCreditInput.inputPhone.showError("請輸入正確的手機號碼")
                } else {
                    binding.layoutCreditInput.inputPhone.resetAppearance()
                }
                if (cvv.isEmpty() || InputValidator.isValidEmail(cvv)) {
                    binding.layoutCreditInput.inputEmail.resetAppearance()
                } else {
                    binding.layoutCreditInput.inputEmail.showError(
                        "請輸入正確的電子信箱 Email"
                    )
                }
            } else {
                binding.layoutCreditInput.inputName.resetAppearance()
                binding.layoutCreditInput.inputPhone.resetAppearance()
                binding.layoutCreditInput.inputEmail.resetAppearance()
            }
        }

        if (cardNumberError.isNotEmpty()) {
            binding.layoutCreditInput.inputCardNo.showError(cardNumberError)
        } else {
            binding.layoutCreditInput.inputCardNo.resetAppearance()
        }
        if (expiryError.isNotEmpty()) {
            binding.layoutCreditInput.inputCardDate.showError(expiryError)
        } else {
            binding.layoutCreditInput.inputCardDate.resetAppearance()
        }
        if (ccvError.isNotEmpty()) {
            binding.layoutCreditInput.inputCardCcv.showError(ccvError)
        } else {
            binding.layoutCreditInput.inputCardCcv.resetAppearance()
        }

        return !binding.layoutCreditInput.inputCardNo.isErrorVisible &&
                !binding.layoutCreditInput.inputCardCcv.isErrorVisible &&
                !binding.layoutCreditInput.inputCardDate.isErrorVisible &&
                !binding.layoutCreditInput.inputName.isErrorVisible &&
                !binding.layoutCreditInput.inputPhone.isErrorVisible &&
                !binding.layoutCreditInput.inputEmail.isErrorVisible
    }

    /**
     * Returns the trimmed month and year, or null. For example "07/27" gives ("07","27") and " 7 /
     * 2027 " gives ("7","2027"), while "13/27", "07/2", "07/27/1" and "" give null. The year must
     * have 2 to 4 characters but is not checked to be numeric, so "07/ab" passes here and fails
     * later in the expiry check.
     */
    fun parseCardDate(cardDate: String): Pair<String, String>? {
        val array = cardDate.split("/")
        if (array.size != 2) {
            return null
        }
        val month = array[0].trim()
        val year = array[1].trim()

        val monthInteger = month.toIntOrNull() ?: return null
        if (monthInteger !in 1..12) {
            return null
        }
        if (year.isEmpty() || year.length < 2 || year.length >= 5) {
            return null
        }
        return month to year
    }

    /**
     * Clears every selection and every row description except the DIRECT_PAY row when another
     * method is chosen. That row then shows cardNumber followed by "*" and the last four
     * characters of cardHolder, e.g. "1234567890123456" gives "*3456"; a cardHolder shorter than
     * four characters is shown whole.
     */
    private fun selectPayment(payment: PaymentInfo) {
        paymentAdapter.data.forEach {
            it.isSelect = false
            if (it.key == PaymentType.DIRECT_PAY.key && payment.key != it.key) {
                val sb = StringBuilder()
                sb.append((creditViewModel.cardNumber.value ?: ""))
                val cardHolder = (creditViewModel.cardHolder.value ?: "")
                if (cardHolder.isNotBlank()) {
                    sb.append("*").append(cardHolder.substring(cardHolder.length.let {
                        if (it < 4) {
                            0
                        } else {
                            it - 4
                        }
                    }))
                }
                it.desc = sb.toString()
            } else {
                it.desc = ""
            }
        }
        payment.isSelect = true
        paymentAdapter.notifyDataSetChanged()
        // The posted value triggers onSelectedPaymentChanged, which sets isDirectPay and refreshes
        // the button.
        paymentViewModel.selectedPayment.postValue(payment)
    }

    companion object {
    }
}
