// Stand-in for EasyPermissions (served only as an AndroidX build): permission checks and the
// dispatch of a request's result to the receivers' granted / denied callbacks.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class EasyPermissions {
    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {
        void onPermissionsGranted(int requestCode, @NonNull List<String> perms);

        void onPermissionsDenied(int requestCode, @NonNull List<String> perms);
    }

    private EasyPermissions() {
    }

    public static boolean hasPermissions(Context context, String... perms) {
        for (String p : perms) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** 把结果分成已授予 / 被拒绝两组，交给实现了 PermissionCallbacks 的接收者 */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // Only the receivers' granted and denied callbacks run here. Unlike EasyPermissions,
        // methods annotated with @AfterPermissionGranted are never invoked, even when every
        // requested permission is granted.
        for (Object r : receivers) {
            if (!(r instanceof PermissionCallbacks)) continue;
            PermissionCallbacks cb = (PermissionCallbacks) r;
            if (!granted.isEmpty()) cb.onPermissionsGranted(requestCode, granted);
            if (!denied.isEmpty()) cb.onPermissionsDenied(requestCode, denied);
        }
    }

    /** 拒绝且不再显示理由，即视为永久拒绝 */
    public static boolean somePermissionPermanentlyDenied(Activity host, List<String> deniedPermissions) {
        for (String p : deniedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(host, p)) return true;
        }
        return false;
    }
}
