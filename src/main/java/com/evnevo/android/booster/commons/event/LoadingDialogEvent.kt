/*
 * Event telling whether to show a loading dialog and whether to hide all.
 */
package com.evnevo.android.booster.commons.event

class LoadingDialogEvent(val isShow:Boolean, val hideAll:Boolean = false){
    override fun toString(): String {
        return "LoadingDialogEvent(isShow=$isShow, hideAll=$hideAll)"
    }
}
