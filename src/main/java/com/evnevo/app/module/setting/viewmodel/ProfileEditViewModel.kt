/*
 * Backs a profile editing screen. Each field is a MediatorLiveData filled from userInfoData, and
 * birthDate is derived in turn from birthday. The user edits these fields, and updateSubmitEnabled
 * decides whether submitting is allowed. onSubmitClick then gathers the current values into a
 * UserInfoRequestBody for saveUserInfo2, asking for confirmation first when the birthday changed.
 * loadCountyAreas fetches the county list separately and marks the user's stored county and area
 * by index.
 */
package com.evnevo.app.module.setting.viewmodel

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.ktx.getString
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.CountyAreaInfo
import com.evnevo.app.data.PhotoResponse
import com.evnevo.app.data.UserInfo
import com.evnevo.app.data.UserInfoRequestBody
import okhttp3.MultipartBody
import java.util.Calendar
import app.dialog.CommonUtil
import app.dialog.DialogHelper
import app.dialog.InputValidator

class ProfileEditViewModel : AppBaseViewModel() {
    /**
     * Full county list from the server, each entry carrying its own provinces; only
     * loadCountyAreas sets it.
     */
    val countyAreas = MutableLiveData<List<CountyAreaInfo>>()
    /**
     * Only updateSubmitEnabled writes this, so it stays current only if that method is called
     * after edits.
     */
    val submitEnabled = MutableLiveData<Boolean>()
    /**
     * True once a save and the following getUserInfo2 callback have run; false when the save
     * request fails.
     */
    val saveResult = MutableLiveData<Boolean>()

    /**
     * Follows userInfoData only, so changing sex through setSex does not change the icon.
     */
    val avatarIcon = MediatorLiveData<Int>().apply {
        addSource(userInfoData, FunctionObserver { pushAvatarIcon(this, it) })
    }
    /**
     * Holds the stored avatar path, or an empty string when there is none; uploadAvatar overwrites
     * it with a newly uploaded path.
     */
    val avatar = MediatorLiveData<String>().apply {
        addSource(userInfoData, FunctionObserver { pushAvatar(this, it) })
    }
    val fullName = MediatorLiveData<String>().apply {
        addSource(userInfoData, FunctionObserver { pushName(this, it) })
    }
    val nickName = MediatorLiveData<String>().apply {
        addSource(userInfoData, FunctionObserver { pushNickName(this, it) })
    }
    /**
     * Written both from userInfoData and directly by setSex; whichever write comes last wins.
     */
    val sex = MediatorLiveData<String>().apply {
        addSource(userInfoData, FunctionObserver { pushSex(this, it) })
    }
    /**
     * Uses slashes, so a stored "1990-05-01" becomes "1990/05/01", the pattern that birthDate
     * parses and onSubmitClick formats.
     */
    val birthday = MediatorLiveData<String>().apply {
        addSource(userInfoData, FunctionObserver { pushBirthday(this, it) })
    }
    /**
     * Chained off birthday rather than userInfoData; onSubmitClick compares it with birthday to
     * detect a change.
     */
    val birthDate = MediatorLiveData<Calendar>().apply {
        addSource(birthday, FunctionObserver { pushBirthDate(this, it) })
    }
    /**
     * Display-only: the masked number is never sent back in the save request.
     */
    val phone = MediatorLiveData<String>().apply {
        addSource(userInfoData, FunctionObserver { pushPhone(this, it) })
    }
    val email = MediatorLiveData<String>().apply {
        addSource(userInfoData, FunctionObserver { pushEmail(this, it) })
    }
    val zip = MediatorLiveData<String>().apply {
        addSource(userInfoData, FunctionObserver { pushZip(this, it) })
    }
    /**
     * Sent back as names; loadCountyAreas finds positions from the stored user info, not from this
     * field or area.
     */
    val county = MediatorLiveData<String>().apply {
        addSource(userInfoData, FunctionObserver { pushCounty(this, it) })
    }
    val area = MediatorLiveData<String>().apply {
        addSource(userInfoData, FunctionObserver { pushArea(this, it) })
    }
    val address = MediatorLiveData<String>().apply {
        addSource(userInfoData, FunctionObserver { pushAddress(this, it) })
    }

