/*
 * Shows a member's points: the card balance, an expiring-points notice and a history list that
 * reloads whenever the selected card or the period filter changes. Data flows one way. The view
 * model's membershipCard decides between a horizontal card list and a single-card layout. A chosen
 * card lands in cardSnapshot, showCardInfo copies its number into keyword, and the keyword
 * observer calls loadPointHistory, whose pointRecords feed the adapter. The period dialog sets
 * pointType and reloads directly, and the rules row fetches an article and opens it in a web view.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.WebViewNavHelper
import com.evnevo.app.data.MembershipCard
import com.evnevo.app.data.WebViewOpenInfo
import com.evnevo.app.module.personal.adapter.TransactionRecordMemberCardListAdapter
import com.evnevo.app.module.personal.adapter.PointCenterAdapter
import com.evnevo.app.module.personal.viewmodel.PointCenterViewModel
import com.briritec.simplemart.databinding.FragmentPointCenterBinding
import app.dialog.CommonUtil
import app.dialog.DialogHelper

/**
 * Point Center Fragment
 */
class PointCenterFragment : AppBaseFragment<FragmentPointCenterBinding>() {

    private val pointViewModel by viewModels<PointCenterViewModel>()
    val navArgs by navArgs<PointCenterFragmentArgs>()
    private val filterOptions: Array<String> by lazy { resources.getStringArray(R.array.personal_pointCenter_filter) }
    /**
     * Tapping a card only writes cardSnapshot, and the cardSnapshot observer then updates the
     * details, the selection and the history, so clicks and preselection share one path.
     */
    val membershipAdapter by lazy {
        TransactionRecordMemberCardListAdapter().apply{
            setOnItemClickListener { _, _, position ->
                pointViewModel.cardSnapshot.value=getItem(position)
            }
        }
    }
    /**
     * Assigned in initPointAdapter, and the pointRecords observer reads it, so an emission before
     * setupPage runs would throw UninitializedPropertyAccessException.
     */
    lateinit var adapter: PointCenterAdapter
    override fun getAppBarData(): AppBarData = AppBarData(R.drawable.ic_back,
        getString(R.string.personal_point_center)
    )

    override fun onPageResult(bundle: Bundle?) {
    }

    override fun getPageViewModel(): CommonPageViewModel = pointViewModel

    override fun handleArgs() {
    }

    override fun setupPage() {
        super.setupPage()
        binding.viewModel = pointViewModel
        binding.lifecycleOwner=viewLifecycleOwner
        initCardList()
        initPointAdapter()
        pointViewModel.tabIndex.value=navArgs.isGet
        //selectPeriod
        binding.filterLayout.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                DialogHelper.showStringListDialog(requireContext(),filterOptions,{position ,key->
                    pointViewModel.periodLabel.value=key
                    // Maps the chosen dialog row to a pointType code: row 0 gives 1, row 1 gives 3
                    // and any later row gives 6, so picking the second option stores 3 and then
                    // reloads the history.
                    when(position){
                        0->pointViewModel.pointType.value=1
                        1->pointViewModel.pointType.value=3
                        else->pointViewModel.pointType.value=6
                    }
                    pointViewModel.loadPointHistory()
                },{

                })
            }
        }

        //Point Rules说明
       binding.ruleLayout.setOnClickListener{ view ->
           if (Debounce.canPerform(view)) {
               pointViewModel.getArticle("point_rules") {
                   // A null article means there is nothing to show, so the tap is ignored and no
                   // navigation happens.
                   if(it==null) return@getArticle

                   findNavController().navigate(
                       WebViewNavHelper.toWebView(
                           WebViewOpenInfo(html = it.content, title = it.title),
                           true
                       )
                   )
               }
           }
       }

    }

    private fun initPointAdapter() {
        adapter= PointCenterAdapter()
        binding.pointList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.pointList.adapter = adapter

    }

    fun initCardList() {
        binding.cardList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.cardList.adapter = membershipAdapter
    }

    /** 显示用户卡信息 */
    fun showCardInfo(it: MembershipCard) {
        // Writing the card number into keyword triggers the keyword observer, which reloads the
        // point history for this card.
        pointViewModel.keyword.value=it.cardNo
        binding.pointsText.text=CommonUtil.formatPriceString(it.pointsAmt, false)
        //Expiring Points Tips
        binding.expiringTipsLayout.isVisible=it.expiringType==true
        binding.maturityTipsText.text= getString(R.string.membership_card_points_maturity_tips).format(it.expiringDate,
         CommonUtil.formatPriceString(it.expiringPoints, false))
    }
    override fun getLayoutId() = R.layout.fragment_point_center

    override fun observeData() {
        super.observeData()

        observe(pointViewModel.pointRecords) {
            adapter.setList(pointViewModel.pointRecords.value)
        }
        observe(pointViewModel.membershipCard) {
            //多张卡展示，列表取的个数大于1则显示列表
            if(it!=null) {
                // With two or more secondary cards the list is shown and one card is preselected.
                // It is the first card when navArgs.cardNo is blank, otherwise the card whose
                // number matches. If no card matches, cardSnapshot becomes null and the observer
                // leaves the details unchanged.
                if (it.secondaryCard.size>1) {
                    binding.singleCardLayout.isVisible = false
                    binding.cardList.isVisible = true
                    membershipAdapter.setList(it.secondaryCard)
                    if(navArgs.cardNo.isBlank()) {
                        pointViewModel.cardSnapshot.value = membershipAdapter.data.firstOrNull()
                    }else{
                        //选中指定cardNo
                        pointViewModel.cardSnapshot.value=membershipAdapter.data.firstOrNull{item ->
                            item.cardNo==navArgs.cardNo
                        }
                    }
                }else if(it.secondaryCard.isNotEmpty()){
                    // Exactly one card skips the list and cardSnapshot, so it is bound and shown
                    // directly. An empty or null card set changes nothing.
                    binding.singleCardLayout.isVisible=true
                    binding.cardList.isVisible = false
                    binding.card=it.secondaryCard.first()
                    showCardInfo(it.secondaryCard.first())
                }
            }

        }
        observe(pointViewModel.keyword){
            // Null or empty keywords are skipped, so history is only requested once a card number
            // is known.
            if(!it.isNullOrEmpty()) {
                pointViewModel.loadPointHistory()
            }
        }
        observe(pointViewModel.cardSnapshot){
            if(it!=null) {
                showCardInfo(it)
                //更新选中card状态
                membershipAdapter.selectedCard=it
                // The whole list is rebound so that both the previously selected card and the new
                // one redraw with the updated selectedCard.
                membershipAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun setResult(bundle: Bundle) {
    }

    override fun getWhenRequestData(): Int = 2
}
