/*
 * Edits saved invoice settings. Five MediatorLiveData fields each mirror one property of the
 * InvoiceInfo emitted by getInvoiceData(). saveInvoice serialises the subset of those fields that
 * matches invoiceType into a JSON body for the save endpoint. The init block wires every mediator
 * to that source through FunctionObserver, so each new InvoiceInfo re-posts all five fields, and
 * values written into a mediator last only until the next emission overwrites them. The save
 * result comes back through a callback rather than through LiveData.
 */
package com.evnevo.app.module.personal.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.InvoiceInfo
import com.evnevo.app.data.InvoiceType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class InvoiceEditViewModel : AppBaseViewModel() {

    val invoiceType = MutableLiveData<InvoiceType>()

    val phoneCode: MediatorLiveData<String>

    val personalCode: MediatorLiveData<String>

    val invoiceEmail: MediatorLiveData<String>

    val companyUnifiedNumber: MediatorLiveData<String>

    val companyHeader: MediatorLiveData<String>

    /**
     * A mediator only receives from its source while the mediator itself has an active observer,
     * so an unobserved field keeps its old value even when the source changes.
     */
    init {
        this.phoneCode = MediatorLiveData()
        this.phoneCode.addSource(
            getInvoiceData(),
            FunctionObserver { postPhoneCode(this.phoneCode, it) })

        this.personalCode = MediatorLiveData()
        this.personalCode.addSource(
            getInvoiceData(),
            FunctionObserver { postPersonalCode(this.personalCode, it) })


        this.invoiceEmail = MediatorLiveData()
        this.invoiceEmail.addSource(
            getInvoiceData(),
            FunctionObserver { postInvoiceEmail(this.invoiceEmail, it) })

        this.companyUnifiedNumber = MediatorLiveData()
        this.companyUnifiedNumber.addSource(
            getInvoiceData(),
            FunctionObserver { postCompanyUnifiedNumber(this.companyUnifiedNumber, it) })


        this.companyHeader = MediatorLiveData()
        this.companyHeader.addSource(
            getInvoiceData(),
            FunctionObserver { postCompanyHeader(this.companyHeader, it) })


    }

    /**
     * A null InvoiceInfo posts null, which clears the field. The four helpers below follow the
     * same pattern.
     */
    private fun postInvoiceEmail(data: MediatorLiveData<String>, info: InvoiceInfo?) {
        data.postValue(info?.invoice_email)
    }


    private fun postCompanyHeader(data: MediatorLiveData<String>, info: InvoiceInfo?) {
        data.postValue(info?.company_header)
    }

    private fun postCompanyUnifiedNumber(data: MediatorLiveData<String>, info: InvoiceInfo?) {
        data.postValue(info?.company_unified_number)
    }

    private fun postPersonalCode(data: MediatorLiveData<String>, info: InvoiceInfo?) {
        data.postValue(info?.personal_code)
    }

    private fun postPhoneCode(data: MediatorLiveData<String>, info: InvoiceInfo?) {
        data.postValue(info?.phone_code)
    }

    override fun requestData() {

    }








    /**
     * Reads each mediator's .value, so a value the source posted only a moment earlier may not be
     * visible yet.
     */
    fun saveInvoice(ok: (saved: Boolean) -> Unit) {
        val obj = JSONObject()
        // JSONObject.put removes the key when the value is null, so empty fields are left out of
        // the body. A null or any other invoiceType leaves the object empty, and "{}" is sent.
        when (invoiceType.value) {
            InvoiceType.PHONE -> {
                obj.put("phone_code", phoneCode.value)
            }
            InvoiceType.NATURAL -> {
                obj.put("personal_code", personalCode.value)
            }
            InvoiceType.COMPANY -> {
                obj.put("company_header", companyHeader.value)
                obj.put("company_unified_number", companyUnifiedNumber.value)
                obj.put("invoice_email", invoiceEmail.value)
            }
            else -> {}
        }
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body =
            RequestBody.create(
                mediaType,
                obj.toString()
            )

        ApiServiceModel.getApi()
            .saveInvoice(body)
            .subscribeWithDefaultSchedulerTransformer(SaveCallback(ok))

    }

    /**
     * Invokes ok only from onSuccess and always with true. This class does not call ok on failure.
     */
    class SaveCallback(val ok: (saved: Boolean) -> Unit) :
        NetworkErrorObserver<Any>() {
        override fun onSuccess(result: Any?) {
            ok.invoke(true)
        }
    }

    /**
     * Adapts a lambda to Observer so one class can serve all five addSource calls, each with a
     * different target mediator.
     */
    class FunctionObserver(val function: (data: InvoiceInfo?) -> Unit) : Observer<InvoiceInfo?> {
        override fun onChanged(data: InvoiceInfo?) {
            function.invoke(data)
        }
    }

    companion object
}
