/*
 * Checks the application object the manifest names. Its instance and Hawk storage are ready at
 * start, and a content observer on external images exists only while an activity is resumed. A
 * second test checks that AppPreferences keeps the password per login account and that clear
 * resets the session values.
 */
package com.evnevo.app

import android.app.Activity
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SMApplicationTest {

    @Test
    fun startsFromTheManifestAndWatchesScreenshotsWhileAnActivityIsResumed() {
        val app = ApplicationProvider.getApplicationContext<SMApplication>()
        assertSame(app, SMApplication.instance)
        assertTrue(Hawk.isBuilt())

        val resolver = shadowOf(app.contentResolver)
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        assertTrue(resolver.getContentObservers(images).isEmpty())
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        // setup takes the activity to resumed, which adds exactly one observer; pause removes it.
        assertEquals(1, resolver.getContentObservers(images).size)
        activity.pause()
        assertTrue(resolver.getContentObservers(images).isEmpty())
    }

    @Test
    fun keepsAccountValuesApartAndClearsTheSession() {
        AppPreferences.loginAccount = "0912345678"
        AppPreferences.isLogin = true
        AppPreferences.sessionToken = "token-1"
        AppPreferences.password = "secret"

        AppPreferences.loginAccount = "0987654321"
        // Another account sees an empty password, and switching back restores the first account's
        // password.
        assertEquals("", AppPreferences.password)
        AppPreferences.loginAccount = "0912345678"
        assertEquals("secret", AppPreferences.password)

        AppPreferences.clear()
        assertEquals(false, AppPreferences.isLogin)
        assertEquals("", AppPreferences.sessionToken)
        assertEquals("", AppPreferences.loginAccount)
    }
}
