package com.evnevo.app

import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric

/**
 * What the system does when the app's process starts and Robolectric leaves out: it creates the
 * manifest's FirebaseInitProvider, which starts FirebaseApp from the settings (MainActivity asks
 * FirebaseMessaging for its token). Call before starting MainActivity.
 */
fun startAppProcess() {
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.BririTec.SimpleMart.firebaseinitprovider")
}
