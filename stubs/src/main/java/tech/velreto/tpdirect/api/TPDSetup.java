// Stand-in for the TapPay TPDirect SDK (not served by any registry here), its setup: the app's id
// and key and the server type. There is no TapPay server in this build: wallets report that they
// are not available and every prime request is declined, unless a test turns on
// setTestPaymentsApproved, which makes the wallets available and issues generated primes (still no
// network).
package tech.velreto.tpdirect.api;

import android.content.Context;

public class TPDSetup {
    private static TPDSetup instance;
    private static TPDServerType serverType;
    private static volatile boolean testPaymentsApproved;

    private final int appId;
    private final String appKey;

    private TPDSetup(int appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public static void initInstance(Context context, int appId, String appKey, TPDServerType serverType) {
        instance = new TPDSetup(appId, appKey);
        TPDSetup.serverType = serverType;
    }

    public static TPDSetup getInstance(Context context) {
        if (instance == null) {
            throw new IllegalStateException("TPDSetup.initInstance has not been called");
        }
        return instance;
    }

    public int getAppID() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public static TPDServerType getServerType() {
        return serverType;
    }

    /** Test-only switch: true makes the wallets available and prime requests succeed. */
    public static void setTestPaymentsApproved(boolean approved) {
        testPaymentsApproved = approved;
    }

    public static boolean isTestPaymentsApproved() {
        return testPaymentsApproved;
    }
}
