package com.evnevo.app.module.setting

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.hardware.biometrics.BiometricManager
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import com.BririTec.SimpleMart.R
import com.evnevo.app.AppPreferences
import com.evnevo.app.data.PaymentInfo
import com.evnevo.app.data.PaymentType
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.login.LoginActivity
import com.evnevo.app.module.personal.PersonalFragment
import com.evnevo.app.view.InputLayoutView
import com.briritec.simplemart.databinding.FragmentProfileEditLayoutBindingImpl
import com.evnevo.app.network.*
import com.evnevo.app.base.ApiServiceModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The account jobs of the personal centre: profile, account settings, password, logout
 * and account deletion, from the member tab through the screens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {

    @get:Rule
    val backend = StubBackend()

    private val state get() = backend.server.state()

    private fun personalCentre(): Pair<MainActivity, PersonalFragment> {
        logIn()
        val main = launchMain()
        main.binding.layoutBottomMenu.root.tapText("會員")
        return main to main.shownFragment()
    }

    /** The member's account settings, opened from the personal centre. */
    private fun accountSettings(): Pair<MainActivity, AccountSettingFragment> {
        val (main, page) = personalCentre()
        tap(page.binding.btnAccountSetting)
        return main to main.shownFragment()
    }

    /** The profile form saves a new name and sex, and the page closes. */
    @Test
    fun theProfileSavesANewNameAndSex() {
        val (main, page) = personalCentre()
        tap(page.binding.editProfile)
        val edit = main.shownFragment<ProfileEditFragment>()
        awaitUntil { edit.binding.nameInput.text.toString() == "王小明" }
        // The member's sex (M) is marked, and the masked phone passes.
        val male = (edit.binding as FragmentProfileEditLayoutBindingImpl).maleLabel
        assertEquals(main.getColor(R.color.black_1B1B1B), male.currentTextColor)
        assertFalse(edit.binding.phoneInput.shows("錯誤訊息"))

        edit.binding.nameInput.setText("王大明")
        edit.requireView().tapText("女")
        edit.requireView().tapText("儲存")

        main.shownFragment<PersonalFragment>()
        val saved = state.user(MEMBER).get()
        assertEquals("王大明", saved.name())
        assertEquals("F", saved.sex())
        assertEquals("1990-05-20", saved.birthday())
    }

    /** A photo picked in the system picker and cropped becomes the avatar: uploaded, shown on
     *  the page and saved with the profile. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedPhotoBecomesTheAvatar() {
        val (main, page) = personalCentre()
        tap(page.binding.editProfile)
        val edit = main.shownFragment<ProfileEditFragment>()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        tap(edit.binding.avatarImage)
        dialogShowing("從相簿選擇").window!!.decorView.tapText("從相簿選擇")

        // The system picker hands back a photo of the device; the crop app writes its crop (a red
        // image) to the MediaStore entry the app made for it.
        val picker = startedForResult(main)
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.action)
        val picked = main.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "picked.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        })
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked))
        val crop = startedForResult(main)
        assertEquals(picked, crop.data)
        val photo = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        main.contentResolver.query(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!
            .use { it.moveToFirst(); File(it.getString(0)) }.apply { parentFile!!.mkdirs() }.writeBytes(photo)
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, null)

        // The page shows it, as loaded back from the server.
        awaitUntil { (edit.binding.avatarImage.drawable as? BitmapDrawable)?.bitmap?.run { getPixel(width / 2, height / 2) }
            ?.let { Color.red(it) > 200 && Color.green(it) < 50 } == true }
        edit.requireView().tapText("儲存")
        main.shownFragment<PersonalFragment>()
        val avatar = ApiServiceModel.getApi().getUserInfo().blockingFirst().body()!!.data.avatar
        assertArrayEquals(photo, state.file(avatar.substringAfterLast('/')))
    }

    private fun startedForResult(main: MainActivity): Intent {
        awaitUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        return shadowOf(main).nextStartedActivityForResult.intent
    }

    /** Turning push notifications off is saved for the member. */
    @Test
    fun pushNotificationsAreTurnedOff() {
        val (_, settings) = accountSettings()
        assertTrue(settings.binding.notificationCheckBox.isChecked)

        tap(settings.binding.notificationCheckBox)
        awaitUntil { !state.notificationsOn(MEMBER) }
        awaitUntil { !settings.binding.notificationCheckBox.isChecked }
    }

    /** Without a biometric sensor, turning biometric login on shows a notice and it goes back off. */
    @Test
    fun biometricLoginWithoutASensorShowsANotice() {
        val (main, settings) = accountSettings()
        Shadow.extract<ShadowBiometricManager>(main.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        tap(settings.binding.touchBox)

        // The notice's cancel turns the switch back off.
        tap(dialogShowing(main.getString(R.string.setting_biological_validation_no_support_title))
            .findViewById<View>(R.id.btnLeft))
        awaitUntil { !settings.binding.touchBox.isChecked }
        assertFalse(AppPreferences.isOpenBiologicalValidation)
    }

    /** The old password, then a new one; the new one is the member's and the page returns. */
    @Test
    fun thePasswordIsChanged() {
        val (main, settings) = accountSettings()
        settings.requireView().tapText(main.getString(R.string.password_change_title))
        val validate = main.shownFragment<ValidatePasswordFragment>()
        validate.binding.etPassword.text = "abc12345"
        tap(validate.binding.btnConfirm)
        val newPassword = main.shownFragment<SetNewPasswordFragment>()
        newPassword.binding.etPassword.text = "xyz98765"
        tap(newPassword.binding.btnConfirm)

        main.shownFragment<AccountSettingFragment>()
        assertTrue(state.passwordMatches(MEMBER, "xyz98765"))
    }

    /** A wrong old password is refused by the server; a weak new one on the form. */
    @Test
    fun aWrongOldOrWeakNewPasswordIsRefused() {
        val (main, settings) = accountSettings()
        settings.requireView().tapText(main.getString(R.string.password_change_title))
        val validate = main.shownFragment<ValidatePasswordFragment>()
        validate.binding.etPassword.text = "wrong999"
        tap(validate.binding.btnConfirm)
        confirmDialog("密碼錯誤")
        assertEquals(R.id.validatePasswordFragment, main.navController.currentDestination!!.id)

        validate.binding.etPassword.text = "abc12345"
        tap(validate.binding.btnConfirm)
        val newPassword = main.shownFragment<SetNewPasswordFragment>()
        newPassword.binding.etPassword.text = "12345678"
        tap(newPassword.binding.btnConfirm)
        assertTrue(newPassword.requireView().shows(main.getString(R.string.input_password_error_text)))
        assertTrue(state.passwordMatches(MEMBER, "abc12345"))
    }

    /** Logging out ends the session on the server and on the phone (the account's last
     *  checkout choices too), and the app restarts. */
    @Test
    fun logoutEndsTheSessionAndRestartsTheApp() {
        val (main, settings) = accountSettings()
        AppPreferences.checkoutPayment = PaymentInfo().apply { key = PaymentType.LINE_PAY.key }
        tap(settings.binding.btnLogout)
        confirmDialog("您確定要登出此帳戶")

        awaitUntil { !AppPreferences.isLogin }
        assertTrue(state.tokensOf(MEMBER).isEmpty())
        AppPreferences.setLoginAccount(MEMBER)
        assertNull(AppPreferences.checkoutPayment)
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(main.packageManager.getLaunchIntentForPackage(main.packageName)!!.component, restart.component)
        assertTrue(main.isFinishing)
    }

    /** After the notice and the password, the deletion is applied for, the session ends
     *  and the app goes to login; logging in again, the member is sent to the deletion form. */
    @Test
    fun theAccountIsDeletedAndLoginSendsToTheForm() {
        val (main, settings) = accountSettings()
        tap(settings.binding.txtDeleteUser)
        val content = main.shownFragment<DeleteUserContentFragment>()
        content.requireView().withText("我已閱讀並同意以上說明").let { tap(it.parent as View) }
        val next = content.requireView().withText(main.getString(R.string.btn_next))
        awaitUntil { next.isEnabled }
        tap(next)
        val delete = main.shownFragment<DeleteUserFragment>()
        delete.binding.password.text = "abc12345"
        tap(delete.binding.btnConfirm)
        confirmDialog("您想要申請刪除帳號？")

        awaitUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertFalse(AppPreferences.isLogin)
        assertTrue(state.tokensOf(MEMBER).isEmpty())

        val login = launch(LoginActivity::class.java, shadowOf(main).nextStartedActivity).get()
        login.findViewById<InputLayoutView>(R.id.etPhone).text = MEMBER
        login.findViewById<View>(R.id.btnNext).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        dialogShowing("此帳號已申請刪除").click("確認")
        assertEquals("https://www.example.com/account-deletion-form.pdf", shadowOf(login).nextStartedActivity.dataString)
    }

    /** A wrong password is refused and the account stays. */
    @Test
    fun aWrongPasswordKeepsTheAccount() {
        val (main, settings) = accountSettings()
        tap(settings.binding.txtDeleteUser)
        val content = main.shownFragment<DeleteUserContentFragment>()
        content.requireView().withText("我已閱讀並同意以上說明").let { tap(it.parent as View) }
        content.requireView().tapText(main.getString(R.string.btn_next))
        val delete = main.shownFragment<DeleteUserFragment>()
        delete.binding.password.text = "wrong999"
        tap(delete.binding.btnConfirm)

        confirmDialog("密碼錯誤")
        assertTrue(state.user(MEMBER).isPresent)
        assertEquals(R.id.deleteUserFragment, main.navController.currentDestination!!.id)
    }
}
