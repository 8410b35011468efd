/*
 * Shows one transaction record's detail on a scrolling page split into five sections, four of them
 * backed by vertical RecyclerView lists. setupPage copies the navigation arguments into the view
 * model and attaches an adapter to each list. observeData then reacts to the view model: the label
 * observer calls loadTransactionDetail, and each section's data is bound into the layout as it
 * arrives. A section's list observer is registered only on that section's first emission and
 * writes into the matching lateinit adapter, so the adapters must exist before any list emits. The
 * second section holds a barcode that two buttons reveal and hide, changing screen brightness as
 * they do.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.DeviceTool
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.personal.adapter.TransactionRecordDetailLayout1Adapter
import com.evnevo.app.module.personal.adapter.TransactionRecordDetailLayout3Adapter
import com.evnevo.app.module.personal.adapter.TransactionRecordDetailLayout4Adapter
import com.evnevo.app.module.personal.adapter.TransactionRecordDetailLayout5Adapter
import com.evnevo.app.module.personal.viewmodel.TransactionRecordDetailViewModel
import com.briritec.simplemart.databinding.FragmentTransactionRecordDetailBinding
import app.dialog.CommonUtil

class TransactionRecordDetailFragment : AppBaseFragment<FragmentTransactionRecordDetailBinding>() {
    /**
     * Assigned only in initLayout1Adapter, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layout1Adapter: TransactionRecordDetailLayout1Adapter
    fun initLayout1Adapter() {
        layout1Adapter = TransactionRecordDetailLayout1Adapter()
        binding.recyclerView1.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView1.adapter = layout1Adapter
    }

    /**
     * The numbering shifts here: layout3Adapter drives recyclerView2, layout4Adapter drives
     * recyclerView3 and layout5Adapter drives recyclerView4, because the second section has no
     * list.
     */
    lateinit var layout3Adapter: TransactionRecordDetailLayout3Adapter
    fun initLayout3Adapter() {
        layout3Adapter = TransactionRecordDetailLayout3Adapter()
        binding.recyclerView2.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView2.adapter = layout3Adapter
    }

    lateinit var layout4Adapter: TransactionRecordDetailLayout4Adapter
    fun initLayout4Adapter() {
        layout4Adapter = TransactionRecordDetailLayout4Adapter()
        binding.recyclerView3.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView3.adapter = layout4Adapter
    }

    lateinit var layout5Adapter: TransactionRecordDetailLayout5Adapter
    fun initLayout5Adapter() {
        layout5Adapter = TransactionRecordDetailLayout5Adapter()
        binding.recyclerView4.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView4.adapter = layout5Adapter
    }

    /**
     * Scoped to this fragment and also handed to the base class through getPageViewModel, so both
     * work with the same instance.
     */
    val viewModel: TransactionRecordDetailViewModel by viewModels()
    override fun getPageViewModel(): CommonPageViewModel = viewModel
    override fun getLayoutId() = R.layout.fragment_transaction_record_detail
    /**
     * navArgs builds this lazily through fromBundle, so the first access throws if
     * transactionRecordInfo is missing from the fragment arguments.
     */
    val args: TransactionRecordDetailFragmentArgs by navArgs()
    override fun handleArgs() {
    }

    override fun getAppBarData(): AppBarData {
            return AppBarData(
                R.drawable.ic_back,
                getString(R.string.transaction_record_title)
            )
    }

    override fun setupPage() {
        super.setupPage()
        viewModel.label.value = args.transactionRecordInfo.sorderKey
        viewModel.startDate.value = args.primaryCardNo
        viewModel.endDate.value = args.vipNo
        // The adapters are created here because the list observers in observeData call setList on
        // them; this must run before any list value arrives.
        initLayout1Adapter()
        initLayout3Adapter()
        initLayout4Adapter()
        initLayout5Adapter()
    }

    override fun observeData() {
        super.observeData()
        // These local flags make each section's list observer register once, on that section's
        // first emission; without them every later emission would add another observer and each
        // list update would be applied several times.
        var layout1ListObserved = false
        var layout3ListObserved = false
        var layout4ListObserved = false
        var layout5ListObserved = false
        observe(viewModel.label) {
            // Loads by the argument's sorderKey rather than by the emitted label value, so the
            // label only acts as the trigger.
            viewModel.loadTransactionDetail(args.transactionRecordInfo.sorderKey.toString())
        }
        observe(viewModel.layout1) { value ->
            binding.layout1 = value
            binding.scrollView.visibility = View.VISIBLE
            binding.textView1.setOnClickListener {
                // Reads layout1 when the click happens, so it follows whichever record emitted
                // last, not the one bound when the listener was set.
                viewModel.loadTransactionDetail(viewModel.layout1.value?.linkSorderKey.toString())
            }
            if (!layout1ListObserved) {
                layout1ListObserved = true
                observe(viewModel.layout1List) {
                    layout1Adapter.setList(it)
                    layout1Adapter.notifyDataSetChanged()
                }
            }
        }
        observe(viewModel.layout2) { value ->
            binding.layout2 = value
            // Barcode section is shown unless the layout explicitly hides it
            if (value?.layoutShow != false) {
                // The 3500 by 150 bitmap is built on every shown emission, before any click, and
                // captured by the appButton listener below.
                val bitmap = CommonUtil.createBarcode(value?.barcode, 3500, 150)
                binding.appButton.setOnClickListener {
                    val window = activity!!.window
                    // This passes true on reveal; the button listener passes false on collapse, so
                    // the brightness change tracks the barcode's visibility.
                    DeviceTool.setAppScreenBrightness(window, true)
                    binding.appButton.visibility = View.GONE
                    binding.divider.visibility = View.VISIBLE
                    binding.layoutSection1.visibility = View.VISIBLE
                    binding.imageView.setImageBitmap(bitmap)
                }
            } else {
                // When layoutShow is false, no bitmap is built and appButton gets no listener from
                // this emission.
                binding.layoutSection1.visibility = View.GONE
            }
            // Set on every emission, whether the barcode is shown or hidden; it undoes each step
            // of the appButton reveal.
            binding.button.setOnClickListener {
                val window = activity!!.window
                DeviceTool.setAppScreenBrightness(window, false)
                binding.layoutSection1.visibility = View.GONE
                binding.appButton.visibility = View.VISIBLE
                binding.divider.visibility = View.GONE
            }
        }
        observe(viewModel.layout3) { value ->
            binding.layout3 = value
            if (!layout3ListObserved) {
                layout3ListObserved = true
                observe(viewModel.layout3List) {
                    layout3Adapter.setList(it)
                    layout3Adapter.notifyDataSetChanged()
                }
                // Statistics are observed alongside the layout3 list, so their text appears only
                // after the third section has emitted once; a null value clears the text.
                observe(viewModel.statistics) {
                    binding.textView5.text = it?.getStatisticsStr()
                }
            }
        }
        observe(viewModel.layout4) { value ->
            binding.layout4 = value
            if (!layout4ListObserved) {
                layout4ListObserved = true
                observe(viewModel.layout4List) {
                    layout4Adapter.setList(it)
                    layout4Adapter.notifyDataSetChanged()
                }
            }
        }
        observe(viewModel.layout5) { value ->
            binding.layout5 = value
            if (!layout5ListObserved) {
                layout5ListObserved = true
                observe(viewModel.layout5List) {
                    layout5Adapter.setList(it)
                    layout5Adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Page results and setResult are accepted but ignored by this page.
     */
    override fun onPageResult(bundle: Bundle?) {
    }

    override fun setResult(bundle: Bundle) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