    /**
     * Position of the user's county in countyAreas, and of the area within that county's
     * provinces; left unchanged when no name matches.
     */
    val countyIndex = MutableLiveData<Int>()
    val provinceIndex = MutableLiveData<Int>()

    /**
     * With birthday "1990/05/01" and birthDate still on that day, the formatted string matches and
     * the save runs at once; moving birthDate to 1990/05/02 differs and goes through the dialog. A
     * null birthday also differs, so it takes the dialog path too. Both paths send nickname and
     * avatar as possibly null, default the other text fields to empty, and convert slashes back to
     * dashes for the server.
     */
    fun onSubmitClick(view: View) {
        val newBirthDay = CommonUtil.formatCalendar(birthDate.value, "yyyy/MM/dd")
        // A changed birthday needs confirmation before it is saved
        if (newBirthDay != birthday.value) {
            // Cancel does nothing, so the save happens only on OK, using field values read when OK
            // is pressed and the birthday formatted at the click.
            view.context.let {
                DialogHelper.DialogBuilder(it).showCustom(
                    title = getString(R.string.please_attention),
                    message = "\u751f\u65e5\u53ea\u80fd\u6539\u4e00\u6b21",
                    onCancel = {},
                    onOk = {
                        val name = fullName.value ?: ""
                        val nickname = nickName.value
                        val avatar = avatar.value
                        val sex = sex.value ?: ""
                        val email = email.value?.trim() ?: ""
                        val zip = zip.value ?: ""
                        val county = county.value ?: ""
                        val area = area.value ?: ""
                        val address = address.value ?: ""
                        saveUserInfo2(
                            UserInfoRequestBody(
                                name,
                                nickname,
                                avatar,
                                sex,
                                email,
                                zip,
                                county,
                                area,
                                address,
                                newBirthDay.replace("/", "-")
                            )
                        )
                    })
            }
        } else {
            val name = fullName.value ?: ""
            val nickname = nickName.value
            val avatar = avatar.value
            val sex = sex.value ?: ""
            val email = email.value?.trim() ?: ""
            val zip = zip.value ?: ""
            val county = county.value ?: ""
            val area = area.value ?: ""
            val address = address.value ?: ""
            // The birthday is unchanged on this path, so the stored string is sent instead of the
            // formatted one.
            val birthday = birthday.value ?: ""
            saveUserInfo2(
                UserInfoRequestBody(
                    name,
                    nickname,
                    avatar,
                    sex,
                    email,
                    zip,
                    county,
                    area,
                    address,
                    birthday.replace("/", "-")
                )
            )
        }
    }

    /**
     * The UserInfo returned by the save is ignored; user info is reloaded through getUserInfo2,
     * and saveResult becomes true only inside that callback.
     */
    fun saveUserInfo2(body: UserInfoRequestBody) {
        ApiServiceModel.getApi()
            .saveUserInfo(body)
            .subscribeWithDefaultSchedulerTransformer(object :
                NetworkErrorObserver<UserInfo?>() {
                override fun onSuccess(data: UserInfo?) {
                    getUserInfo2(true) {
                        saveResult.value = true
                    }
                }

                override fun onFailure(code: String, title: String, msg: String?) {
                    // The base failure handling runs first, then saveResult reports the failure.
                    super.onFailure(code, title, msg)
                    saveResult.value = false
                }
            })
    }

    /**
     * Uploads the image under the "userAvatar" key and stores the returned path in avatar, so a
     * later submit sends it. onOK runs after both success and failure; a success without a path
     * clears avatar to an empty string.
     */
    fun uploadAvatar(body: MultipartBody.Part, onOK: () -> Unit) {
        ApiServiceModel.getApi()
            .saveFile("userAvatar", body)
            .subscribeWithDefaultSchedulerTransformer(object :
                NetworkErrorObserver<PhotoResponse?>() {
                override fun onSuccess(data: PhotoResponse?) {
                    avatar.value = data?.path ?: ""
                    onOK()
                }

                override fun onFailure(code: String, title: String, msg: String?) {
                    super.onFailure(code, title, msg)
                    onOK()
                }
            })
    }

