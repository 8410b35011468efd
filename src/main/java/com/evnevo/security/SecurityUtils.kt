package com.evnevo.security

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.CommonApplication
import java.io.File
import java.security.MessageDigest

/**
 * Device and app integrity checks, and the payment keys, which are settings (res/values/settings.xml).
 */
object SecurityUtils {

    private var flavor: Flavor = Flavor.PROD

    fun setFlavor(flavor: Flavor) {
        this.flavor = flavor
    }

    /**
     * The per-account key suffix: a digest of the account, so stored keys don't carry the phone number.
     */
    fun accountKeyFor(account: String): String = sha256(account.toByteArray())

    /**
     * True when an su binary is on a usual path, the system was built with test keys, or a root
     * manager app is installed.
     */
    fun isRooted2(context: Context): Boolean {
        if (Build.TAGS?.contains("test-keys") == true) return true
        val suPaths = listOf(
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/bin/.ext/su",
            "/system/usr/we-need-root/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/system/app/Superuser.apk"
        )
        if (suPaths.any { File(it).exists() }) return true
        val rootApps = listOf("com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su")
        return rootApps.any {
            try {
                context.packageManager.getPackageInfo(it, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    /**
     * True only when one of the app's signing certificates has the SHA-256 digest that the
     * setting app_signature_sha256 gives.
     */
    fun isSignatureValid(context: Context): Boolean {
        val expected = context.getString(R.string.app_signature_sha256).replace(":", "").lowercase()
        val signatures = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                    .signingInfo?.apkContentsSigners
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
            }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return signatures.orEmpty().any { sha256(it.toByteArray()) == expected }
    }

    fun getTapPayAppIdInt(): Int = setting(R.string.tappay_app_id).toInt()

    fun getTapPayAppKey(): String = setting(R.string.tappay_app_key)

    fun getSamsungServiceCode(): String = setting(R.string.samsung_service_code)

    fun getSamsungServiceId(): String = setting(R.string.samsung_service_id)

    private fun setting(id: Int): String = CommonApplication.application.getString(id)

    private fun sha256(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
}
