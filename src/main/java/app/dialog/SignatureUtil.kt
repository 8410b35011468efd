/*
 * Builds a request signature from a JSON object. The top-level fields are cleaned, and the whole
 * tree is flattened into key=value pairs in sorted key order, joined by "&". The time in seconds
 * and a shared token are appended, and the string is hashed with SHA-512 into lowercase hex.
 * appendObject, appendArray and appendPrimitive recurse into one another, carrying the dotted or
 * indexed path as the key. The token lives in the companion and every instance shares it, so sign
 * uses whatever token was last set through create or setSignatureToken.
 */
package app.dialog

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.security.MessageDigest

class SignatureUtil {
    /**
     * Array elements are keyed by index with no dot: an element of "items" is "items[0]", and an
     * object inside it continues as "items[0].id". On error the exception is printed, and the
     * pairs already written stay in sb.
     */
    fun appendArray(array: JsonArray, sb: StringBuilder, contentTitle: String?) {
        try {

            for (index in 0 until array.size()) {
                val element = array[index]
                when {
                    element.isJsonObject -> appendObject(element.asJsonObject, sb, joinKey(contentTitle, "[$index]"))
                    element.isJsonArray -> appendArray(element.asJsonArray, sb, joinKey(contentTitle, "[$index]"))
                    else -> appendPrimitive(element, sb, joinKey(contentTitle, "[$index]"))
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun appendObject(jo: JsonObject, sb: StringBuilder, contentTitle: String) {
        try {
            // Sorting the keys makes the output independent of the field order in the JSON:
            // {"b":1,"a":2} flattens to "a=2&b=1".
            val keys = jo.keySet().toMutableList()
            keys.sort()
            keys.forEach {
                val value = jo[it]
                when {
                    value.isJsonObject -> appendObject(value.asJsonObject, sb, joinPath(contentTitle, it))
                    value.isJsonArray -> appendArray(value.asJsonArray, sb, joinPath(contentTitle, it))
                    else -> appendPrimitive(value, sb, joinPath(contentTitle, it))
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun appendPrimitive(content: JsonElement, sb: StringBuilder, contentTitle: String) {
        try {
            if (content.isJsonNull) return
            // JSON null adds nothing. Every other value gets a separator in front of it, except
            // the first pair.
            if (sb.isNotEmpty()) sb.append("&")

            if (content.isJsonPrimitive) {
                val json = content.asJsonPrimitive
                if (json.isBoolean) sb.append("${contentTitle}=${json.asBoolean}")
                else if (json.isString) {
                    val contentText = json.asString
                    // An empty string leaves the pair out, taking back the separator just added
                    // for it.
                    if (contentText.isEmpty()) sb.deleteCharAt(sb.length - 1)
                    else sb.append("${contentTitle}=${contentText}")
                } else if (json.isNumber) sb.append("${contentTitle}=${json.asNumber}")
            }


        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun sign(jo: JsonObject): SignatureInfo {

        // Changes the caller's object before flattening, and only at its top level.
        normalizeJson(jo)

        val timestamp = System.currentTimeMillis() / 1000

        val sb = StringBuilder()
        appendObject(jo, sb, "")
        // The seconds and the token follow the last pair with no separator, so "a=1" is followed
        // directly by the digits and then by the token.
        sb.append(timestamp)
        sb.append(signatureToken)

        val signature = sha512Hex(sb.toString())
        return SignatureInfo(timestamp, signature)
    }

    fun joinKey(prefix: String?, key: String): String {
        return if (prefix.isNullOrEmpty()) key else "${prefix}${key}"
    }

    fun joinPath(prefix: String?, key: String): String {
        return if (prefix.isNullOrEmpty()) key else "${prefix}.${key}"
    }

    private fun removeKeys(jsonObject: JsonObject, keysToRemove: Set<String>) {
        val keySet = jsonObject.keySet().toList()
        for (key in keySet) {
            if (keysToRemove.contains(key)) {
                jsonObject.remove(key)
            }
        }
    }

    private fun normalizeJson(jsonObject: JsonObject) {
        val keysToRemove = mutableSetOf<String>()
        // Keys are collected first and removed after the loop, so the entry set is not changed
        // while it is being walked.
        for (entry in jsonObject.entrySet()) {
            val key = entry.key
            val value = entry.value
            // Removes empty arrays and empty strings, and rewrites numbers as strings so that
            // whole values lose a trailing .0: 5.0 becomes "5", while 2.5 stays "2.5".
            if (value.isJsonArray && value.asJsonArray.size() == 0) {
                keysToRemove.add(key)
            } else {
                if (value.isJsonPrimitive && value.asString.isEmpty()) {
                    keysToRemove.add(key)
                } else {
                    if (value.isJsonPrimitive && value.asJsonPrimitive.isNumber) {
                        val numValue = value.asDouble
                        val strValue = if (numValue % 1 == 0.0) numValue.toLong().toString() else numValue.toString()
                        jsonObject.addProperty(key, strValue)
                    }
                }
            }
        }
        removeKeys(jsonObject, keysToRemove)
    }

    private fun sha512Hex(input: String): String {
        val bytes = MessageDigest.getInstance("SHA-512").digest(input.toByteArray(Charsets.UTF_8))
        return bytes.joinToString(separator = "") { byteToHex(it) }
    }

    private fun byteToHex(b: Byte): CharSequence {
        // %02x on a Byte prints its unsigned value as two digits, so -1 becomes "ff" and 10
        // becomes "0a".
        return java.lang.String.format("%02x", b).lowercase()
    }

    companion object {

        private val TAG = "SignatureUtil"

        /// Signature Token
        private var signatureToken = ""

        /**
         * Writes the token into the shared companion field, which also changes it for instances
         * created earlier.
         */
        fun create(signatureToken: String): SignatureUtil {
            setSignatureToken(signatureToken)
            return SignatureUtil()
        }

        fun setSignatureToken(signatureToken: String) {
            this.signatureToken = signatureToken
        }
    }
}
