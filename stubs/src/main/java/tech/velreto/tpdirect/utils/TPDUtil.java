// Stand-in for the TapPay TPDirect SDK's utilities (see api/TPDSetup.java): the network check, and
// the stand-in's answer to a prime request: declined, or with TPDSetup.setTestPaymentsApproved a
// generated prime. Answers come on the main thread, as a server's would come back later.
package tech.velreto.tpdirect.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;

import tech.velreto.tpdirect.api.TPDSetup;
import tech.velreto.tpdirect.callback.TPDGetPrimeFailureCallback;
import tech.velreto.tpdirect.callback.TPDGetPrimeSuccessCallback;

public final class TPDUtil {
    /** Status and message of a prime request the stand-in declines. */
    public static final int STATUS_DECLINED = -2;
    public static final String MESSAGE_DECLINED = "Payment declined: no TapPay server in this build";

    private static final SecureRandom RANDOM = new SecureRandom();

    private TPDUtil() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** A new prime: 64 random hex digits. */
    public static String generatePrime() {
        StringBuilder prime = new StringBuilder(64);
        for (int i = 0; i < 64; i++) {
            prime.append(Character.forDigit(RANDOM.nextInt(16), 16));
        }
        return prime.toString();
    }

    public static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** A wallet's (LINE Pay, JKO Pay, easy wallet) prime request. */
    public static void getWalletPrime(TPDGetPrimeSuccessCallback success, TPDGetPrimeFailureCallback failure) {
        if (TPDSetup.isTestPaymentsApproved()) {
            String prime = generatePrime();
            runOnMainThread(() -> success.onSuccess(prime));
        } else {
            runOnMainThread(() -> failure.onFailure(STATUS_DECLINED, MESSAGE_DECLINED));
        }
    }

    /** Opens a wallet's payment page (its app or the browser). */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
