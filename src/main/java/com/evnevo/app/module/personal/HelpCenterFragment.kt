/*
 * Shows a searchable help list. Loading starts in onCreate, and the observed helpList2 fills the
 * adapter. Each search keyword filters that already-loaded list locally instead of reloading it.
 * Tapping a non-header entry opens its dscp value as a web view URL, titled with the entry's
 * title. Header rows (is_header == 1) are never clickable and are dropped from filtered results.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.SearchViewModel
import com.evnevo.app.base.WebViewNavHelper
import com.evnevo.app.data.HelpInfo
import com.evnevo.app.data.WebViewOpenInfo
import com.evnevo.app.module.personal.adapter.HelpCenterAdapter
import com.evnevo.app.module.personal.viewmodel.PersonalHelpCenterViewModel
import com.briritec.simplemart.databinding.FragmentPersonalHelpCenterBinding
import app.dialog.showEmptyView

class HelpCenterFragment :
    AppBaseFragment<FragmentPersonalHelpCenterBinding>() {
    private val viewModel: PersonalHelpCenterViewModel by viewModels()
    private val searchViewModel: SearchViewModel by viewModels()

    /**
     * Assigned in setupRecyclerView. showHelpList and filterHelpList both read it, so setupPage
     * must run before either is called.
     */
    private lateinit var adapter: HelpCenterAdapter

    // region BaseFragment setup implements
    override fun handleArgs() {

    }

    override fun setupPage() {
        super.setupPage()
        // Debounced search input filters the loaded help list
        searchViewModel.setupSearch(
            this,
            binding.layoutSearch,
            "請輸入問題或問題關鍵字",
            500L
        ) {
            // filterHelpList works only on the list currently held in helpList2; it never triggers
            // a new request.
            filterHelpList(it)
        }


        setupRecyclerView()
    }

    override fun observeData() {
        super.observeData()

        observe(viewModel.helpList2) { showHelpList(it) }

    }

    // endregion
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading runs once per fragment instance, not on each view recreation. The result arrives
        // through the observer registered in observeData.
        viewModel.loadHelpList()

    }

    override fun getAppBarData(): AppBarData {
        return AppBarData(
            imgLeft = R.drawable.ic_back,
            title = "幫助中心"
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_personal_help_center
    }

    override fun getWhenRequestData(): Int = 3

    private fun setupRecyclerView() {
        adapter = HelpCenterAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Header rows only group entries, so clicks on them are ignored.
                if (item.is_header != 1) {
                    findNavController().navigate(
                        WebViewNavHelper.toWebView(
                            WebViewOpenInfo(
                                url = item.dscp,
                                title = item.title,

                            ),
                            true
                        )
                    )
                }
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // The empty view is attached now but disabled until the first list arrives, so the
        // no-result message is not shown while loading.
        adapter.showEmptyView(requireContext(), "沒有相關問題", R.drawable.ic_cart_empty)
        adapter.isUseEmpty = false
    }

    private fun showHelpList(list: List<HelpInfo>?) {
        // Enabling the empty view here means an empty or null load result shows it from now on.
        adapter.isUseEmpty = true
        adapter.setList(list)
    }

    private fun filterHelpList(keyword: String, ) {

        if (keyword.isNotBlank()) {
            // Case-insensitive substring match on title or dscp. For example, keyword "Pay"
            // matches a title "payment". Headers are removed even when they match.
            val filtered = viewModel.helpList2.value?.filter { item ->
                val isHeader = item.is_header == 1

                (item.title.lowercase().contains(keyword.lowercase()) ||
                        item.dscp.lowercase().contains(keyword.lowercase())) && !isHeader
            }

            // If nothing has loaded yet, a non-blank keyword shows an empty list.
            adapter.setList(filtered ?: mutableListOf())
        } else {
            // A blank keyword restores the full loaded list, headers included.
            adapter.setList(viewModel.helpList2.value)
        }

    }

    override fun onPageResult(result: Bundle?) {

    }

    override fun setResult(result: Bundle) {

    }

    override fun getPageViewModel(): CommonPageViewModel? {
        return viewModel
    }
}
