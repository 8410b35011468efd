/*
 * Wraps string encryption in two schemes, plus Base64 helpers, all delegating to RxEncodeTool and
 * RxEncryptTool. 3DES turns bytes into hex strings with a fixed key, and AES turns them into
 * Base64 with a replaceable key. Every method catches exceptions and returns its input, so a
 * failed decrypt gives back the ciphertext unchanged. Empty input passes straight through.
 */
package com.evnevo.android.booster.commons.utils

import android.text.TextUtils
import java.nio.charset.Charset

object EncryptDecryptUtil {
    private val DATA_KEY = "DES_KEY_PLACEHOLDER_24B_".toByteArray()

    fun base64Decode(data: String): String {
        return try {
            val res = RxEncodeTool.base64Decode(data)
            // RxEncodeTool decodes with the CRLF flag. Malformed Base64 throws, and the original
            // string is returned.
            res?.let { String(res) } ?: data
        } catch (e: Exception) {
            data
        }
    }

    fun base64Encode(data: String): String {
        return try {
            RxEncodeTool.base64Encode2String(data.toByteArray())
        } catch (e: Exception) {
            data
        }
    }


    fun decrypt(data: String?): String? {
        if (TextUtils.isEmpty(data)) {
            return data
        }
        return try {
            val res = RxEncryptTool.decryptHexString3DES(data!!, DATA_KEY)
            // The decrypted bytes become a String in the default charset. Any exception returns
            // the hex input as given.
            res?.let { String(res) } ?: data
        } catch (e: Exception) {
            data
        }
    }

    fun decryptAES(data: String?): String {
        if (TextUtils.isEmpty(data)) {
            // A null input becomes "", and an empty one stays "".
            return data ?: ""
        }
        return try {
            val res = RxEncryptTool.decryptBase64AES(data!!, DATA_KEY_AES)
                ?: "".toByteArray(Charset.defaultCharset())
            String(res)
        } catch (e: Exception) {
            data ?: ""
        }
    }

    fun encrypt(data: String): String {
        return if (TextUtils.isEmpty(data))
            data
        else
            try {
                RxEncryptTool.encrypt3DES2HexString(data.toByteArray(), DATA_KEY)
            } catch (e: Exception) {
                data
            }
    }

    fun encryptAES(data: String): String {
        return if (TextUtils.isEmpty(data))
            data
        else
            try {
                RxEncryptTool.encryptAES2Base64(data.toByteArray(), DATA_KEY_AES)
            } catch (e: Exception) {
                data
            }
    }

    /**
     * AES calls read this at call time, so setAesKey affects only calls made after it. The string
     * is converted to bytes with the default charset.
     */
    var DATA_KEY_AES = "AES_KEY_PLACEHLD".toByteArray(Charset.defaultCharset())
    fun setAesKey(aesKey: String) {
        DATA_KEY_AES = aesKey.toByteArray(Charset.defaultCharset())
    }
}
