/*
 * Tests the login, registration, password reset, guest and fingerprint flows, mostly by calling
 * the login view models directly, waiting on their LiveData with await, and then checking what the
 * StubBackend's server state recorded. receiveSmsCode is the shared first step of registration and
 * reset: it requests a code and reads back the code the server state holds for that mobile.
 * AppPreferences carries the session between steps, and it is cleared between registering and the
 * later login. The guest and fingerprint tests instead launch LoginActivity under Robolectric and
 * check which activity it starts.
 */
package com.evnevo.app.module.login

import android.content.Context
import com.evnevo.app.network.launch
import android.os.Looper
import android.view.View
import androidx.biometric.BiometricManager
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.BririTec.SimpleMart.R
import com.evnevo.app.AppPreferences
import com.evnevo.app.data.VerifyCodeType
import com.evnevo.app.event.ShowMessageDialogEvent
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.login.viewmodel.ForgetPasswordViewModel
import com.evnevo.app.module.login.viewmodel.LoginViewModel
import com.evnevo.app.module.login.viewmodel.RegisterViewModel
import com.evnevo.app.module.login.viewmodel.VerifyCodeInputViewModel
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.await
import com.evnevo.app.network.awaitUntil
import com.evnevo.app.network.launchMainController
import com.evnevo.app.network.rowWith
import com.evnevo.app.network.shownFragment
import com.evnevo.app.network.tapText
import com.evnevo.app.module.purchase.PurchaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import java.util.Calendar

