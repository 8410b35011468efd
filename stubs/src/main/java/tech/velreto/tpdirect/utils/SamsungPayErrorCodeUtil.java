// Stand-in for the TapPay TPDirect SDK's names of Samsung Pay error codes (see api/TPDSetup.java):
// the codes the Samsung Pay wrapper and the Samsung Pay stand-in use; others are named by number.
package tech.velreto.tpdirect.utils;

import java.util.HashMap;
import java.util.Map;

public final class SamsungPayErrorCodeUtil {
    private static SamsungPayErrorCodeUtil instance;

    private final Map<Integer, String> names = new HashMap<>();

    private SamsungPayErrorCodeUtil() {
        names.put(-7, "ERROR_USER_CANCELED");
        names.put(-350, "ERROR_SPAY_PKG_NOT_FOUND");
        names.put(-356, "ERROR_SPAY_SETUP_NOT_COMPLETED");
        names.put(-357, "ERROR_SPAY_APP_NEED_TO_UPDATE");
    }

    public static synchronized SamsungPayErrorCodeUtil getInstance() {
        if (instance == null) {
            instance = new SamsungPayErrorCodeUtil();
        }
        return instance;
    }

    public String getErrorCodeName(int errorCode) {
        String name = names.get(errorCode);
        return name != null ? name : "ERROR_CODE_" + errorCode;
    }
}
