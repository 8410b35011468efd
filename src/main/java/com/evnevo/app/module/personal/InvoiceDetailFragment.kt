/*
 * Shows one invoice's details. The orderId navigation argument is copied into the view model's
 * invoiceNo, and the invoiceNo observer calls loadDetail. The invoiceDetail observer then binds
 * the result to the layout and, when hasGotCast is false, draws a CODE_128 barcode of invoiceCode
 * once the image view has a measured size. A debounced tap on the printed-info area navigates to
 * the continue-shopping web view.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.zxing.BarcodeFormat
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.BitMapUtil
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.InvoiceCheckInfo
import com.evnevo.app.module.personal.viewmodel.InvoiceDetailViewModel
import com.briritec.simplemart.databinding.FragmentInvoiceDetailBinding

class InvoiceDetailFragment : AppBaseFragment<FragmentInvoiceDetailBinding>() {

    companion object {}

    override fun getLayoutId() = R.layout.fragment_invoice_detail

    override fun getAppBarData(): AppBarData = AppBarData(
            R.drawable.ic_back,
            title = getString(R.string.invoice_detail),
        )

    override fun getPageViewModel(): CommonPageViewModel = viewModel
    private val viewModel by viewModels<InvoiceDetailViewModel>()
    private val args by navArgs<InvoiceDetailFragmentArgs>()

    override fun handleArgs() {
    }

    override fun setupPage() {
        super.setupPage()

        // This assignment starts the load indirectly through the invoiceNo observer registered in
        // observeData, rather than calling loadDetail here.
        viewModel.invoiceNo.value = args.orderId

        binding.printedInfoLayout.setOnClickListener { view ->
            // Ignore rapid repeated taps
            if (!Debounce.canPerform(view)) {
                return@setOnClickListener
            }
            findNavController().navigate(MainNavActions.webViewContinueShopping())
        }
    }

    override fun setResult(bundle: Bundle) {
    }

    override fun onPageResult(bundle: Bundle?) {
    }

    override fun observeData() {
        super.observeData()
        // Each new invoiceNo value triggers a fresh load, and each loaded detail rebinds the page
        // and may redraw the barcode.
        observe(viewModel.invoiceNo, ::reloadInvoice)
        observe(viewModel.invoiceDetail, ::bindInvoiceInfo)
    }

    private fun reloadInvoice(invoiceNo: String) {
        // The invoiceNo parameter is not used here, and loadDetail is called with no arguments.
        viewModel.loadDetail()
    }

    private fun bindInvoiceInfo(invoiceInfo: InvoiceCheckInfo?) {
        binding.setInvoiceCheckInfo(invoiceInfo)
        // The barcode is drawn only for a non-null invoice whose hasGotCast is false. In every
        // other case the image view is not cleared and keeps any bitmap it already had.
        if (invoiceInfo != null && !invoiceInfo.hasGotCast) {
            // Draw the barcode once the image view has been measured
            binding.imageViewBarcode.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes it run once per bind, so later layout
                    // passes do not encode the barcode again.
                    binding.imageViewBarcode.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val width = binding.imageViewBarcode.measuredWidth
                    val height = binding.imageViewBarcode.measuredHeight

                    // An unmeasured view, such as a gone view reporting 0 width, skips drawing.
                    // The listener is already removed, so this bind does not retry.
                    if (width == 0 || height == 0) {
                        return
                    }
                    val bookmark =
                        BitMapUtil.syncEncodeBarcode(invoiceInfo.invoiceCode.orEmpty(), width, height, 0, BarcodeFormat.CODE_128)

                    // A null bitmap from the encoder leaves the image view unchanged.
                    bookmark?.also {
                        binding.imageViewBarcode.setImageBitmap(it)
                    }

                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
