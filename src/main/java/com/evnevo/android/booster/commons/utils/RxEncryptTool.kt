/*
 * Each public method converts between text and bytes and then makes one cipher pass through run.
 * run builds a fresh Cipher on every call, so calls share no state. A key whose length does not
 * suit the algorithm makes init throw.
 */
package com.evnevo.android.booster.commons.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Triple DES with hex text and AES with Base64 text, both ECB with PKCS5 padding.
 */
object RxEncryptTool {
    private const val TRIPLE_DES = "DESede/ECB/PKCS5Padding"
    private const val AES = "AES/ECB/PKCS5Padding"

    fun encrypt3DES2HexString(data: ByteArray, key: ByteArray): String =
        run(TRIPLE_DES, "DESede", key, Cipher.ENCRYPT_MODE, data).joinToString("") { "%02X".format(it) }

    fun decryptHexString3DES(data: String, key: ByteArray): ByteArray? =
        run(TRIPLE_DES, "DESede", key, Cipher.DECRYPT_MODE, data.chunked(2).map { it.toInt(16).toByte() }.toByteArray())

    fun encryptAES2Base64(data: ByteArray, key: ByteArray): String =
        Base64.encodeToString(run(AES, "AES", key, Cipher.ENCRYPT_MODE, data), Base64.NO_WRAP)

    fun decryptBase64AES(data: String, key: ByteArray): ByteArray? =
        run(AES, "AES", key, Cipher.DECRYPT_MODE, Base64.decode(data, Base64.NO_WRAP))

    private fun run(transformation: String, algorithm: String, key: ByteArray, mode: Int, data: ByteArray): ByteArray =
        Cipher.getInstance(transformation).run {
            init(mode, SecretKeySpec(key, algorithm))
            doFinal(data)
        }
}
