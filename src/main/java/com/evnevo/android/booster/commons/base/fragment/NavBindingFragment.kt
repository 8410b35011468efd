/*
 * On back, setResult fills a new Bundle that is stored in the graph view model's pageResult, and
 * then the back stack is popped. The page shown next reads that pageResult in onActivityCreated.
 * If getGraphViewModel is not overridden, the result is dropped and onPageResult receives null.
 */
package com.evnevo.android.booster.commons.base.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.evnevo.android.booster.commons.base.viewmodel.CommonGraphViewModel

abstract class NavBindingFragment<T : ViewDataBinding> : BindingFragment<T>() {

    override fun setResultInternal() {
        val result = Bundle()
        setResult(result)
        getGraphViewModel()?.pageResult = result
    }

    override fun onInterceptBackPress() {
        findNavController().popBackStack()
    }

    override fun getResultBundle(): Bundle? {
        return getGraphViewModel()?.pageResult
    }

    open fun getGraphViewModel(): CommonGraphViewModel? = null
}
