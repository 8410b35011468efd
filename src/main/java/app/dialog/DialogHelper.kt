/*
 * Builds and shows the app's dialogs and pickers. DialogBuilder keeps one inflated content view
 * (mView) and one Dialog. The usual call order is inflateLayout, then the text, visibility and
 * click setters that look up views inside mView, then createDialog and a show method. Each show
 * method creates the Dialog if needed, sets the window to top, bottom or centre, and shows it. The
 * show* presets run this chain for one layout, mostly bind it through data binding, and wire
 * buttons to dismiss the shared dialog before or after the caller's callback runs. The functions
 * on the object itself build standalone list dialogs and wheel pickers without a builder.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.BririTec.SimpleMart.R
import com.contrarywind.view.WheelView
import com.evnevo.android.booster.commons.databinding.showTextViewFlags
import com.evnevo.android.booster.commons.ktx.getColor
import com.evnevo.android.booster.commons.ktx.getString
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.click
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.utils.KeyBoardUtils
import app.dialog.CommonUtil.formatIntPrice
import app.dialog.CommonUtil.formatPrice
import com.evnevo.app.AppPreferences
import com.evnevo.app.data.BTProductDetail
import com.evnevo.app.data.BTRedeemCodeRequestBody
import com.evnevo.app.data.CartType
import com.evnevo.app.data.DefaultTabInfo
import com.evnevo.app.data.MyBTProductItem
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.data.ReturnStatisticsInfo
import com.evnevo.app.module.buyTake.adapter.NumberRoundAdapter
import com.evnevo.app.module.myProduct.adapter.MyProductRedeemInfoAdapter
import com.evnevo.app.module.order.adapter.OrderRefundProductAdapter
import com.briritec.simplemart.databinding.DialogPhotoOptionBinding
import com.briritec.simplemart.databinding.ItemCommonStringListBinding
import com.briritec.simplemart.databinding.LayoutDialogBtItemInfoBinding
import com.briritec.simplemart.databinding.LayoutDialogBuyTakeProductAddCartBinding
import com.briritec.simplemart.databinding.LayoutDialogCommonStringListBinding
import com.briritec.simplemart.databinding.LayoutDialogOrderCancelBinding
import com.briritec.simplemart.databinding.LayoutDialogOrderRefundBinding
import com.briritec.simplemart.databinding.LayoutDialogProductAddCartBinding
import com.briritec.simplemart.databinding.LayoutDialogRedeemDetailBinding
import com.briritec.simplemart.databinding.LayoutDialogReturnStatisticsBinding

import java.util.Calendar

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView

object DialogHelper {
    /**
     * Factory named like a class so callers can write DialogHelper.Builder(context). Each call
     * returns a new builder, and no state is shared between builders.
     */
    fun Builder(context: Context) = DialogBuilder(context)

    /**
     * themeId is read only when createDialog runs. A setTheme call therefore takes effect only if
     * it comes before the dialog is created, including the lazy creation inside the show methods.
     */
    class DialogBuilder(val context: Context, @StyleRes private var themeId: Int = R.style.CustomDialog) {

        // Created by createDialog, either directly or lazily from setCancelable2 and the show
        // methods. setOnDismiss and dismiss2 use it without that check, so they need it to exist
        // already.
        lateinit var dialog: Dialog
        // Set by inflateLayout. Every finder and setter reads it, and createDialog uses it as the
        // content view, so inflateLayout must run first.
        lateinit var mView: View

        // The cast is unchecked. Asking for the wrong view type fails with ClassCastException
        // where the caller uses the result, not inside this method.
        @Suppress("UNCHECKED_CAST")
        fun <T> findView(@IdRes viewId: Int): T {
            return mView.findViewById<View>(viewId) as T
        }

        // Returns the builder so it can sit in a chain. It must come before createDialog or a show
        // method to affect the dialog.
        fun setTheme(@StyleRes themeId: Int): DialogBuilder {
            this.themeId = themeId
            return this
        }

        // Creates the dialog if needed, so it can be chained before any show call. When false, the
        // back key no longer cancels the dialog.
        fun setCancelable2(cancelable: Boolean): DialogBuilder {
            if (!::dialog.isInitialized) createDialog()
            dialog.setCancelable(cancelable)
            return this
        }

        // Each call builds a new Dialog around the current mView and replaces any earlier one.
        // Touches outside the dialog never close dialogs made here, unlike the object-level
        // createDialog.
        fun createDialog(): DialogBuilder {
            dialog = Dialog(context, themeId)
            dialog.setContentView(mView)
            dialog.setCanceledOnTouchOutside(false)
            return this
        }

        // Inflates with no parent, so layout params on the root are resolved only when the view is
        // set as the dialog content.
        fun inflateLayout(@LayoutRes layoutId: Int): DialogBuilder {
            val view = View.inflate(context, layoutId, null)
            mView = view
            return this
        }

        // Shows the dialog anchored to the top of the screen at full width and content height.
        fun show2(): DialogBuilder {
            if (!::dialog.isInitialized) createDialog()
            dialog.window!!.setTopParams()
            dialog.show()
            return this
        }

        // Shows the dialog as a full-width bottom sheet. The product, refund, cancel and photo
        // presets use this.
        fun showDialog(): DialogBuilder {
            if (!::dialog.isInitialized) createDialog()
            dialog.window!!.setBottomParams()
            dialog.show()
            return this
        }

        // Centred variant. It returns the Dialog itself instead of the builder, which ends a
        // builder chain.
        fun showAndReturnDialog(): Dialog {
            if (!::dialog.isInitialized) createDialog()
            dialog.window!!.setCenterParams()
            dialog.show()
            return dialog
        }

        // Same centring as showAndReturnDialog but does not show the dialog, so the caller chooses
        // when to call show.
        fun getCenteredDialog(): Dialog {
            if (!::dialog.isInitialized) createDialog()
            dialog.window!!.setCenterParams()
            return dialog
        }

        // Uses dialog directly, so createDialog or a show method must have run before this call.
        fun setOnDismiss(onDismiss: () -> Unit): DialogBuilder {
            dialog.setOnDismissListener { onDismiss() }
            return this
        }

        // Posts the dismiss on mView's message queue. showAddCartSuccess uses 3000 ms, so the
        // dialog closes itself after three seconds unless dismissed sooner.
        fun dismissDelayed(delay: Long) {
            mView.postDelayed({ dialog.dismiss() }, delay)
        }

        // closeDialog is nullable, and only true dismisses; false and null both keep the dialog
        // open. The dismiss happens before onClick runs. Because the lambda reads dialog only when
        // clicked, this can be called before createDialog.
        fun bindClick(
            @IdRes viewId: Int,
            closeDialog: Boolean? = true,
            onClick: () -> Unit
        ): DialogBuilder {
            mView.findViewById<View>(viewId).click(true) {
                if (closeDialog == true) dialog.dismiss()
                onClick.invoke()
            }
            return this
        }

        // Bottom sheet with take-photo, choose-photo and cancel rows. Each choice closes the
        // dialog first and then calls its callback.
        @SuppressLint("SetTextI18n")
        fun showPhotoOptions(
            onTakePhoto: () -> Unit,
            onChoosePhoto: () -> Unit
        ): DialogBuilder {
            inflateLayout(R.layout.dialog_photo_option)
                .showDialog()

            DataBindingUtil.bind<DialogPhotoOptionBinding>(mView)?.apply {
                tvCancel.click(true) { dismiss2() }
                tvChoosePhoto.click(true) {
                    dismiss2()
                    onChoosePhoto()
                }
                tvTakePhoto.click(true) {
                    dismiss2()
                    onTakePhoto()
                }
            }
            return this
        }

        // Quantity and spec picker for a buy-take product. count holds the confirmed quantity, and
        // selectSpec holds the chosen spec. Both are local vars captured by the listeners below,
        // and every change goes through updateQuantityLocal. The first spec with stock above zero,
        // or with no stock value, is preselected; otherwise the first spec is used. goodsSpec must
        // therefore not be empty.
        @SuppressLint("SetTextI18n")
        fun showBuyTakeAddCart(
            productInfo: BTProductDetail,
            onAddCart: (specId: Long, count: Int) -> Unit,
            onCheckout: (specId: Long, count: Int) -> Unit
        ): DialogBuilder {
            inflateLayout(R.layout.layout_dialog_buy_take_product_add_cart)
                .showDialog()
            DataBindingUtil.bind<LayoutDialogBuyTakeProductAddCartBinding>(mView)?.apply {
                item = productInfo

                var count = 1
                val adapter = NumberRoundAdapter()
                var selectSpec =
                    productInfo.goodsSpec.firstOrNull { (it.specStock ?: 1) > 0 } ?: productInfo.goodsSpec.first()

                // The smaller of the spec stock and the purchase limit, or whichever of them is set
                fun getPurchaseLimit(): Int? {
                    // Example: specStock 5 and purchaseQuantityLimit 3 give 3. specStock null and
                    // a limit of 3 give 3. Both null give null, which means no upper bound.
                    val specLimit = selectSpec.specStock
                    val backendLimit = productInfo.purchaseQuantityLimit
                    return when {
                        specLimit == null && backendLimit == null -> null
                        backendLimit == null -> specLimit
                        specLimit == null -> backendLimit
                        else -> minOf(specLimit, backendLimit)
                    }
                }

                // Shows the given number in the limit label, or hides the label when it is null.
                fun updateLimitDisplay(limit: Int?) {
                    if (limit != null) {
                        stockLimit.text = "最多可購買：${limit}"
                        stockLimit.visible()
                    } else {
                        stockLimit.gone()
                    }
                }

                // Clamps only from above. For example, with a limit of 3, a request for 7 becomes
                // 3: add is disabled (3 is not below 3) and minus is enabled (3 is above 1). A
                // result of 0 disables add-to-cart and checkout. Prices come from the current
                // selectSpec, so this call also refreshes them after a spec change.
                fun updateQuantityLocal(quantity: Int) {
                    val maxLimit = getPurchaseLimit()
                    val clampedCount = if (maxLimit != null && quantity > maxLimit) {
                        maxLimit
                    } else quantity

                    btnMinus.isEnabled = clampedCount > 1
                    btnAdd.isEnabled = maxLimit == null || clampedCount < maxLimit
                    btnAddCart.isEnabled = clampedCount > 0
                    btnCheckout.isEnabled = clampedCount > 0
                    count = clampedCount
                    tvOriPrice.text = formatPrice(selectSpec.specOriginalPrice, true)
                    tvDisPrice.text = formatPrice(selectSpec.specSellingPrice, true)
                    etCount.setText(formatIntPrice(clampedCount, false))
                    // The selection call is wrapped so that a caret position outside the newly set
                    // text cannot throw out of the update.
                    try {
                        etCount.setSelection(etCount.text.toString().length)
                    } catch (_: Exception) {}
                }

                // The adapter item ids are the spec ids as strings, so the match compares against
                // specId.toString(). Choosing a spec re-marks the checked tab. It then resets the
                // quantity to 1, or to 0 when the combined limit is zero or below, and shows that
                // spec's own stock in the limit label.
                adapter.setOnItemClickListener { _, _, position ->
                    val item = adapter.getItem(position)
                    productInfo.goodsSpec.first { it.specId.toString() == item.id }.let { spec ->
                        selectSpec = spec
                        adapter.data.forEach {
                            it.isCheck = it.id == item.id
                        }
                        adapter.notifyDataSetChanged()
                        updateQuantityLocal(if (getPurchaseLimit() != null && getPurchaseLimit()!! <= 0) 0 else 1)
                        updateLimitDisplay(selectSpec.specStock)
                    }
                }
                spec.adapter = adapter
                // One tab per spec, labelled with specQuantity. The third argument is true only
                // when specStock is above zero. Here a null stock counts as zero, unlike the
                // initial selection, where null counts as available.
                adapter.setList(productInfo.goodsSpec.map {
                    DefaultTabInfo(
                        it.specId.toString(),
                        it.specQuantity.toString(),
                        (it.specStock ?: 0) > 0
                    ).apply {
                        isCheck = it.specId == selectSpec.specId
                    }
                })
                // Initial quantity: 1 when there is no limit or the limit is positive, 0 when the
                // limit is zero or below. This runs before the text watcher is registered, so the
                // first setText does not trigger it.
                updateQuantityLocal(if (getPurchaseLimit() != null) {
                    if (getPurchaseLimit()!! > 0) 1 else 0
                } else 1)
                updateLimitDisplay(selectSpec.specStock)
                // Only react to values typed by the user, not to the text set by updateQuantityLocal
                etCount.doAfterTextChanged {
                    // Empty or non-numeric text is ignored and count is unchanged. The quantity !=
                    // count guard stops the loop caused by updateQuantityLocal writing its clamped
                    // value back into etCount, which fires this watcher again.
                    val quantity = it?.toString()?.toIntOrNull() ?: return@doAfterTextChanged
                    if (quantity != count) updateQuantityLocal(quantity)
                }
                // Minus is disabled at 1 and below, so clicks cannot push count under 1 through
                // this button.
                btnMinus.click(false) {
                    updateQuantityLocal(count - 1)
                }
                btnAdd.click(false) {
                    updateQuantityLocal(count + 1)
                }
                btnClose.click(true) {
                    KeyBoardUtils.closeKeyboard(context, etCount)
                    dismiss2()
                }
                // A spec with no id is reported as 0L. The callback runs before the dialog is
                // dismissed.
                btnCheckout.click(true) {
                    onCheckout(selectSpec.specId?.toLong() ?: 0L, count)
                    dismiss2()
                }
                btnAddCart.click(true) {
                    onAddCart(selectSpec.specId?.toLong() ?: 0L, count)
                    dismiss2()
                }
            }
            return this
        }

        // Quantity dialog for a regular product. All state lives in the etCount text, and the text
        // watcher clamps it to productInfo.stock and sets the button states. The level label is
        // shown only for CartType.SHELVES.
        @SuppressLint("SetTextI18n")
        fun showAddCart(
            productInfo: ProductInfo,
            cartType: CartType,
            onAddCart: (Int) -> Unit,
            onCheckout: (Int) -> Unit
        ): DialogBuilder {
            inflateLayout(R.layout.layout_dialog_product_add_cart)
                .showDialog()

            DataBindingUtil.bind<LayoutDialogProductAddCartBinding>(mView)?.apply {
                item = productInfo
                if (cartType == CartType.SHELVES) tvLevel.visible() else tvLevel.gone()
                // This first setText runs before the watcher exists, so it sets only the text. The
                // same value is set again after the watcher is added so that the button states get
                // initialised.
                etCount.setText(if (productInfo.stock > 0) "1" else "0")

                etCount.doAfterTextChanged {
                    val inputQuantity = it?.toString()?.toIntOrNull()
                    // Example: with stock 5, typing 9 rewrites the text to 5. That setText fires
                    // this watcher again, and the second pass takes the else branch with 5, which
                    // enables minus and disables add. Empty text counts as 0, which disables every
                    // action button.
                    if (inputQuantity != null && inputQuantity > productInfo.stock) {
                        etCount.setText("${productInfo.stock}")
                        etCount.setSelection(etCount.text?.length ?: 0)
                    } else {
                        val quantity = inputQuantity ?: 0
                        btnMinus.isEnabled = quantity > 1
                        btnAdd.isEnabled = quantity < productInfo.stock
                        btnAddCart.isEnabled = quantity > 0
                        btnCheckout.isEnabled = quantity > 0
                    }
                }
                etCount.setText(if (productInfo.stock > 0) "1" else "0")
                try {
                    // Places the caret after the single digit just written. The try block covers a
                    // text shorter than one character.
                    etCount.setSelection(1)
                } catch (_: Exception) {
                }
                btnClose.click(true) {
                    KeyBoardUtils.closeKeyboard(context, etCount)
                    dismiss2()
                }
                btnCheckout.click(true) {
                    onCheckout(etCount.text.toString().toIntOrNull() ?: 0)
                    dismiss2()
                }
                // Decrements only while the value is above 0. Minus is disabled at 1 and below
                // anyway, so this guard matters only for text the watcher has not yet processed.
                btnMinus.click(false) {
                    val inputQuantity = etCount.text.toString().toIntOrNull() ?: 0
                    if (inputQuantity > 0) etCount.setText("${inputQuantity.dec()}")
                }
                // Increments with no upper check. The watcher then clamps the new text back to
                // stock.
                btnAdd.click(false) {
                    val inputQuantity = etCount.text.toString().toIntOrNull() ?: 0
                    etCount.setText("${inputQuantity.inc()}")
                }
                btnAddCart.click(true) {
                    onAddCart(etCount.text.toString().toIntOrNull() ?: 0)
                    dismiss2()
                }
            }
            return this
        }

        // Message dialog with a single OK button. The back key can cancel it only when an
        // onDismiss callback is supplied. The message is set after the dialog is shown, which
        // works because mView is already the content view.
        fun showMessageDialog(
            @LayoutRes layoutId: Int = R.layout.layout_dialog_network_error,
            title: String? = null,
            message: String? = null,
            okText: String? = null,
            onDismiss: (() -> Unit)? = null
        ): DialogBuilder {
            // createDialog must come before setOnDismiss and setCancelable2, because setOnDismiss
            // reads dialog directly.
            inflateLayout(layoutId)
                .setTitle(title)
                .setTitleVisible(!title.isNullOrBlank())
                .setRightText(okText)
                .createDialog()
                .setRightClick({
                    dismiss2()
                }, true)
                .setOnDismiss {
                    onDismiss?.invoke()
                }
                .setCancelable2(onDismiss != null)
                .showAndReturnDialog()
            setMessage(message)
            return this
        }

        // Top-anchored confirmation that uses the AddCartDialog theme. setTheme is placed before
        // show2, which creates the dialog, so the theme applies. The cart button closes the
        // dialog, then calls gotoCart. The close button only closes. The dialog dismisses itself
        // after 3000 ms.
        fun showAddCartSuccess(gotoCart: () -> Unit): DialogBuilder {
            inflateLayout(R.layout.layout_dialog_add_cart_success)
                .setTheme(R.style.AddCartDialog)
                .bindClick(R.id.btnCart) { gotoCart() }
                .bindClick(R.id.btnClose, true) { }
                .show2()
                .dismissDelayed(3000)
            return this
        }

        // General two-button dialog that the other presets build on. isShowLink underlines the
        // left button. imageResId 0 leaves the layout's image unchanged. closeDialog controls
        // whether both buttons dismiss before calling onCancel or onOk. Without onDismiss the back
        // key cannot cancel the dialog.
        fun showCustom(
            @LayoutRes layoutId: Int = R.layout.layout_dialog,
            title: String? = null,
            message: String? = null,
            messageSpanned: Spanned? = null,
            cancelText: String? = null,
            showCancel: Boolean = true,
            isShowLink: Boolean = true,
            showOk: Boolean = true,
            showImage: Boolean = false,
            @DrawableRes imageResId: Int = 0,
            okText: String? = null,
            closeDialog: Boolean = true,
            onCancel: () -> Unit = {},
            onOk: () -> Unit = {},
            onDismiss: (() -> Unit)? = null
        ): DialogBuilder {
            inflateLayout(layoutId)
                .setTitle(title)
                .setTitleVisible(!title.isNullOrBlank())
                .setMessageVisible(!message.isNullOrBlank() || !messageSpanned.isNullOrBlank())
                .setLeftText(cancelText)
                .setRightText(okText)
                .setLeftVisible(showCancel, isShowLink)
                .setRightVisible(showOk)
                .setVisibility2(R.id.ivIcon, showImage)
                .setImageRes(R.id.ivIcon, imageResId)
                .setLeftClick({ onCancel() }, closeDialog)
                .setRightClick({ onOk() }, closeDialog)
                .createDialog()
                .setOnDismiss {
                    onDismiss?.invoke()
                }
                .setCancelable2(onDismiss != null)
                .showAndReturnDialog()
            // A spanned message takes precedence. The plain message is used only when
            // messageSpanned is null.
            messageSpanned?.let {
                setMessageSpanned(messageSpanned)
            } ?: setMessage(message)
            return this
        }

        // Uses the horizontal layout with no underline on the left button, and always blocks
        // back-key cancelling, whatever showCustom set.
        fun showHorizontalDialog(
            title: String? = null,
            message: String? = null,
            messageSpanned: Spanned? = null,
            cancelText: String? = null,
            showCancel: Boolean = true,
            showOk: Boolean = true,
            showImage: Boolean = false,
            @DrawableRes imageResId: Int = 0,
            okText: String? = null,
            closeDialog: Boolean = true,
            onCancel: () -> Unit = {},
            onOk: () -> Unit = {}
        ): DialogBuilder {
            showCustom(
                layoutId = R.layout.layout_dialog_horizontal,
                title = title,
                message = message,
                messageSpanned = messageSpanned,
                cancelText = cancelText,
                showCancel = showCancel,
                isShowLink = false,
                showOk = showOk,
                showImage = showImage,
                imageResId = imageResId,
                okText = okText,
                closeDialog = closeDialog,
                onCancel = onCancel,
                onOk = onOk
            ).setCancelable2(false)
            return this
        }

        // Single-button notice from string resources that cannot be cancelled with the back key.
        fun showSystemMaintain(onOk: () -> Unit): DialogBuilder {
            showCustom(
                title = context.getString(R.string.sytem_maintain_title),
                message = context.getString(R.string.sytem_maintain_message),
                showCancel = false,
                onCancel = {},
                onOk = onOk
            ).setCancelable2(false)
            return this
        }

        // When isForce is true, the cancel button is hidden and closeDialog is false. The update
        // button then calls onOk without dismissing, so the dialog stays up until code elsewhere
        // closes it.
        fun showAppUpdate(
            isForce: Boolean,
            onCancel: () -> Unit,
            onOk: () -> Unit
        ): DialogBuilder {
            showCustom(
                title = context.getString(R.string.app_update),
                message = context.getString(R.string.app_update_message),
                cancelText = context.getString(R.string.app_update_next_time),
                showCancel = !isForce,
                okText = context.getString(R.string.app_update_now),
                closeDialog = !isForce,
                onCancel = onCancel,
                onOk = onOk
            ).setCancelable2(false)
            return this
        }

        // The title resource is a format string that receives the app name. The cancel link is
        // shown without an underline. No onDismiss is passed, so showCustom already makes the
        // dialog non-cancellable by the back key.
        fun showPushPermission(onCancel: () -> Unit, onOk: () -> Unit): DialogBuilder {
            val title = context.getString(R.string.splash_allow_push_title)
            val message = context.getString(R.string.splash_allow_push_notice)
            val cancel = context.getString(R.string.splash_allow_push_not_allow)
            val ok = context.getString(R.string.splash_allow_push_ok)
            showCustom(
                layoutId = R.layout.layout_dialog_push,
                title = title.format(context.getString(R.string.app_name)),
                message = message,
                cancelText = cancel,
                isShowLink = false,
                okText = ok,
                onCancel = onCancel,
                onOk = onOk
            )
            return this
        }

        // Fixed-text single-button notice that cannot be cancelled with the back key. Its text is
        // inline rather than taken from resources.
        fun showDeviceUnsafe(
            onOk: () -> Unit
        ): DialogBuilder {
            showCustom(
                title = "設備不安全",
                message = "該設備不安全，請更換設備進行登入！",
                showCancel = false,
                onCancel = {},
                onOk = onOk
            ).setCancelable2(false)
            return this
        }

        // Same shape as showDeviceUnsafe, with its own fixed inline title and message.
        fun showAppSignatureError(
            onOk: () -> Unit
        ): DialogBuilder {
            showCustom(
                title = "程序錯誤",
                message = "程序簽名已改變，請重新下載安裝！",
                showCancel = false,
                onCancel = {},
                onOk = onOk
            ).setCancelable2(false)
            return this
        }

        // Centred dialog bound to the statistics info, which may be null. The left button only
        // closes; the right button closes and then calls onOk.
        fun showReturnStatistics(
            info: ReturnStatisticsInfo?,
            onOk: () -> Unit
        ): DialogBuilder {
            inflateLayout(R.layout.layout_dialog_return_statistics)
                .showAndReturnDialog()
            DataBindingUtil.bind<LayoutDialogReturnStatisticsBinding>(mView)?.apply {
                this.info = info
                btnLeft.click(true) {
                    dismiss2()
                }
                btnRight.click(true) {
                    dismiss2()
                    onOk()
                }
            }
            return this
        }

        // Closes the soft keyboard using mView as the anchor.
        fun hideKeyboard() {
            KeyBoardUtils.closeKeyboard(context, mView)
        }

        // The list is a new list, but it holds the caller's ProductInfo objects. Setting
        // refundCount to quantity, and all later edits to refundCount and isSelect, therefore
        // change the caller's items. The refund button does not close the dialog; the builder is
        // passed to onRefund so the caller can dismiss it when ready.
        fun showRefundDialog(
            products: List<ProductInfo>?,
            onRefund: (List<ProductInfo>, DialogBuilder) -> Unit,
            onHelp: () -> Unit
        ): DialogBuilder {
            val list = mutableListOf<ProductInfo>()
            list.addAll(products ?: ArrayList())
            list.forEach {
                it.refundCount = it.quantity
            }
            inflateLayout(R.layout.layout_dialog_order_refund)
            // builder is this same DialogBuilder, returned by showDialog.
            val builder = showDialog()
            DataBindingUtil.bind<LayoutDialogOrderRefundBinding>(mView)?.apply {
                // Called by the adapter with a row position and a count. It writes the count
                // straight to that item.
                val adapter = OrderRefundProductAdapter { pos, count ->
                    list[pos].refundCount = count
                }
                adapter.addChildClickViewIds(R.id.btnMinus, R.id.btnAdd)
                adapter.setOnItemChildClickListener { _, view, position ->
                    KeyBoardUtils.closeKeyboard(mView.context, recyclerView)
                    val data = list[position]
                    var count = data.refundCount
                    when (view.id) {
                        R.id.btnAdd -> {
                            count++
                        }
                        else -> count--
                    }
                    // Keeps refundCount within 1..quantity. Example: quantity 3 with count 3 and a
                    // tap on add gives 4, which is ignored, so the row stays at 3.
                    if (count <= 0 || count > data.quantity) return@setOnItemChildClickListener
                    data.refundCount = count
                    adapter.setList(list)
                }
                adapter.setOnItemClickListener { _, _, position ->
                    KeyBoardUtils.closeKeyboard(mView.context, recyclerView)
                    val data = list[position]
                    // Rows whose is_return is false cannot be selected. The refund button is
                    // enabled while at least one row is selected.
                    if (!data.is_return) return@setOnItemClickListener
                    data.isSelect = !data.isSelect
                    btnRefund.isEnabled = list.find { it.isSelect } != null
                    adapter.setList(list)
                }
                recyclerView.run {
                    layoutManager = LinearLayoutManager(this@DialogBuilder.context, LinearLayoutManager.VERTICAL, false)
                    this.adapter = adapter
                }
                adapter.setList(list)
                btnClose.click(true) {
                    dismiss2()
                }
                btnDesc.click(true) {
                    dismiss2()
                    onHelp()
                }
                btnRefund.click(true) {
                    // Passes the adapter's selected items. These are the same objects as in list,
                    // because setList is always called with list.
                    onRefund(adapter.data.filter { it.isSelect }, builder)
                }
            }

            return this
        }

        // Cancel or return-reason sheet. selectValue is 0 for nothing selected, 1 to 4 for the
        // preset buttons and 5 for free text. It is mirrored into the binding's count variable so
        // the layout can show the choice.
        @SuppressLint("SetTextI18n")
        fun showOrderCancelDialog(
            isReturn: Boolean = false,
            isGroup: Boolean = false,
            returnTime: String = "",
            storeName: String = "",
            storeAddress: String = "",
            onCancel: (id: Int, message: String) -> Unit,
            openAddress: () -> Unit
        ): DialogBuilder {
            inflateLayout(R.layout.layout_dialog_order_cancel)
                .showDialog()
            var selectValue = 0
            DataBindingUtil.bind<LayoutDialogOrderCancelBinding>(mView)?.apply {
                count = selectValue
                // Return mode replaces the heading, button and hint texts and shows the reselect
                // button. isGroup adds the return-deadline notice and the store address line.
                if (isReturn) {
                    messageText.text = "選擇退貨原因"
                    btnCancel.text = "確認退貨"
                    hintText.text = "退貨原因"
                    btnReelect.visible()
                }
                if (isGroup) {
                    val message =
                        "請注意！退貨須將商品在 $returnTime 期限內前退回優選店$storeName"
                    val address = storeAddress
                    errorText.text = message
                    tvAddress.run {
                        text = address
                        visible()
                    }
                }

                // Tapping the selected option again clears the choice back to 0. Any choice also
                // clears the free-text field.
                btn1.click(false) {
                    selectValue =
                        if (selectValue == 1) 0 else 1
                    count = selectValue

                    editInput.setText("")
                }
                btn2.click(false) {
                    selectValue =
                        if (selectValue == 2) 0 else 2
                    count = selectValue

                    editInput.setText("")
                }
                btn3.click(false) {
                    selectValue =
                        if (selectValue == 3) 0 else 3
                    count = selectValue

                    editInput.setText("")
                }
                btn4.click(false) {
                    selectValue =
                        if (selectValue == 4) 0 else 4
                    count = selectValue
                    editInput.setText("")
                }
                // Option 5 also focuses the text field, because the reason is then typed rather
                // than taken from a button.
                btn5.click(false) {
                    selectValue =
                        if (selectValue == 5) 0 else 5
                    count = selectValue

                    editInput.setText("")

                    editInput.requestFocus()
                }
                btnClose.click(false) {
                    KeyBoardUtils.closeKeyboard(context, editInput)
                    dismiss2()
                }
                // Does the same as close: hides the keyboard and dismisses without calling any
                // callback.
                btnReelect.click(false) {
                    KeyBoardUtils.closeKeyboard(context, editInput)
                    dismiss2()
                }
                btnCancel.click(true) {
                    // With 0 or 5 selected, the message is the trimmed typed text, which may be
                    // empty. Options 1 to 4 use that button's label.
                    val message = when (selectValue) {
                        1 -> btn1.text.toString()
                        2 -> btn2.text.toString()
                        3 -> btn3.text.toString()
                        4 -> btn4.text.toString()
                        else -> editInput.text.toString().trim()
                    }
                    KeyBoardUtils.closeKeyboard(context, editInput)
                    onCancel(
                        selectValue,
                        message
                    )
                    dismiss2()
                }

                // Dismisses before calling openAddress, so the address screen opens with the sheet
                // already closed.
                tvAddress.click(true) {
                    KeyBoardUtils.closeKeyboard(context, editInput)
                    dismiss2()
                    openAddress()
                }
            }

            return this
        }

        // Email prompt that uses the AddCartDialog theme. The theme applies because it is set
        // before showAndReturnDialog creates the dialog. The confirm button passes false for
        // closeDialog, so an invalid address keeps the dialog open and shows the error. A valid
        // one closes the keyboard, dismisses, and then calls ok with the trimmed input.
        fun showSendEmail(
            title: String,
            email: String? = AppPreferences.userInfo?.email,
            ok: (email: String) -> Unit
        ): DialogBuilder {
            inflateLayout(R.layout.layout_dialog_send_email)
                .setTheme(R.style.AddCartDialog)
                .setTitle(title)
                .setLeftVisible(true, true)
                .setRightClick({
                    val etEmail = findView<EditText>(R.id.etEmail)
                    val tvError = findView<View>(R.id.tvErrorNotice)
                    val input = etEmail.text.toString().trim()
                    if (InputValidator.isValidEmail(input)) {
                        KeyBoardUtils.closeKeyboard(context, etEmail)
                        dismiss2()
                        ok(input)
                    } else {
                        tvError.visible()
                    }
                }, false)
                .setLeftClick({
                    KeyBoardUtils.closeKeyboard(context, findView<EditText>(R.id.etEmail))
                    dismiss2()
                })
                .showAndReturnDialog()
            val etEmail = findView<EditText>(R.id.etEmail)
            val tvError = findView<View>(R.id.tvErrorNotice)
            // Any edit hides the error again, so it shows only until the user changes the text.
            etEmail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    tvError.gone()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            // Prefills the address, by default the stored user email, and moves the caret to its
            // end. The caret is moved only when the text is not empty.
            etEmail.setText(email.orEmpty())
            if (etEmail.text.toString().isNotEmpty()) {
                try {
                    etEmail.setSelection(etEmail.text.toString().length)
                } catch (_: Exception) {}
            }
            return this
        }

        // Centred list of redeem sales from info.redeemSales, with a close button.
        fun showRedeemDetail(
            info: BTRedeemCodeRequestBody
        ): DialogBuilder {
            inflateLayout(R.layout.layout_dialog_redeem_detail)
                .showAndReturnDialog()
            DataBindingUtil.bind<LayoutDialogRedeemDetailBinding>(mView)?.apply {
                val adapter = MyProductRedeemInfoAdapter()
                adapter.setList(info.redeemSales)
                recyclerView.adapter = adapter
                btnClose.click(true) {
                    dismiss2()
                }
            }
            return this
        }

        // Centred dialog bound to the item, with one button that closes it.
        @SuppressLint("SetTextI18n")
        fun showBtItemInfo(
            productInfo: MyBTProductItem
        ): DialogBuilder {
            inflateLayout(R.layout.layout_dialog_bt_item_info)
                .showAndReturnDialog()
            DataBindingUtil.bind<LayoutDialogBtItemInfoBinding>(mView)?.run {
                item = productInfo
                btnRight.click(true) {
                    dismiss2()
                }
            }
            return this
        }

        // Needs dialog to have been created. Every preset button goes through this.
        fun dismiss2() {
            dialog.dismiss()
        }

        fun dismiss() = dismiss2()

        // 0 means no image was given, and the view keeps whatever the layout set.
        fun setImageRes(@IdRes id: Int, @DrawableRes drawableRes: Int): DialogBuilder {
            if (drawableRes != 0) mView.findViewById<ImageView>(id).setImageResource(drawableRes)
            return this
        }

        // Null becomes an empty string, so the title view is cleared rather than left with its
        // layout text.
        fun setTitle(title: String?): DialogBuilder = setTextById(R.id.tvTitle, title ?: "")

        fun setTitleVisible(isShow: Boolean): DialogBuilder = setVisibility2(R.id.tvTitle, isShow)

        // Null or blank text keeps the layout's default button label. setRightText works the same
        // way.
        fun setLeftText(text: String?): DialogBuilder {
            return if (text.isNullOrBlank().not()) setTextById(R.id.btnLeft, text!!) else this
        }

        // The underline is applied only when isShowLink is true and is never removed here.
        // Visibility follows isShow either way.
        fun setLeftVisible(isShow: Boolean, isShowLink: Boolean): DialogBuilder {
            if (isShowLink) {
                showTextViewFlags(mView.findViewById<TextView>(R.id.btnLeft), showUnderline = true)
            }
            return setVisibility2(R.id.btnLeft, isShow)
        }

        fun setLeftClick(onClick: () -> Unit, closeDialog: Boolean? = true): DialogBuilder =
            bindClick(R.id.btnLeft, closeDialog, onClick)

        fun setRightText(text: String?): DialogBuilder {
            return if (text.isNullOrBlank().not()) setTextById(R.id.btnRight, text!!) else this
        }

        fun setRightVisible(isShow: Boolean): DialogBuilder = setVisibility2(R.id.btnRight, isShow)

        fun setRightClick(onClick: () -> Unit, closeDialog: Boolean?): DialogBuilder =
            bindClick(R.id.btnRight, closeDialog, onClick)

        // Null becomes an empty string. setMessageVisible decides separately whether the view is
        // shown.
        fun setMessage(message: String?): DialogBuilder = setTextById(R.id.tv_message, message ?: "")

        private fun setMessageSpanned(message: Spanned): DialogBuilder =
            setSpannedTextById(R.id.tv_message, message)

        fun setMessageVisible(isShow: Boolean): DialogBuilder = setVisibility2(R.id.tv_message, isShow)

        fun setTextById(@IdRes id: Int, text: String): DialogBuilder {
            mView.findViewById<TextView>(id).text = text
            return this
        }

        fun setSpannedTextById(@IdRes id: Int, text: Spanned): DialogBuilder {
            mView.findViewById<TextView>(id).text = text
            return this
        }

        // Uses GONE rather than INVISIBLE, so hidden views take no space in the layout.
        fun setVisibility2(@IdRes id: Int, isShow: Boolean): DialogBuilder {
            mView.findViewById<View>(id).visibility = if (isShow) View.VISIBLE else View.GONE
            return this
        }

    }

    /**
     * Standalone bottom-sheet dialog. Unlike the builder's dialogs, a touch outside it cancels it.
     */
    fun createDialog(context: Context, view: View): Dialog {
        return Dialog(context, R.style.CustomDialog).apply {
            setContentView(view)
            setCanceledOnTouchOutside(true)
            window!!.setBottomParams()
        }
    }

    /**
     * Edits the window's own attribute object in place: full width, content height, gravity
     * bottom. The callers do this before show. The two functions below differ only in gravity.
     */
    private fun Window.setBottomParams() {
        attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
    }

    private fun Window.setCenterParams() {
        attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    private fun Window.setTopParams() {
        attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.TOP
        }
    }

    /**
     * Bottom sheet with one inflated row per string. A tap dismisses the dialog, then reports the
     * row's index and text. The last row gets setHidden(true); for three entries that is index 2.
     * An empty array leaves only the cancel button. A touch outside closes the sheet without
     * calling onCancel.
     */
    fun showStringListDialog(
        context: Context,
        value: Array<String>,
        onItemClick: (position: Int, value: String) -> Unit,
        onCancel: () -> Unit,
        isShowTitleLayout: Boolean = false
    ) {
        val binding = DataBindingUtil.inflate<LayoutDialogCommonStringListBinding>(
            LayoutInflater.from(context),
            R.layout.layout_dialog_common_string_list,
            null,
            false
        )
        if (isShowTitleLayout) {
            binding.titleLayout.visibility = View.VISIBLE
        }
        val dialog = createDialog(context, binding.root)
        value.forEachIndexed { i, v ->
            val inflate = LayoutInflater.from(context).run {
                inflate(R.layout.item_common_string_list, null)
            }
            val itemBinding = DataBindingUtil.bind<ItemCommonStringListBinding>(inflate)!!.apply {
                tvText.text = v
                setHidden(i == value.size - 1)
            }
            itemBinding.tvText.setOnClickListener {
                dialog.dismiss()
                onItemClick(i, v)
            }
            binding.container.addView(inflate)
        }
        binding.btnCancel.click(true) {
            dialog.dismiss()
            onCancel()
        }
        dialog.show()
    }

    /**
     * One to three linked wheels. options2Items and options3Items may be null for fewer columns,
     * and options1 to options3 are the initially selected indices. The picker shows itself, and it
     * is returned so the caller can keep or dismiss it.
     */
    fun <T> showThreePickerDialog(
        context: Context,
        options1Items: List<T>,
        options2Items: List<List<T>>? = null,
        options3Items: List<List<List<T>>>? = null,
        options1: Int = 0,
        options2: Int = 0,
        options3: Int = 0,
        listener: OnOptionsSelectListener
    ): OptionsPickerView<T> {
        val pickerView: OptionsPickerView<T> =
            OptionsPickerBuilder(context, listener).run {
                setSubmitText(getString(R.string.dialog_btn_ok))
                setCancelText(getString(R.string.dialog_btn_cancel))
                setSubmitColor(getColor(R.color.red_A9007B))
                setCancelColor(getColor(R.color.black_1B1B1B))
                setSubCalSize(18)
                setContentTextSize(18)
                setDividerColor(getColor(R.color.gray_9793AF))
                setTypeFace(Typeface.SANS_SERIF)
                setItemVisibleCount(6)
                setTextColorCenter(getColor(R.color.black_1B1B1B))
                setTextColorOut(getColor(R.color.gray_9793AF))
                setDividerType(WheelView.DividerType.FILL)
                setTitleBgColor(getColor(R.color.white_FBFBFF))
                setBgColor(getColor(R.color.white_FBFBFF))
                setLineSpacingMultiplier(1.8f)
                // The three values are the horizontal text offsets for the three wheels.
                setTextXOffset(50, -50, 0)
                setCyclic(false, false, false)
                setSelectOptions(options1, options2, options3)
                setOutSideCancelable(true)
                isRestoreItem(true)
                build()
            }
        // Data is set after build, on the built view, before it is shown.
        pickerView.setPicker(options1Items, options2Items, options3Items)
        pickerView.show()
        return pickerView
    }

    /**
     * Time wheel picker limited to startDate to endDate, starting at selectedDate. showType
     * chooses which columns appear. showLabel must have at least six entries, one per column, or
     * the indexing below throws.
     */
    fun showDatePicker(
        context: Context,
        selectedDate: Calendar,
        startDate: Calendar,
        endDate: Calendar,
        showType: BooleanArray,
        showLabel: Array<String>,
        title: String,
        listener: OnTimeSelectListener
    ): TimePickerView {
        val pickerView =
            TimePickerBuilder(context, listener).run {
                setTitleText(title)
                setType(showType)
                setSubmitText(getString(R.string.dialog_btn_ok))
                setCancelText(getString(R.string.dialog_btn_cancel))
                setSubmitColor(getColor(R.color.red_A9007B))
                setCancelColor(getColor(R.color.black_1B1B1B))
                setSubCalSize(18)
                setContentTextSize(18)
                setDividerColor(getColor(R.color.gray_9793AF))
                setItemVisibleCount(6)
                setTextColorCenter(getColor(R.color.black_1B1B1B))
                setTextColorOut(getColor(R.color.gray_9793AF))
                setDividerType(WheelView.DividerType.FILL)
                setTitleBgColor(getColor(R.color.white_FBFBFF))
                setBgColor(getColor(R.color.white_FBFBFF))
                setLineSpacingMultiplier(1.8f)
                isCyclic(false)
                setOutSideCancelable(true)
                setLabel(
                    showLabel[0],
                    showLabel[1],
                    showLabel[2],
                    showLabel[3],
                    showLabel[4],
                    showLabel[5]
                )
                setRangDate(startDate, endDate)
                setDate(selectedDate)
                build()
            }
        pickerView.show()
        return pickerView
    }
}
