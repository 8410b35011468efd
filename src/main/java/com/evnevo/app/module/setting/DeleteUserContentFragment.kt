package com.evnevo.app.module.setting

import androidx.fragment.app.viewModels
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.setting.viewmodel.DeleteUserContentViewModel
import com.briritec.simplemart.databinding.FragmentUserDeteleContentBinding

/**
 * What deleting the account means; the user agrees (the view model's toggle) before going on to
 * DeleteUserFragment. The layout binds both clicks to the view model.
 */
class DeleteUserContentFragment : AppBaseFragment<FragmentUserDeteleContentBinding>() {

    private val viewModel: DeleteUserContentViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_user_detele_content

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun getAppBarData(): AppBarData = AppBarData(R.drawable.ic_back)

    override fun handleArgs() {
    }

    override fun setupPage() {
        binding.setViewModel(viewModel)
    }
}
