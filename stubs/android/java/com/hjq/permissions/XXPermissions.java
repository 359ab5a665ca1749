// Stand-in for the XXPermissions library: checks grants with the framework, asks the system through the
// activity's ActivityResultRegistry (runtime permissions; settings pages for the two special ones) and
// reports what the system answered.
package com.hjq.permissions;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    /**
     * Unlike the library, which in debug builds throws when a requested permission is not declared
     * in the manifest, this stub asks without checking the manifest.
     */
    public void request(OnPermissionCallback callback) {
        List<String> denied = deniedOf(context, permissions);
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        if (!(context instanceof ComponentActivity)) {
            // Without an activity the system cannot be asked; report the current state.
            report(callback, false);
            return;
        }
        ComponentActivity activity = (ComponentActivity) context;
        List<String> runtime = new ArrayList<>();
        List<String> special = new ArrayList<>();
        for (String name : denied) {
            if (isSpecial(name)) {
                special.add(name);
            } else {
                runtime.add(name);
            }
        }
        Runnable askSpecial = () -> askSpecial(activity, special, 0, () -> report(callback, true));
        if (runtime.isEmpty()) {
            askSpecial.run();
            return;
        }
        ActivityResultRegistry registry = activity.getActivityResultRegistry();
        String key = "XXPermissions#" + NEXT_KEY.incrementAndGet();
        ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> launcher = registry.register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    holder[0].unregister();
                    askSpecial.run();
                });
        holder[0] = launcher;
        launcher.launch(runtime.toArray(new String[0]));
    }

    private static void askSpecial(ComponentActivity activity, List<String> special, int index, Runnable done) {
        if (index >= special.size()) {
            done.run();
            return;
        }
        Intent intent = settingsIntent(activity, special.get(index));
        ActivityResultRegistry registry = activity.getActivityResultRegistry();
        String key = "XXPermissions#" + NEXT_KEY.incrementAndGet();
        ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<Intent> launcher = registry.register(key,
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    holder[0].unregister();
                    askSpecial(activity, special, index + 1, done);
                });
        holder[0] = launcher;
        launcher.launch(intent);
    }

    // Re-checks every requested permission and tells the callback what the system now says.
    private void report(OnPermissionCallback callback, boolean asked) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String name : permissions) {
            (isGranted(context, name) ? granted : denied).add(name);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            if (asked && context instanceof Activity) {
                // After a refusal, no rationale means the system will not show its dialog again.
                for (String name : denied) {
                    if (!isSpecial(name)
                            && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, name)) {
                        never = true;
                        break;
                    }
                }
            }
            callback.onDenied(denied, never);
        }
    }

    public static boolean isGranted(Context context, String... names) {
        for (String name : names) {
            if (!isOneGranted(context, name)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted(Context context, String[]... groups) {
        for (String[] group : groups) {
            if (!isGranted(context, group)) {
                return false;
            }
        }
        return true;
    }

    public static void startPermissionActivity(Context context, String... names) {
        startPermissionActivity(context, Arrays.asList(names));
    }

    public static void startPermissionActivity(Context context, String[]... groups) {
        startPermissionActivity(context, flatten(groups));
    }

    public static void startPermissionActivity(Context context, List<String> names) {
        Intent intent = pageFor(context, names);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startPermissionActivity(Fragment fragment, String... names) {
        startPermissionActivity(fragment, Arrays.asList(names));
    }

    public static void startPermissionActivity(Fragment fragment, List<String> names) {
        fragment.startActivity(pageFor(fragment.requireContext(), names));
    }

    private static Intent pageFor(Context context, List<String> names) {
        if (names != null && names.size() == 1 && isSpecial(names.get(0))) {
            return settingsIntent(context, names.get(0));
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    private static Intent settingsIntent(Context context, String name) {
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(name) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
        }
        if (Permission.REQUEST_INSTALL_PACKAGES.equals(name) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }

    private static boolean isSpecial(String name) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(name) || Permission.REQUEST_INSTALL_PACKAGES.equals(name);
    }

    private static boolean isOneGranted(Context context, String name) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(name)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The all-files-access app op, as Environment.isExternalStorageManager() reads it
                // (that call needs a mounted storage volume, which the host lacks).
                AppOpsManager ops = context.getSystemService(AppOpsManager.class);
                return ops != null && ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                        Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
            }
            return isOneGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (Permission.REQUEST_INSTALL_PACKAGES.equals(name)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                    || context.getPackageManager().canRequestPackageInstalls();
        }
        if (name.startsWith("android.permission.BLUETOOTH_") && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true; // these runtime permissions exist from Android 12 on
        }
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    private static List<String> deniedOf(Context context, List<String> names) {
        List<String> denied = new ArrayList<>();
        for (String name : names) {
            if (!isOneGranted(context, name)) {
                denied.add(name);
            }
        }
        return denied;
    }

    private static List<String> flatten(String[][] groups) {
        LinkedHashSet<String> all = new LinkedHashSet<>();
        for (String[] group : groups) {
            all.addAll(Arrays.asList(group));
        }
        return new ArrayList<>(all);
    }
}
