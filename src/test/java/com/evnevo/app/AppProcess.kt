package com.evnevo.app

import com.google.firebase.provider.FirebaseInitProvider
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.robolectric.Robolectric

/**
 * What the system does when the app's process starts and Robolectric leaves out: the runtime's
 * default uncaught-exception handler (Crashlytics hands exceptions of Firebase's background threads
 * on to it, and ends the process itself when there is none), and the manifest's init providers in
 * their initOrder: FirebaseInitProvider, which starts FirebaseApp from the settings (MainActivity
 * asks FirebaseMessaging for its token), then MlKitInitProvider (the scanners' barcode detection;
 * ML Kit's context outlives a test, so it is created once). Call before starting MainActivity.
 */
fun startAppProcess() {
    if (Thread.getDefaultUncaughtExceptionHandler() == null) {
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught in ${thread.name}: $e") }
    }
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.BririTec.SimpleMart.firebaseinitprovider")
    if (runCatching { MlKitContext.getInstance() }.isFailure) {
        Robolectric.setupContentProvider(MlKitInitProvider::class.java, "com.BririTec.SimpleMart.mlkitinitprovider")
    }
}
