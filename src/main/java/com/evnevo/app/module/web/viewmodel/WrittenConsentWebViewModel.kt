/*
 * Holds the consent screen's state: an article info holder and a checkbox flag that starts false.
 * The view reads the flag through getChecked and flips it with toggleChecked. openMemberPage
 * requests member page HTML, and on success the nested callback navigates to the invoice web
 * fragment with that HTML.
 */
package com.evnevo.app.module.web.viewmodel

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.ArticleInfo
import com.evnevo.app.data.ConformityInvoiceResponse

class WrittenConsentWebViewModel : AppBaseViewModel() {
    var articleInfo = MutableLiveData<ArticleInfo>()
    private var checked = MutableLiveData(false)

    fun getChecked(): MutableLiveData<Boolean> {
        return checked
    }

    fun toggleChecked(){
        // A null value counts as false, so the first toggle always yields true.
        checked.value = !(checked.value ?: false)
    }

    fun openMemberPage(view: View) {
        // The view is passed on so the callback can find its nav controller once the response
        // arrives.
        ApiServiceModel.getApi().openMemberUrl().subscribeWithDefaultSchedulerTransformer(
            ConformityInvoiceCallback(view)
        )
    }

    class ConformityInvoiceCallback(private val view: View) :
        NetworkErrorObserver<ConformityInvoiceResponse>(true) {
        override fun onSuccess(data: ConformityInvoiceResponse?) {
            val bundle = Bundle()
            // If the response is null, "content" is stored as null.
            bundle.putString("content", data?.html)
            view.findNavController().navigate(
                R.id.action_global_conformityInvoiceWebFragment,
                bundle,
                navOptions {
                    // This pops back to personalFragment but keeps it (inclusive is false), so it
                    // stays below the new fragment.
                    popUpTo(R.id.personalFragment){
                        inclusive = false
                    }
                }
            )
        }
    }

    companion object
}
