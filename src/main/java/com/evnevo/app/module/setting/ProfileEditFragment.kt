/*
 * Lets the user edit a profile: it binds the view model to the layout, loads the county and area
 * data, and writes typed text and picker choices into the view model's LiveData fields. Each field
 * has an observer that calls updateSubmitEnabled, and the page pops off the back stack once
 * saveResult turns true. Changing the avatar runs through a chain: showImageSourceDialog sets
 * useCamera, then checkAndRequestPermissions, then pickImage, then uploadImage. useCamera has to
 * be set before this chain starts, because it decides both the permissions requested and whether
 * the camera or the gallery is used.
 */
package com.evnevo.app.module.setting

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.getColor
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.CountyAreaInfo
import com.evnevo.app.module.setting.viewmodel.ProfileEditViewModel
import com.evnevo.app.utils.photo.PhotoResult
import com.evnevo.app.utils.photo.deleteLocalImage
import com.evnevo.app.utils.photo.pickPhoto
import com.evnevo.app.utils.photo.takePhoto
import com.briritec.simplemart.databinding.FragmentProfileEditLayoutBinding
import app.dialog.DialogHelper
import com.evnevo.app.utils.FileUtils
import app.dialog.InputValidator
import app.dialog.UiHelpers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.launch

class ProfileEditFragment : AppBaseFragment<FragmentProfileEditLayoutBinding>() {

    companion object

    /**
     * Scoped to this fragment by viewModels(), and also handed to the base class through
     * getPageViewModel.
     */
    private val viewModel: ProfileEditViewModel by viewModels()


    override fun getPageViewModel(): CommonPageViewModel? = viewModel

    override fun getAppBarData(): AppBarData {
        return AppBarData(
            imgLeft = R.drawable.ic_back,
            title = getString(R.string.profile_edit),
            titleColor = getColor(R.color.black_222222)
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_profile_edit_layout

    override fun handleArgs() {
    }

    override fun setupPage() {
        super.setupPage()
        // Starts filling countyAreas; until it has a value, tapping the area field does nothing
        // because of the null check in the click listener.
        viewModel.loadCountyAreas()
        binding.viewModel = viewModel
        // Lets binding expressions observe the view model's LiveData only while the view exists.
        binding.setLifecycleOwner(viewLifecycleOwner)

        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit is posted to fullName, whose observer then recomputes whether submit
                // is enabled.
                viewModel.fullName.postValue(s.toString())
            }
        })

        binding.areaText.setOnClickListener {
            val countyAreaInfoList = viewModel.countyAreas.value
            if (countyAreaInfoList != null) {
                // Builds one second-level list per county; a county whose provinces is null gets
                // an empty list, so the lists stay index-aligned, e.g. [A(provinces [x, y]),
                // B(null)] becomes [[x, y], []].
                val areaList: List<List<CountyAreaInfo>> = countyAreaInfoList.map { it.provinces ?: ArrayList() }
                // The picker opens on the last chosen indices, or on 0 for each level when none is
                // stored yet.
                DialogHelper.showThreePickerDialog(
                    requireContext(),
                    countyAreaInfoList,
                    areaList,
                    options1 = viewModel.countyIndex.value ?: 0,
                    options2 = viewModel.provinceIndex.value ?: 0
                    ) { county, province, area, b ->
                    viewModel.countyIndex.postValue(county)
                    // The indices are kept so that reopening the picker starts at this choice.
                    viewModel.provinceIndex.postValue(province)
                    binding.areaText.setText(
                        "${countyAreaInfoList[county].name} ${countyAreaInfoList[county].provinces?.get(province)?.name}" ,
                    )
                    // setValue updates county, area and zip at once on the main thread, and each
                    // change reaches its observer.
                    viewModel.county.value = countyAreaInfoList[county].name
                    viewModel.area.value = countyAreaInfoList[county].provinces?.get(province)?.name
                    viewModel.zip.value = countyAreaInfoList[county].provinces?.get(province)?.zip_code

                }
            }
        }

