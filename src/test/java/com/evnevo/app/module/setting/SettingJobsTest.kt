package com.evnevo.app.module.setting

import android.hardware.biometrics.BiometricManager
import android.view.MotionEvent
import android.view.View
import com.BririTec.SimpleMart.R
import com.evnevo.app.AppPreferences
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.login.LoginActivity
import com.evnevo.app.module.personal.PersonalFragment
import com.evnevo.app.view.InputLayoutView
import com.evnevo.app.network.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The account jobs of the personal centre (J90-J94): profile, account settings, password, logout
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

    /** J90: the profile form saves a new name and sex, and the page closes. */
    @Test
    fun theProfileSavesANewNameAndSex() {
        val (main, page) = personalCentre()
        tap(page.binding.editProfile)
        val edit = main.shownFragment<ProfileEditFragment>()
        awaitUntil { edit.binding.nameInput.text.toString() == "王小明" }

        edit.binding.nameInput.setText("王大明")
        edit.requireView().tapText("女")
        edit.requireView().tapText("儲存")

        main.shownFragment<PersonalFragment>()
        val saved = state.user(MEMBER).get()
        assertEquals("王大明", saved.name())
        assertEquals("F", saved.sex())
        assertEquals("1990-05-20", saved.birthday())
    }

    /** J91: turning push notifications off is saved for the member. */
    @Test
    fun pushNotificationsAreTurnedOff() {
        val (_, settings) = accountSettings()
        assertTrue(settings.binding.notificationCheckBox.isChecked)

        tap(settings.binding.notificationCheckBox)
        awaitUntil { !state.notificationsOn(MEMBER) }
        awaitUntil { !settings.binding.notificationCheckBox.isChecked }
    }

    /** J91 rule: without a biometric sensor, turning biometric login on shows a notice and it goes back off. */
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

    /** J92: the old password, then a new one; the new one is the member's and the page returns. */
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

    /** J92 rules: a wrong old password is refused by the server; a weak new one on the form. */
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

    /** J93: logging out ends the session on the server and on the phone, and the app restarts. */
    @Test
    fun logoutEndsTheSessionAndRestartsTheApp() {
        val (main, settings) = accountSettings()
        tap(settings.binding.btnLogout)
        confirmDialog("您確定要登出此帳戶")

        awaitUntil { !AppPreferences.isLogin }
        assertTrue(state.tokensOf(MEMBER).isEmpty())
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(main.packageManager.getLaunchIntentForPackage(main.packageName)!!.component, restart.component)
        assertTrue(main.isFinishing)
    }

    /** J94, J07: after the notice and the password, the deletion is applied for, the session ends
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

    /** J94 rule: a wrong password is refused and the account stays. */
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
