/*
 * Writes a LINE Pay parse outcome into caller-owned Ref holders. On success only the status is
 * set, and a null result changes nothing.
 */
package com.evnevo.app.module.checkout

import kotlin.jvm.internal.Ref

import tech.velreto.tpdirect.model.TPDLinePayResult
import tech.velreto.tpdirect.callback.TPDLinePayResultListener

internal class LinePayResultListener(
    private val statusRef: Ref.ObjectRef<String>,
    private val messageRef: Ref.ObjectRef<String>,
) : TPDLinePayResultListener {
    override fun onParseSuccess(result: TPDLinePayResult?) {
        if (result != null) {
            statusRef.element = result.status.toString()
        }
    }

    override fun onParseFail(status: Int, msg: String?) {
        // On failure the numeric status is stored as text, and a null message is stored as an
        // empty string.
        statusRef.element = status.toString()
        messageRef.element = msg ?: ""
    }
}
