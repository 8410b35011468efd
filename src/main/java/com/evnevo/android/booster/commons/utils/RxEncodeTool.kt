package com.evnevo.android.booster.commons.utils

import android.text.Html
import android.util.Base64
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * <pre>
 * desc  : 编码解码工具类
</pre> *
 */
object RxEncodeTool {

    /**
     * Base64解码
     *
     * @param input 被输入的字符串
     * @return 输出字节数组
     */
    fun base64Decode(input: String?): ByteArray {
        return Base64.decode(input, Base64.CRLF)
    }

    /**
     * Base64解码
     *
     * @param input 被输入字节数组
     * @return 输出字节数组
     */
    @JvmStatic
    fun base64Decode(input: ByteArray?): ByteArray {
        return Base64.decode(input, Base64.NO_WRAP)
    }

    /**
     * Base64加码
     *
     * @param input 被输入字节数组
     * @return 输出字节数组
     */
    @JvmStatic
    fun base64Encode(input: ByteArray?): ByteArray {
        return Base64.encode(input, Base64.NO_WRAP)
    }

    fun base64Encode(input: String): ByteArray {
        return base64Encode(input.toByteArray())
    }

    /**
     * Base64加码
     *
     * @param input 被输入字节数组
     * @return 输出字节数组String
     */
    fun base64Encode2String(input: ByteArray?): String {
        return Base64.encodeToString(input, Base64.NO_WRAP)
    }

    /**
     * Base64安全加码
     *
     * @param input 被输入字节数组
     * @return 输出字节数组
     */
    fun base64UrlSafeEncode(input: String): ByteArray {
        return Base64.encode(input.toByteArray(), Base64.URL_SAFE)
    }

    /**
     * Html解码
     *
     * @param input 输入
     * @return 输出
     */
    fun htmlDecode(input: String?): CharSequence {
        if (input == null || "" == input) return ""
        return Html.fromHtml(input, Html.FROM_HTML_MODE_COMPACT)
    }

    /**
     * 转义Html
     *
     * @param input 输入
     * @return 输出
     */
    fun htmlEncode(input: String): String {
        return Html.escapeHtml(input)
    }

    /**
     * URL 编码, UTF-8
     *
     * @param input 输入
     * @return 输出
     */
    @JvmOverloads
    fun urlEncode(input: String, charset: String? = "UTF-8"): String {
        return try {
            URLEncoder.encode(input, charset)
        } catch (e: UnsupportedEncodingException) {
            input
        }
    }

    /**
     * URL解码, UTF-8
     *
     * @param input 输入
     * @return 输出
     */
    @JvmOverloads
    fun urlDecode(input: String, charset: String? = "UTF-8"): String {
        return try {
            URLDecoder.decode(input, charset)
        } catch (e: UnsupportedEncodingException) {
            input
        }
    }
}