/**
 * The login screens' jobs (log in, register, reset a forgotten password), driven
 * through their view models in the order the screens call them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    @get:Rule
    val backend = StubBackend()

    /** VerifyCodeInputFragment: sends a code to the mobile and returns the one the server printed. */
    private fun receiveSmsCode(type: VerifyCodeType, mobile: String): Pair<VerifyCodeInputViewModel, String> {
        val verify = VerifyCodeInputViewModel()
        verify.codeType.value = type
        verify.sendSmsCode(mobile)
        // resendEnabled turning true is taken as the sign that sending has finished. Only after
        // that is the server's last code for the mobile read.
        assertEquals(true, verify.resendEnabled.await { it == true })
        return verify to backend.server.state().lastSmsCode(mobile)
    }

    @Test
    fun registerWithAnSmsCodeThenLogInWithTheNewAccount() {
        val mobile = "0911222333"
        val password = "Newpass123"

        // LoginFragment: an unknown number goes on to the register code.
        val login = LoginViewModel()
        // For this not-yet-known number it is registeredMobile that turns true. Later, for the
        // created account, unregisteredMobile does. Go by this behaviour, not by the names.
        login.checkMobileRegistered(mobile)
        assertEquals(true, login.registeredMobile.await { it == true })
        // The account is stored the way the login screen stores it before the code and register
        // steps run.
        AppPreferences.loginAccount = mobile

        // VerifyCodeInputFragment: a wrong code is refused, the code the server sent passes.
        val (verify, code) = receiveSmsCode(VerifyCodeType.REGISTER, mobile)
        // verifyResult is reset to false first, so that the await below can wait for any value
        // other than false.
        verify.verifyResult.value = false
        // The wrong code is chosen to differ from the real one. For example, a real code of 000000
        // is answered with 111111; any other real code is answered with 000000.
        verify.verifySmsCode(mobile, if (code == "000000") "111111" else "000000")
        // A wrong code must leave verifyResult null. The await passes on the first value that is
        // not false, and null is the value asserted.
        assertNull(verify.verifyResult.await { it != false })
        verify.verifySmsCode(mobile, code)
        assertEquals(true, verify.verifyResult.await())

        // RegisterFragment: the form, then registration and the login that follows it.
        val register = RegisterViewModel()
        // The county list must be loaded before the indices are set. countyIndex 1 and
        // provinceIndex 0 pick the county and area that are asserted below from the server's copy
        // of the user.
        register.fetchCountyAreaInfoList()
        register.countyAreaInfoList.await()
        register.name.value = "林小華"
        register.sex.value = "F"
        register.birthday.value = Calendar.getInstance().apply { set(1992, Calendar.MARCH, 4) }
        register.countyIndex.value = 1
        register.provinceIndex.value = 0
        // register2 takes the password and the verified SMS code. registerSuccess turning true is
        // followed by reading the created user back from the server state.
        register.register2(password, code)
        assertEquals(true, register.registerSuccess.await())
        val created = backend.server.state().user(mobile).get()
        assertEquals("林小華", created.name())
        assertEquals("新北市", created.county())
        assertEquals("板橋區", created.area())
        assertEquals("1992-03-04", created.birthday())

        // Logged out again, the new account logs in on the password screen.
        AppPreferences.clear()
        val again = LoginViewModel()
        again.checkMobileRegistered(mobile)
        assertEquals(true, again.unregisteredMobile.await { it == true })
        // The result of login2's callback is fed into a MutableLiveData, so the same await helper
        // can wait for it.
        val answer = MutableLiveData<Boolean>()
        again.login2(mobile, password) { answer.value = it }
        assertEquals(true, answer.await())
        // The member's information arrives after the login.
        assertEquals(true, again.loading.await())
        assertTrue(AppPreferences.isLogin)
        // Exactly one server token must exist for the mobile, and it must equal the session token
        // saved in the preferences.
        assertEquals(listOf(AppPreferences.sessionToken), backend.server.state().tokensOf(mobile))
        assertEquals(mobile, again.user.value?.phone)
        assertEquals("林小華", AppPreferences.userInfo?.name)
    }

    /**
     * Collects the ShowMessageDialogEvent posts that onEvent receives while this test object is
     * registered on the default EventBus.
     */
    private val dialogs = mutableListOf<ShowMessageDialogEvent>()

    @Subscribe
    fun onEvent(event: ShowMessageDialogEvent) {
        dialogs += event
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val mobile = "0912345678"
        val login = LoginViewModel()

        // PasswordFragment: the callback answers false, and the screen shows its error.
        val answer = MutableLiveData<Boolean>()
        login.login2(mobile, "abc99999") { answer.value = it }
        assertEquals(false, answer.await())
        // A refused login must leave no local session and create no server token.
        assertFalse(AppPreferences.isLogin)
        assertEquals(emptyList<String>(), backend.server.state().tokensOf(mobile))

        // Without a callback (ForgetPasswordFragment), the server's refusal is shown in a dialog.
        EventBus.getDefault().register(this)
        try {
            login.login2(mobile, "abc99999")
            awaitUntil { dialogs.isNotEmpty() }
        } finally {
            EventBus.getDefault().unregister(this)
        }
        // single() also fails if more than one dialog was posted.
        assertEquals("登入失敗", dialogs.single().title)
        assertEquals("密碼錯誤", dialogs.single().message)
    }

    @Test
    fun resetAForgottenPasswordAndLogIn() {
        val mobile = "0987654321"
        // The same SMS helper, called with FORGET_PASSWORD, gives the code that the reset needs.
        val (verify, code) = receiveSmsCode(VerifyCodeType.FORGET_PASSWORD, mobile)
        verify.verifySmsCode(mobile, code)
        assertEquals(true, verify.verifyResult.await())

        // ForgetPasswordFragment: the new password, then the login with it.
        val reset = ForgetPasswordViewModel()
        // The reset reads the mobile, the code and the new password from its LiveData fields, so
        // all three are set before changePassword is called.
        reset.mobile.value = mobile
        reset.sms.value = code
        reset.password.value = "Fresh2024"
        reset.changePassword()
        assertEquals(true, reset.passwordChanged.await())
        // The server must accept the new password and reject the old one, which shows that the
        // password was replaced.
        assertTrue(backend.server.state().passwordMatches(mobile, "Fresh2024"))
        assertFalse(backend.server.state().passwordMatches(mobile, "test5678"))

        // Without a callback, the login's success is observed through loading turning true and
        // through the saved user info.
        reset.login2(reset.mobile.value, reset.password.value)
        assertEquals(true, reset.loading.await())
        assertEquals("陳美玲", AppPreferences.userInfo?.name)
    }

    @Test
    fun aGuestBrowsesWithoutASession() {
        val login = launch(LoginActivity::class.java).get()
        // Idling the main looper lets the activity finish its pending work before its views are
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        // findViewsWithText fills the list with every view whose text matches the guest label.
        // Only the first visible one is clicked.
        ArrayList<View>().also { login.window.decorView.findViewsWithText(it, "訪客瀏覽", View.FIND_VIEWS_WITH_TEXT) }
            .first { it.isShown }.performClick()
        // The click must start MainActivity while leaving the app logged out.
        val started = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertFalse(AppPreferences.isLogin)

        // Home (with no coupons) and the group-buy tab's stores answer a guest; nothing sends to login.
        val main = launchMainController(started).get()
        main.binding.layoutBottomMenu.root.tapText("團購")
        main.shownFragment<PurchaseFragment>().binding.recyclerView.rowWith("大安門市")
        // Tapping the group-buy tab and finding a store row must not start any further activity.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun aStoredPasswordLogsInWithAFingerprint() {
        // A stored account and password with biometric validation switched on are the
        // preconditions for this test's fingerprint login.
        AppPreferences.loginAccount = "0912345678"
        AppPreferences.password = "abc12345"
        AppPreferences.isOpenBiologicalValidation = true
        val app = ApplicationProvider.getApplicationContext<Context>()
        // The shadow BiometricManager is made to report that strong biometrics are available, so
        // the app's availability check can pass on the host.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        val login = launch(LoginActivity::class.java).get()
        // The test navigates straight to the password fragment, then waits until a biometric
        // prompt is showing.
        login.navController.navigate(R.id.action_loginFragment_to_passwordFragment)
        awaitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }

        // After a successful authentication, the test waits for the stored login to finish and
        // then for MainActivity to start.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        awaitUntil { AppPreferences.isLogin }
        awaitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }
}
