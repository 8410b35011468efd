/*
 * Shows a member's transaction records: a horizontal strip of secondary membership cards above a
 * paged list with pull-to-refresh. The fragment passes user events to TransactionRecordViewModel.
 * Picking a card sets cardLive and reloads; reaching the list end and pulling to refresh call
 * loadRecords with different flags. The view model's LiveData then drive the list contents and its
 * load-more state. listAdapter is a lateinit assigned in initTransactionList, so the observers
 * that touch it depend on setupPage having run first.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.TransactionRecordList
import com.evnevo.app.module.personal.adapter.TransactionRecordListAdapter
import com.evnevo.app.module.personal.adapter.TransactionRecordMemberCardListAdapter
import com.evnevo.app.module.personal.viewmodel.TransactionRecordViewModel
import com.briritec.simplemart.databinding.FragmentTransactionRecordBinding

class TransactionRecordFragment : AppBaseFragment<FragmentTransactionRecordBinding>() {
    override fun getLayoutId() = R.layout.fragment_transaction_record

    private val viewModel by viewModels<TransactionRecordViewModel>()

    private val args: TransactionRecordFragmentArgs by navArgs()

    lateinit var listAdapter: TransactionRecordListAdapter

    /**
     * Built lazily. Tapping a card stores it in cardLive and then reloads the records with
     * loadRecords' default arguments.
     */
    private val memberCardAdapter by lazy {
        TransactionRecordMemberCardListAdapter().apply {
            setOnItemClickListener { a, v, p ->
                viewModel.cardLive.value = getItem(p)
                viewModel.loadRecords()
            }
        }
    }

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun getAppBarData(): AppBarData {
        return AppBarData(R.drawable.ic_back, getString(R.string.transaction_record_title))
    }

    override fun handleArgs() {

    }

    override fun setResult(bundle: Bundle) {

    }

    override fun onPageResult(bundle: Bundle?) {

    }

    override fun setupPage() {
        super.setupPage()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Only the isGet argument is read here, and it seeds pageNumber; args.cardNo is not used
        // in this fragment.
        viewModel.pageNumber.value = args.isGet
        initCardList()
        initTransactionList()
    }

    override fun onStart() {
        super.onStart()
        // monthChanged is reset on every start and resume, so a true value left from earlier does
        // not fire loadRecords again when the observer receives it anew.
        viewModel.monthChanged.postValue(false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.monthChanged.postValue(false)
    }

    override fun observeData() {
        super.observeData()
        // Any emission of recordsLoaded ends the pull-to-refresh animation, whatever its value.
        observe(viewModel.recordsLoaded) {
            binding.srlList.finishRefresh()
        }
        // hasNextPage turns load-more on or off. allPagesLoaded is passed as loadMoreEnd's
        // argument on every emission, whatever its value.
        observe(viewModel.hasNextPage) {
            listAdapter.loadMoreModule.isEnableLoadMore = it
        }
        observe(viewModel.allPagesLoaded) {
            listAdapter.loadMoreModule.loadMoreEnd(it)
        }
        // loadMoreComplete runs first. Records are then looked up by the current cardNo and then
        // by recordDate.recordMonth. A missing card or month empties the list, while a null cache
        // leaves it unchanged.
        observe(viewModel.recordCacheLive) { cache ->
            listAdapter.loadMoreModule.loadMoreComplete()
            cache?.let {
                listAdapter.setList(
                    cache[viewModel.cardNo]?.get(viewModel.recordDate.recordMonth)
                        ?: arrayListOf()
                )
            }
        }
        observe(viewModel.monthChanged) {
            if (it) {
                viewModel.loadRecords()
            }
        }
        // Once showList is true, changes to recordList reach the list through setRecords.
        observe(viewModel.showList) {
            if (it) {
                observe(viewModel.recordList, observer = ::setRecords)
            }
        }
        observe(viewModel.membershipCardLive) {
            if (it != null) {
                // With more than one secondary card, the selectable strip is shown and the card
                // matching the view model's cardNo is selected. With exactly one, the strip is
                // hidden and that card is bound directly. With none, visibility stays as it was.
                if (it.secondaryCard.size > 1) {
                    binding.clNoCard.visibility = View.GONE
                    binding.rvCardList.visibility = View.VISIBLE
                    memberCardAdapter.setList(it.secondaryCard)
                    viewModel.cardLive.value =
                        memberCardAdapter.data.find { it.cardNo == viewModel.cardNo }
                } else if (it.secondaryCard.isNotEmpty()) {
                    binding.clNoCard.visibility = View.VISIBLE
                    binding.rvCardList.visibility = View.GONE
                    binding.card = it.secondaryCard.first()
                }

                // When a card is selected, the view model's cardNo and the strip's selected card
                // are updated, and notifyDataSetChanged then redraws all cards.
                observe(viewModel.cardLive) {
                    if (it != null) {
                        viewModel.setCardNo(it.cardNo)
                        memberCardAdapter.setSelectedCard(it)
                        memberCardAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }


    private fun setRecords(records: List<TransactionRecordList>) {
        // The parameter is ignored: recordList.value is read again, or an empty list is used if it
        // is null.
        listAdapter.setList(viewModel.recordList.value ?: arrayListOf())
    }

    private fun initCardList() {
        //Card list
        binding.rvCardList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvCardList.adapter = memberCardAdapter
    }

    private fun initTransactionList() {
        //Transaction list
        listAdapter = TransactionRecordListAdapter().apply {
            // Opens the record detail with the tapped record, plus the memberId and cardNo the
            // view model holds when the tap happens.
            setOnItemClickListener { a, v, p ->
                val data = listAdapter.getItem(p)
                val cardNo = viewModel.cardNo
                val mid = viewModel.memberId

                this@TransactionRecordFragment.findNavController()
                    .navigate(
                        TransactionRecordDirections.toTransactionRecord(
                            data, mid, cardNo
                        )
                    )
            }
            // Reaching the end of the list calls loadRecords(true); pull-to-refresh below calls
            // loadRecords(true, true).
            loadMoreModule.setOnLoadMoreListener {
                viewModel.loadRecords(true)
            }
        }.apply {
            // Load-more does not start when the records fill less than one screen, and tapping the
            // end footer does nothing.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.enableLoadMoreEndClick = false
        }
        binding.rvTransactions.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvTransactions.adapter = listAdapter

        binding.srlList.setOnRefreshListener {
            viewModel.loadRecords(true, true)
        }
    }
}
