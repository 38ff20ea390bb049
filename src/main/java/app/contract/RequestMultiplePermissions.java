/*
 * Requests a set of permissions given as a String array. createIntent packs the array into a
 * request-permissions Intent. getSynchronousResult answers without that Intent when the array is
 * empty or every permission already checks as 0, giving a map of each name to true, and returns
 * null otherwise. parseResult rebuilds a name-to-granted map from the Intent's permission and
 * grant-result arrays, and falls back to an empty map.
 */
package app.contract;

import android.content.Intent;

import androidx.activity.h_2;

import permissions.PermissionCompat;

import app.mlkit.logging.Intrinsics;
import app.ui.proxy.ServiceProxyHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import maps.MapCapacities;

import collections.ArrayUtils;
import collections.ArticleContentsUtils;
import collections.EmptyMap;
import collections.MapUtils;

public final class RequestMultiplePermissions extends ActivityResultContract {

    @Override
    public Intent createIntent(h_2 context, Object rawInput) {
        String[] input = (String[]) rawInput;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
        return intent;
    }

    @Override
    public ServiceProxyHolder getSynchronousResult(h_2 context, Object rawInput) {
        String[] input = (String[]) rawInput;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");

        // An empty request is answered at once with an empty map, and no permission is checked.
        if (input.length == 0) {
            return new ServiceProxyHolder(EmptyMap.EMPTY, 1);
        } else {
            boolean allGranted = true;
            for (String permission : input) {
                // Once one check fails, && skips the rest, so later permissions are not queried.
                allGranted = allGranted && PermissionCompat.checkSelfPermission(context, permission) == 0;
            }
            if (allGranted) {
                int capacity = MapCapacities.capacity(input.length);
                // The floor is 16, so a three-permission array still gets a map sized at least 16.
                if (capacity < 16) {
                    capacity = 16;
                }
                // Insertion order follows the input array, and a repeated permission becomes one
                // key.
                Map<String, Boolean> map = new LinkedHashMap<>(capacity);
                for (String s : input) {
                    map.put(s, Boolean.TRUE);
                }
                return new ServiceProxyHolder(map, 1);
            }
            return null;
        }
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        Map<String, Boolean> result = EmptyMap.EMPTY;
        // -1 is Android's RESULT_OK; any other code or a null Intent leaves the empty map.
        if (resultCode == -1 && intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (intArrayExtra != null && stringArrayExtra != null) {
                ArrayList<Boolean> list = new ArrayList<>(intArrayExtra.length);
                for (int i : intArrayExtra) {
                    // Example: names [A, B] with grant codes [0, -1] pair by index into {A=true,
                    // B=false}.
                    list.add(i == 0);
                }
                List zip = ArticleContentsUtils.zip(ArrayUtils.asList(stringArrayExtra), list);
                result = MapUtils.toMap(zip);
            }
        }
        return result;
    }
}
