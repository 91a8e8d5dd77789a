// Stand-in for Play Billing 2.x BillingHelper (logging and the store's result bundles), under the
// shrunk names the app code uses.
package d.b.a.b;

import android.os.Bundle;
import android.util.Log;

import d.b.a.a.A;
import d.b.a.a.C;
import d.b.a.a.y;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    /** logVerbose */
    public static void b(String tag, String message) {
        // The library's BillingHelper first checks Log.isLoggable for the tag at the matching
        // level. This stub always logs.
        Log.v(tag, message);
    }

    /** logWarn */
    public static void c(String tag, String message) {
        Log.w(tag, message);
    }

    /** The extra params of a buy intent request. */
    public static Bundle a(y params, boolean isIabV9, boolean enablePendingPurchases, String libraryVersion) {
        Bundle extras = new Bundle();
        extras.putString("playBillingLibraryVersion", libraryVersion);
        if (params.e != 0) {
            extras.putInt("prorationMode", params.e);
        }
        if (params.c != null) {
            extras.putString("accountId", params.c);
        }
        if (params.d) {
            extras.putBoolean("vr", true);
        }
        if (params.b != null) {
            ArrayList<String> skusToReplace = new ArrayList<>();
            skusToReplace.add(params.b);
            extras.putStringArrayList("skusToReplace", skusToReplace);
        }
        if (params.f != null) {
            extras.putString("developerId", params.f);
        }
        if (isIabV9 && enablePendingPurchases) {
            extras.putBoolean("enablePendingPurchases", true);
        }
        return extras;
    }

    /** The response code of a store result bundle: missing means OK, unreadable means ERROR (6). */
    public static int b(Bundle bundle, String tag) {
        if (bundle == null) {
            c(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            b(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        // The library accepts only an Integer here and treats any other type as ERROR. This stub
        // also reads a Long or another Number as the code.
        if (code instanceof Number) {
            return ((Number) code).intValue();
        }
        c(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The debug message of a store result bundle, "" when there is none. */
    public static String a(Bundle bundle, String tag) {
        if (bundle == null || bundle.getString("DEBUG_MESSAGE") == null) {
            return "";
        }
        return bundle.getString("DEBUG_MESSAGE");
    }

    /** The result carried by a store result bundle. */
    public static A result(Bundle bundle) {
        A.a_2 builder = A.a();
        builder.a = b(bundle, "BillingClient");
        builder.b = a(bundle, "BillingClient");
        return builder.a();
    }

    /** The purchases carried by a store result bundle, or null when it carries none. */
    public static List<C> purchases(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        ArrayList<String> data = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        if (data == null || signatures == null) {
            return null;
        }
        List<C> purchases = new ArrayList<>();
        for (int index = 0; index < data.size() && index < signatures.size(); index++) {
            purchases.add(new C(data.get(index), signatures.get(index)));
        }
        return purchases;
    }
}
