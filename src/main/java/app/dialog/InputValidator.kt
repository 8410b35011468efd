/*
 * Checks user-entered text against fixed formats, and formats prices, durations and masked strings
 * for display. Each validator compiles its pattern on every call. The String? validators turn null
 * into the text "null" through toString, and every one of their patterns rejects that text. The
 * mask extensions have JvmName twins for Java callers.
 */
package app.dialog

import android.text.TextUtils
import java.text.DecimalFormat
import java.text.ParseException
import java.util.regex.Pattern
import kotlin.text.Regex

object InputValidator {

    fun isValidEmail(email: String?): Boolean {
        val pattern = Pattern.compile("^[A-Za-z0-9_]+([-+.][A-Za-z0-9_]+)*@[A-Za-z0-9_]+([-.][A-Za-z0-9_]+)*\\.[A-Za-z0-9_]+([-.][A-Za-z0-9_]+)*$")
        // A full-width ＠ is converted to @ before matching, and surrounding spaces are trimmed.
        val matcher = pattern.matcher(email?.replace("＠", "@").toString().trim())
        return matcher.matches()
    }

    fun isValidEightDigits(code: String?): Boolean {
        // matches() needs the whole string to match, so this accepts exactly eight digits after
        // trimming. For example, "12345678" passes and "1234567" fails.
        val pattern = Pattern.compile("[0-9]{8}$")
        val matcher = pattern.matcher(code.toString().trim())
        return matcher.matches()
    }

    fun isValidInvoiceCode(code: String?): Boolean {
        val pattern = Pattern.compile("[A-Z]{2}[0-9]{14}$")
        val matcher = pattern.matcher(code.toString().trim())
        return matcher.matches()
    }

    fun isValidCarrierCode(code: String?): Boolean {
        // Requires a slash followed by exactly seven characters from uppercase letters, digits,
        // '.', '+' or '-'; for example, "/AB12.+-" passes.
        val pattern = Pattern.compile("^/[A-Z0-9.+-]{7}$")
        val matcher = pattern.matcher(code.toString().trim())
        return matcher.matches()
    }
    fun isValidMobile(mobile:String): Boolean {
        return mobile.matches(Regex("^09\\d{8}$"))
    }
    /**
     * @brief 檢查密碼
     *
     * @param password 密碼
     * @return 密碼是否符合限制
     */
    fun isValidPassword(password:String): Boolean {
        if (TextUtils.isEmpty(password)) {
            return false
        } else if (password.length < 6) {
            return false
        } else if (password.length > 12) {
            return false
        }
        // 允許的特殊字元
        val specialString = "!\$,&-_."
        var isValiidChar: Boolean
        for (pos in password.toCharArray().indices) {
            val char = password.toCharArray()[pos]
            // 收尋是否為特殊字元
            isValiidChar =
                if (Character.isLetterOrDigit(char)) {
                    true
                } else {
                    specialString.indexOf(char) >= 0
                }
            if (!isValiidChar) {
                return false
            }
        }
        // The pattern allows only letters and digits, 6 to 12 of them, and rejects strings made
        // only of digits or only of letters. So "abc123" passes, while "123456" and "abcdef" fail.
        val pettern = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$"
        val patternPassword = Pattern.compile(pettern)
        return patternPassword.matcher(password).matches()
    }
    fun isValidPhone(phone:String):Boolean{
        // Requires exactly ten digits after trimming; unlike isValidMobile, no 09 prefix is
        // needed.
        val pattern = Pattern.compile("\\d{10}") // Regular expression for phone number format
        return pattern.matcher(phone.trim()).matches()
    }
    /**
     * Groups thousands with the default locale's separator; for example, 1234567 gives
     * "1,234,567".
     */
    fun formatPrice(price: Int): String = DecimalFormat("###,###").format(price)
    fun String.maskMiddle(): String {
        if (isEmpty()) return ""
        val clean = trim()
        val head = clean.take(4)
        // The tail is taken from what follows the head, so the two never overlap on short text.
        val tail = clean.drop(head.length).takeLast(3)
        // 1 to 7 characters after trimming give no stars, and the text is shown as it is.
        // "0912345678" gives "0912***678".
        val star = "*".repeat(clean.length - head.length - tail.length)
        return head + star + tail
    }
    fun String.maskFirstChar(): String {
        if (isEmpty()) return ""
        // The result is always the first character plus two stars, so "Amy" and "A" both give
        // "A**" and the real length is hidden.
        return "${first()}**"
    }
    @JvmName("maskMiddleOf") fun maskMiddle(text: String): String = text.maskMiddle()
    @JvmName("maskFirstCharOf") fun maskFirstChar(text: String): String = text.maskFirstChar()
    @Throws(ParseException::class)
    fun parsePrice(price: String): Int = DecimalFormat("###,###").parse(price).toInt()
    fun formatDuration(time: Long): String {
        // time is in seconds. When there is at least one day, seconds are dropped: 90061 gives
        // 1天01時01分. Below a day, 3725 gives 01時02分05秒.
        val totalHours = time / 3600
        val days = totalHours / 24
        val hours = totalHours % 24
        val minutes = (time % 3600) / 60
        val seconds = time % 60
        return if (days > 0) {
            "${if (days > 0) "${days}天" else ""}${if (hours < 10) "0$hours" else "$hours"}時${if (minutes < 10) "0$minutes" else "$minutes"}分"
        } else {
            "${if (hours < 10) "0$hours" else "$hours"}時${if (minutes < 10) "0$minutes" else "$minutes"}分${if (seconds < 10) "0$seconds" else "$seconds"}秒"
        }
    }
}
