// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not reachable here): asks through the platform.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for permissions with the platform's request dialog from a headless fragment and reports the
 * granted and refused ones to the callback.
 */
public final class XXPermissions {

    private final FragmentManager fragmentManager;
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity, ((FragmentActivity) activity).getSupportFragmentManager());
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity(), fragment.getChildFragmentManager());
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.asked = new ArrayList<>(permissions);
        fragment.missing = missing;
        fragment.callback = callback;
        fragmentManager.beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    /** Opens the app's system settings page, where refused permissions can be granted by hand. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // Always opens the app's details page and ignores the permissions argument; XXPermissions
        // opens the settings page that grants those permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static final class RequestFragment extends Fragment {
        List<String> asked;
        List<String> missing;
        OnPermissionCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // After a process restart the request is gone; the fragment just leaves.
            if (callback == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Every missing permission goes to the platform's request dialog. A permission that is
            // granted only on a settings page, such as the overlay permission, therefore comes
            // back refused. XXPermissions sends such permissions to their settings page instead.
            requestPermissions(missing.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] results) {
            List<String> granted = new ArrayList<>(asked);
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < perms.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    granted.remove(perms[i]);
                    denied.add(perms[i]);
                    never |= !shouldShowRequestPermissionRationale(perms[i]);
                }
            }
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.onDenied(denied, never);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
