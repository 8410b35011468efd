/*
 * Handles the camera permission result. When it is granted, it navigates to the scan-result screen
 * for ADD_GROUP, passing the purchaseFragment id. A denied result does nothing.
 */
package com.evnevo.app.module.purchase

import androidx.navigation.fragment.findNavController
import com.BririTec.SimpleMart.R
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.evnevo.app.data.ScanCodeType

class CameraPermissionCallback(
    private val fragment: PurchaseFragment
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            try {
                fragment.findNavController()
                    .navigate(
                        PurchaseFragmentDirections.actionToScanResult(
                            ScanCodeType.ADD_GROUP,
                            R.id.purchaseFragment
                        )
                    )
            } catch (e: Exception) {
                // A navigation failure is only reported to Crashlytics instead of crashing, so the
                // user stays on the current screen.
                Firebase.crashlytics.recordException(e)
            }
        }
    }
}