    /**
     * Stores the given value directly; avatarIcon is not recomputed from it.
     */
    fun setSex(index: String) {
        sex.value = index
    }

    fun loadCountyAreas() {
        ApiServiceModel.getApi()
            .getCountyAreaInfoList()
            .subscribeWithDefaultSchedulerTransformer(object :
                NetworkErrorObserver<List<CountyAreaInfo>?>(countyAreas.value == null) {
                override fun onSuccess(data: List<CountyAreaInfo>?) {
                    // Matches against the stored user info, so on-screen edits to county or area
                    // do not affect which indices are chosen.
                    val userInfo = userInfoData.value
                    val county = userInfo?.county ?: ""
                    val area = userInfo?.area ?: ""
                    // If the user's county is third in the list, countyIndex becomes 2, and only
                    // that county's provinces are searched for the area. With duplicate names, the
                    // later match is posted last.
                    data?.forEachIndexed { index, info ->
                        if (info.name == county) {
                            countyIndex.postValue(index)
                            info.provinces?.forEachIndexed { idx, province ->
                                if (province.name == area) {
                                    provinceIndex.postValue(idx)
                                }
                            }
                        }
                    }
                    // Posted after the indices, and posted even when the response is null.
                    countyAreas.postValue(data)
                }
            })
    }

    fun updateSubmitEnabled() {
        val email = email.value
        // The email is optional, but must be valid when given
        val valid = !fullName.value.isNullOrEmpty() &&
                (email.isNullOrBlank() || InputValidator.isValidEmail(email.trim()))
        submitEnabled.value = valid
    }

    /**
     * Each helper maps one UserInfo or string to one field and posts rather than sets, so reading
     * a mediator right after its source changes can still return the old value.
     */
    companion object {
        private fun pushSex(data: MediatorLiveData<String>, value: UserInfo?) {
            data.postValue(value?.sex)
        }

        private fun pushAvatarIcon(data: MediatorLiveData<Int>, value: UserInfo?) {
            // Any other sex value, including a null user, gets the neutral icon.
            when (value?.sex) {
                "M" -> R.drawable.ic_head_man
                "F" -> R.drawable.ic_head_female
                else -> R.drawable.ic_head_other
            }.let {
                data.postValue(it)
            }
        }

        private fun pushName(data: MediatorLiveData<String>, value: UserInfo?) {
            data.postValue(value?.name)
        }

        private fun pushZip(data: MediatorLiveData<String>, value: UserInfo?) {
            data.postValue(value?.zip)
        }

        private fun pushAddress(data: MediatorLiveData<String>, value: UserInfo?) {
            data.postValue(value?.address)
        }

        private fun pushArea(data: MediatorLiveData<String>, value: UserInfo?) {
            data.postValue(value?.area)
        }

        private fun pushBirthday(data: MediatorLiveData<String>, value: UserInfo?) {
            data.postValue(value?.birthday?.replace("-", "/"))
        }

        private fun pushCounty(data: MediatorLiveData<String>, value: UserInfo?) {
            data.postValue(value?.county)
        }

        private fun pushEmail(data: MediatorLiveData<String>, value: UserInfo?) {
            data.postValue(value?.email)
        }

        private fun pushBirthDate(data: MediatorLiveData<Calendar>, value: String?) {
            // Parses the slash form produced by pushBirthday; the Calendar then takes the parsed
            // date's time in place of the current moment.
            val date = CommonUtil.parseDate(value, "yyyy/MM/dd")
            val calendar = Calendar.getInstance().apply { time = date }
            data.postValue(calendar)
        }

        private fun pushAvatar(data: MediatorLiveData<String>, value: UserInfo?) {
            // Unlike the other helpers, posts an empty string rather than null when no avatar is
            // stored.
            data.postValue(value?.avatar ?: "")
        }

        private fun pushNickName(data: MediatorLiveData<String>, value: UserInfo?) {
            data.postValue(value?.nick_name)
        }

        private fun pushPhone(data: MediatorLiveData<String>, value: UserInfo?) {
            // A null phone posts null; otherwise the number is masked for display.
            data.postValue(value?.phone?.let { InputValidator.maskMiddle(it) })
        }
    }
}
