/*
 * Runs a callback behind a runtime permission. When the permission is already held, the callback
 * runs synchronously inside the call. Otherwise a launcher is registered for the result, launched,
 * and unregistered as soon as the answer comes back, so every request that has to ask uses a fresh
 * registration.
 */
package com.music.wortkhjy.cut.util;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.btkt.bjojmiwmw.dmbpmhltuya.R;

import java.util.concurrent.atomic.AtomicReference;

public final class PermissionHelper
{
    public interface PermissionCallback {
        void onPermissionGranted();
    }

    /**
     * Calls back at once when the permission is held. Else it asks for it with a one-off launcher,
     * calls back when it is granted, and names the description in a Toast when it is refused.
     */
    public static void requestPermission(final FragmentActivity activity, final String description, final PermissionCallback callback, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionGranted();
            return;
        }
        // An AtomicReference lets the callback, which is built before register() returns, reach
        // the launcher it has to unregister.
        final AtomicReference<ActivityResultLauncher<String>> launcher = new AtomicReference<>();
        // This form of register has no lifecycle owner, so it may be called at any time but must
        // be unregistered by hand. The key is "permission#" plus the permission name.
        launcher.set(activity.getActivityResultRegistry().register("permission#" + permission, new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public final void onActivityResult(Boolean granted) {
                // Unregisters before acting on the answer, which frees the key for the next
                // request.
                launcher.get().unregister();
                if (granted) {
                    callback.onPermissionGranted();
                } else {
                    // R.string.permission_denied is formatted with the description as its single
                    // argument.
                    Toast.makeText(activity, activity.getString(R.string.permission_denied, description), Toast.LENGTH_SHORT).show();
                }
            }
        }));
        launcher.get().launch(permission);
    }
}