        binding.avatarImage.setOnClickListener {
            showImageSourceDialog()
        }
    }

    override fun onPageResult(data: Bundle?) {
    }

    override fun setResult(result: Bundle) {
    }

    override fun observeData() {
        // Every editable field, like this one, recomputes the submit state when it changes.
        observe(viewModel.fullName) { viewModel.updateSubmitEnabled() }
        observe(viewModel.sex) { viewModel.updateSubmitEnabled() }
        observe(viewModel.phone) {
            // A blank value clears the error; only a non-blank value that fails validation shows
            // it. The masked phone that the page starts with ("0912***678") is accepted as it is.
            if (!it.isNullOrBlank() && !('*' in it && it == InputValidator.maskMiddle(it)) &&
                !InputValidator.isValidPhone(it)) {
                binding.phoneInput.showError("錯誤訊息")
            }else{
                binding.phoneInput.hideError()
            }
            viewModel.updateSubmitEnabled()
        }
        observe(viewModel.county) { viewModel.updateSubmitEnabled() }
        observe(viewModel.area) { viewModel.updateSubmitEnabled() }
        observe(viewModel.zip) { viewModel.updateSubmitEnabled() }
        observe(viewModel.birthDate) { viewModel.updateSubmitEnabled() }

        // Only true closes the page; false leaves the user on the form.
        observe(viewModel.saveResult) {
            if (it) {
                findNavController().popBackStack()
            }
        }
    }


    /**
     * The first callback is the gallery option and the second the camera option; the flag is set
     * before the permission check because that check and pickImage both read it.
     */
    fun showImageSourceDialog() {
        DialogHelper.DialogBuilder(requireContext()).showPhotoOptions({
            useCamera = false
            checkAndRequestPermissions()
        }, {
            useCamera = true
            checkAndRequestPermissions()
        })
    }

    /**
     * Shared by the dialog, the permission check and pickImage; pickImage sets it back to false
     * after taking the camera path.
     */
    var useCamera = false

    fun pickImage() {
        if (useCamera) {
            useCamera = false
            // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when the
            // fragment is destroyed and requireContext() in the result branches stays valid.
            lifecycleScope.launch {
                when (val result = childFragmentManager.takePhoto()) {
                    is PhotoResult.Success -> {
                        uploadImage(result.uri)
                    }

                    is PhotoResult.Failure -> {
                        // When a failed capture still returns a uri, the file at its resolved path
                        // is deleted so it is not left on disk.
                        result.uri?.let { uri ->
                            val path = FileUtils.getPathFromUri(requireContext(), uri)
                            Uri.parse(path)?.let { uriPath ->
                                if (!uriPath.path.isNullOrEmpty()) {
                                    deleteLocalImage(uriPath.path, requireContext())
                                }
                            }
                        }
                    }
                    else -> { }
                }
            }
        } else {
            lifecycleScope.launch {
                // Cancelled or failed gallery picks go to the empty branch and are ignored.
                when (val result = childFragmentManager.pickPhoto()) {
                    is PhotoResult.Success -> {
                        uploadImage(result.uri)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun checkAndRequestPermissions() {
        val permissions = mutableListOf<String>().apply {
            // Storage permissions are added only below API 33, so on newer devices a gallery pick
            // needs no permission and pickImage runs at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (useCamera) add(Manifest.permission.CAMERA)
        }

        if (permissions.isEmpty()) {
            pickImage()
        } else {
            // If any permission is denied, the callback does nothing and no image is taken.
            UiHelpers.requestPermissionsWithRationale(requireActivity(), permissions) { allGranted ->
                if (allGranted) {
                    pickImage()
                }
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun uploadImage(imageUri: Uri) {

        // The content uri is turned into a file path, which is parsed back into a Uri to read its
        // path component.
        Uri.parse(FileUtils.getPathFromUri(requireContext(), imageUri))?.let { uriPath ->
            if (!uriPath.path.isNullOrEmpty()) {
                val f = File(uriPath.path!!)
                // Minutes and seconds of the current time, used as the uploaded file name prefix
                val systemTime = SimpleDateFormat("mmss").format(Date())
                // The part is sent as image/jpg in the form field "content"; e.g. at 14:05:09 with
                // file IMG.jpg the sent name is 0509-IMG.jpg.
                val imageRequestBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), f)
                val body = MultipartBody.Part.createFormData(
                    "content", "$systemTime-${f.name}", imageRequestBody
                )

                // The local file is deleted only from the callback passed to uploadAvatar, so it
                // stays on disk until that callback runs, also when the page has closed by then.
                val appContext = requireContext().applicationContext
                viewModel.uploadAvatar(body){
                    viewModel.viewModelScope.launch {
                        // Deletion is launched in viewModelScope with the application context, so
                        // it does not depend on the fragment still being attached.
                        deleteLocalImage(uriPath.path, appContext)
                    }
                }

            }
        }
    }

}
