// Stand-in for XXPermissions (the library is not served here): asks for runtime permissions through
// the activity's ActivityResultRegistry (the activity must be a ComponentActivity) and reports what
// was granted and denied. "android.permission.NOTIFICATION_SERVICE" stands for the app's
// notifications being on: it is asked for by opening the app's notification settings.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class XXPermissions {
    private static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(List<String> permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) this.permissions.add(permission);
        }
        return this;
    }

    /** Asks for the permissions not yet granted (none: reports at once), then reports. */
    public void request(OnPermissionCallback callback) {
        List<String> runtime = new ArrayList<>();
        for (String permission : permissions) {
            if (!NOTIFICATION_SERVICE.equals(permission) && !isGranted(activity, permission)) runtime.add(permission);
        }
        Runnable report = () -> report(callback);
        Runnable notifications = permissions.contains(NOTIFICATION_SERVICE) && !isGranted(activity, NOTIFICATION_SERVICE)
                ? () -> launch(new ActivityResultContracts.StartActivityForResult(), settingsIntent(activity, true), report)
                : report;
        if (runtime.isEmpty()) {
            notifications.run();
        } else {
            launch(new ActivityResultContracts.RequestMultiplePermissions(), runtime.toArray(new String[0]), notifications);
        }
    }

    /** Not granted, and the system will not ask the user for it again. */
    public static boolean isPermanentDenied(Activity activity, String permission) {
        return !NOTIFICATION_SERVICE.equals(permission) && !isGranted(activity, permission)
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /** Opens the settings page where the user can grant the permissions by hand. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        activity.startActivity(settingsIntent(activity, permissions.contains(NOTIFICATION_SERVICE)));
    }

    private void report(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                never |= isPermanentDenied(activity, permission);
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
    }

    /**
     * The cast to ComponentActivity throws ClassCastException for any other Activity. The library
     * works through a fragment it adds to the activity, so it accepts any Activity.
     */
    private <I, O> void launch(ActivityResultContract<I, O> contract, I input, Runnable then) {
        AtomicReference<ActivityResultLauncher<I>> launcher = new AtomicReference<>();
        launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + NEXT_KEY.getAndIncrement(), contract, result -> {
                    launcher.get().unregister();
                    then.run();
                }));
        launcher.get().launch(input);
    }

    private static boolean isGranted(Context context, String permission) {
        if (NOTIFICATION_SERVICE.equals(permission)) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static Intent settingsIntent(Context context, boolean notifications) {
        if (notifications && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }
}
