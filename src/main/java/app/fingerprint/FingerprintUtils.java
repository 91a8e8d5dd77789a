/*
 * Reports device fingerprint support through static checks gated on the Android API level, since
 * FingerprintManager exists only from API 23 (M). canUseFingerprint asks PackageManager for the
 * fingerprint feature flag, and isFingerprintEnrolled asks FingerprintManager whether any
 * fingerprint is enrolled. Both methods return false below M.
 */
package app.fingerprint;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class FingerprintUtils {
    /**
     * True from API 28 (P) upward, so an API 27 device gets false.
     */
    public static final boolean isPieOrNewer() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static final boolean canUseFingerprint(Context context) {
        // A null context raises Kotlin's null-parameter exception from checkNotNullParameter
        // rather than returning false.
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        PackageManager pm = context.getPackageManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return pm.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager mFingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            return mFingerprintManager != null && mFingerprintManager.isHardwareDetected();
        }
        return false;
    }

    public static final boolean isFingerprintEnrolled(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                FingerprintManager mFingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
                // A missing fingerprint service yields false instead of an exception, as does a
                // device with hardware but no enrolled finger.
                return mFingerprintManager != null && mFingerprintManager.hasEnrolledFingerprints();
            }
            return false;
        }
    }
}
