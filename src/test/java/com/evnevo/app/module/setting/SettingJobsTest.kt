package com.evnevo.app.module.setting

import android.view.View
import com.BririTec.SimpleMart.R
import com.evnevo.app.AppPreferences
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.login.LoginActivity
import com.evnevo.app.module.personal.MEMBER
import com.evnevo.app.module.personal.PersonalFragment
import com.evnevo.app.module.personal.confirmDialog
import com.evnevo.app.module.personal.dialogShowing
import com.evnevo.app.module.personal.logIn
import com.evnevo.app.module.personal.page
import com.evnevo.app.module.personal.shownWith
import com.evnevo.app.module.personal.startMain
import com.evnevo.app.module.personal.tap
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        val main = startMain()
        main.binding.layoutBottomMenu.root.tap("會員")
        return main to main.page()
    }

    /** The member's account settings, opened from the personal centre. */
    private fun accountSettings(): Pair<MainActivity, AccountSettingFragment> {
        val (main, page) = personalCentre()
        page.binding.btnAccountSetting.tap()
        return main to main.page()
    }

    /** J90: the profile form saves a new name and sex, and the page closes. */
    @Test
    fun theProfileSavesANewNameAndSex() {
        val (main, page) = personalCentre()
        page.binding.editProfile.tap()
        val edit = main.page<ProfileEditFragment>()
        awaitUntil { edit.binding.nameInput.text.toString() == "王小明" }

        edit.binding.nameInput.setText("王大明")
        edit.requireView().tap("女")
        edit.requireView().tap("儲存")

        main.page<PersonalFragment>()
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

        settings.binding.notificationCheckBox.tap()
        awaitUntil { !state.notificationsOn(MEMBER) }
        awaitUntil { !settings.binding.notificationCheckBox.isChecked }
    }

    /** J91 rule: without a biometric sensor, turning biometric login on shows a notice and stays off. */
    @Test
    fun biometricLoginWithoutASensorShowsANotice() {
        val (main, settings) = accountSettings()
        settings.binding.touchBox.tap()

        dialogShowing(main.getString(R.string.setting_biological_validation_no_support_title))
        assertFalse(settings.binding.touchBox.isChecked)
        assertFalse(AppPreferences.isOpenBiologicalValidation)
    }

    /** J92: the old password, then a new one; the new one is the member's and the page returns. */
    @Test
    fun thePasswordIsChanged() {
        val (main, settings) = accountSettings()
        settings.requireView().tap(main.getString(R.string.password_change_title))
        val validate = main.page<ValidatePasswordFragment>()
        validate.binding.etPassword.text = "abc12345"
        validate.binding.btnConfirm.tap()
        val newPassword = main.page<SetNewPasswordFragment>()
        newPassword.binding.etPassword.text = "xyz98765"
        newPassword.binding.btnConfirm.tap()

        main.page<AccountSettingFragment>()
        assertTrue(state.passwordMatches(MEMBER, "xyz98765"))
    }

    /** J92 rules: a wrong old password is refused by the server; a weak new one on the form. */
    @Test
    fun aWrongOldOrWeakNewPasswordIsRefused() {
        val (main, settings) = accountSettings()
        settings.requireView().tap(main.getString(R.string.password_change_title))
        val validate = main.page<ValidatePasswordFragment>()
        validate.binding.etPassword.text = "wrong999"
        validate.binding.btnConfirm.tap()
        confirmDialog("密碼錯誤")
        assertEquals(R.id.validatePasswordFragment, main.navController.currentDestination!!.id)

        validate.binding.etPassword.text = "abc12345"
        validate.binding.btnConfirm.tap()
        val newPassword = main.page<SetNewPasswordFragment>()
        newPassword.binding.etPassword.text = "12345678"
        newPassword.binding.btnConfirm.tap()
        assertTrue(newPassword.requireView().shownWith(main.getString(R.string.input_password_error_text)).isNotEmpty())
        assertTrue(state.passwordMatches(MEMBER, "abc12345"))
    }

    /** J93: logging out ends the session on the server and on the phone, and the app restarts. */
    @Test
    fun logoutEndsTheSessionAndRestartsTheApp() {
        val (main, settings) = accountSettings()
        settings.binding.btnLogout.tap()
        confirmDialog("您確定要登出此帳戶")

        awaitUntil { !AppPreferences.isLogin }
        assertTrue(state.tokensOf(MEMBER).isEmpty())
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(main.packageManager.getLaunchIntentForPackage(main.packageName)!!.component, restart.component)
        assertTrue(main.isFinishing)
    }

    /** J94: after the notice and the password, the account is deleted and the app goes to login. */
    @Test
    fun theAccountIsDeleted() {
        val (main, settings) = accountSettings()
        settings.binding.txtDeleteUser.tap()
        val content = main.page<DeleteUserContentFragment>()
        content.requireView().shownWith("我已閱讀並同意以上說明", exact = true).single().let { (it.parent as View).tap() }
        val next = content.requireView().shownWith(main.getString(R.string.btn_next), exact = true).single()
        assertTrue(next.isEnabled)
        next.tap()
        val delete = main.page<DeleteUserFragment>()
        delete.binding.password.text = "abc12345"
        delete.binding.btnConfirm.tap()
        dialogShowing("您想要申請刪除帳號？").findViewById<View>(R.id.btnRight).tap()

        awaitUntil { state.user(MEMBER).isEmpty }
        awaitUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
    }

    /** J94 rule: a wrong password is refused and the account stays. */
    @Test
    fun aWrongPasswordKeepsTheAccount() {
        val (main, settings) = accountSettings()
        settings.binding.txtDeleteUser.tap()
        val content = main.page<DeleteUserContentFragment>()
        content.requireView().shownWith("我已閱讀並同意以上說明", exact = true).single().let { (it.parent as View).tap() }
        content.requireView().tap(main.getString(R.string.btn_next))
        val delete = main.page<DeleteUserFragment>()
        delete.binding.password.text = "wrong999"
        delete.binding.btnConfirm.tap()

        confirmDialog("密碼錯誤")
        assertTrue(state.user(MEMBER).isPresent)
        assertEquals(R.id.deleteUserFragment, main.navController.currentDestination!!.id)
    }
}
