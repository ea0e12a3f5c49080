/*
 * Reports one yes-or-no answer for a set of runtime permissions. When asking is needed, a
 * view-less RequestFragment carrying the permissions and callback is attached; its onStart asks
 * with request code 1, its result handler answers and then removes the fragment. The activity
 * passed in must be a FragmentActivity, since it is cast to one.
 */
package cn.norrinix.worker_aos.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class PermissionUtil {
    public interface PermissionCallback {
        void onResult(boolean isAllGranted);
    }

    /**
     * Answers at once when every permission is held; otherwise asks the user through a headless
     * fragment, on the main thread whatever thread calls, and answers with the user's choice.
     */
    public static void requestPermission(Activity activity, PermissionCallback callback, String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            // An empty permissions list leaves allGranted true, so the callback gets true without
            // asking.
            allGranted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            callback.onResult(true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        // commitNow runs the transaction synchronously, which has to happen on the main thread,
        // hence runOnUiThread.
        activity.runOnUiThread(() -> ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "permission").commitNow());
    }

    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private PermissionCallback callback;

        @Override
        public void onStart() {
            super.onStart();
            // permissions is cleared once answered, so a later onStart, such as on returning to
            // the screen, does not ask a second time.
            if (permissions != null) {
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty grantResults, as when the request is interrupted, counts as not granted.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                allGranted &= result == PackageManager.PERMISSION_GRANTED;
            }
            this.permissions = null;
            callback.onResult(allGranted);
            // commitAllowingStateLoss lets the removal go through even if the result arrives after
            // the activity saved its state.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
