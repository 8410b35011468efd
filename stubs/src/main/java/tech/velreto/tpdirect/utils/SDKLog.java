// Stand-in for the TapPay TPDirect SDK's log (see api/TPDSetup.java): Android's debug log.
package tech.velreto.tpdirect.utils;

import android.util.Log;

public final class SDKLog {
    private SDKLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
