/*
 * Holds the invoice choice made during checkout: the invoice type, the list of donation
 * organisations and one MediatorLiveData per invoice field. Each of those fields copies its value
 * from the LiveData returned by getInvoiceData(). loadDonations fetches the organisation list. The
 * selected donation is matched by org id whenever the invoice data or the list changes, so it
 * resolves once both are present, in either order. saveInvoice2 reads the current type and the
 * fields that belong to it, builds a JSON body and sends it to the server.
 */
package com.evnevo.app.module.checkout.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.InvoiceDonationInfo
import com.evnevo.app.data.InvoiceInfo
import com.evnevo.app.data.InvoiceType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class InvoiceSelectViewModel : AppBaseViewModel() {

    /**
     * Set only through setInvoiceType. A null value makes saveInvoice2 send an empty JSON object.
     */
    private val invoiceType = MutableLiveData<InvoiceType>()
    private val donations = MutableLiveData<List<InvoiceDonationInfo>>()

    /**
     * Like every mediator below, it only takes values from its source while it has an active
     * observer. The value read by saveInvoice2 therefore follows the invoice data only if the
     * screen observes it.
     */
    private val phoneCode = MediatorLiveData<String>().apply {
        addSource(getInvoiceData()) { postPhoneCode(this, it) }
    }

    private val personalCode = MediatorLiveData<String>().apply {
        addSource(getInvoiceData()) { postPersonalCode(this, it) }
    }

    /**
     * Two sources feed this field, so the match is found however the invoice data and the donation
     * list interleave. If no id matches, or either side is null, it posts null.
     */
    private val selectedDonation = MediatorLiveData<InvoiceDonationInfo>().apply {
        addSource(getInvoiceData()) { postMatchingDonation(this@InvoiceSelectViewModel, this, it) }
        addSource(donations) { postDonationByUserOrg(this, this@InvoiceSelectViewModel, it) }
    }

    private val invoiceEmail = MediatorLiveData<String>().apply {
        addSource(getInvoiceData()) { postInvoiceEmail(this, it) }
    }

    private val companyUnifiedNumber = MediatorLiveData<String>().apply {
        addSource(getInvoiceData()) { postCompanyUnifiedNumber(this, it) }
    }

    private val companyHeader = MediatorLiveData<String>().apply {
        addSource(getInvoiceData()) { postCompanyHeader(this, it) }
    }

    /**
     * postValue applies the type on the main thread later. A saveInvoice2 call made immediately
     * after this may still read the previous type.
     */
    fun setInvoiceType(type: InvoiceType) = invoiceType.postValue(type)

    fun getInvoiceEmail(): MediatorLiveData<String> {
        return invoiceEmail
    }

    fun getCompanyHeader(): MediatorLiveData<String> {
        return companyHeader
    }

    fun getCompanyUnifiedNumber(): MediatorLiveData<String> {
        return companyUnifiedNumber
    }

    fun getSelectedDonation(): MediatorLiveData<InvoiceDonationInfo> {
        return selectedDonation
    }

    fun getDonations(): MutableLiveData<List<InvoiceDonationInfo>> {
        return donations
    }

    /**
     * ok gets the raw result, which may be null. It runs before the posted list is applied, so
     * getDonations().value can still hold the old list inside the callback.
     */
    fun loadDonations(ok: (donations: List<InvoiceDonationInfo>?) -> Unit) {
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().getInvoiceDonations(),
            object : NetworkErrorObserver<List<InvoiceDonationInfo>>() {
                override fun onSuccess(data: List<InvoiceDonationInfo>?) {
                    donations.postValue(data)
                    ok(data)
                }
            })
    }

    fun getPersonalCode(): MediatorLiveData<String> {
        return personalCode
    }

    fun getPhoneCode(): MediatorLiveData<String> {
        return phoneCode
    }

    fun getInvoiceType(): MutableLiveData<InvoiceType> {
        return invoiceType
    }

    fun saveInvoice2(ok: (ok: Boolean) -> Unit) {
        val json = JSONObject()
        // Only the fields for the chosen type are sent. For example, PHONE sends just phone_code.
        // org.json drops a key whose value is null, so unset fields are left out rather than sent
        // as null.
        when (invoiceType.value) {
            InvoiceType.PHONE -> json.put("phone_code", phoneCode.value)
            InvoiceType.NATURAL -> json.put("personal_code", personalCode.value)
            // The id comes from the matched donation object, not from the invoice data. If no
            // organisation has been matched yet, org_id is omitted.
            InvoiceType.DONATION -> json.put("org_id", selectedDonation.value?.id)
            InvoiceType.COMPANY -> {
                json.put("company_header", companyHeader.value)
                json.put("company_unified_number", companyUnifiedNumber.value)
                json.put("invoice_email", invoiceEmail.value)
            }
            else -> Unit
        }

        // The field values are serialised once here, so later edits do not change the request.
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json.toString())

        // ok(true) is invoked only from the success path of SaveInvoiceCallback.
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().saveInvoice(body), SaveInvoiceCallback(ok)
        )
    }

    /**
     * Nothing is fetched automatically. Donations load only when loadDonations is called.
     */
    override fun requestData() {
    }

    companion object {
        private fun postCompanyHeader(
            this_: MediatorLiveData<String>, it: InvoiceInfo?
        ) {
            this_.postValue(it?.company_header)
        }

        private fun postCompanyUnifiedNumber(
            this_: MediatorLiveData<String>, it: InvoiceInfo?
        ) {
            this_.postValue(it?.company_unified_number)
        }

        private fun postInvoiceEmail(
            this_: MediatorLiveData<String>, it: InvoiceInfo?
        ) {
            this_.postValue(it?.invoice_email)
        }

        private fun postMatchingDonation(
            viewModel: InvoiceSelectViewModel,
            this_: MediatorLiveData<InvoiceDonationInfo>,
            it: InvoiceInfo?
        ) {
            // Reads the list currently applied to donations. A list whose postValue is still
            // pending is handled by the other source when it lands.
            val donation = viewModel.donations.value?.find { candidate -> candidate.id == it?.org_id }
            this_.postValue(donation)
        }

        private fun postDonationByUserOrg(
            this_: MediatorLiveData<InvoiceDonationInfo>,
            viewModel: InvoiceSelectViewModel,
            it: List<InvoiceDonationInfo>?
        ) {
            // Compares with the invoice data's current org_id. A null invoice value matches only a
            // donation whose id is null.
            val donation = it?.find { it.id == viewModel.getInvoiceData().value?.org_id }
            this_.postValue(donation)
        }

        private fun postPersonalCode(
            this_: MediatorLiveData<String>, it: InvoiceInfo?
        ) {
            this_.postValue(it?.personal_code)
        }

        private fun postPhoneCode(
            this_: MediatorLiveData<String>, it: InvoiceInfo?
        ) {
            this_.postValue(it?.phone_code)
        }
    }

    /**
     * Ignores the response payload and reports success as true.
     */
    class SaveInvoiceCallback(val ok: (ok: Boolean) -> Unit) :
        NetworkErrorObserver<Any>() {
        override fun onSuccess(data: Any?) {
            ok(true)
        }
    }
}
