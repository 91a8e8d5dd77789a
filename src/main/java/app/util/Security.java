/*
 * Checks purchase signatures. verifyPurchase decodes the Base64 key into an X.509 RSA public key,
 * feeds signedData to a SHA1withRSA Signature as UTF-8 bytes and checks it against the
 * Base64-decoded signature. Every failure ends in a logged warning and false rather than an
 * exception. The class has only static members and a private constructor.
 */
package app.util;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks a purchase's signature against the app's Play Console public key. The source holds no
 * key, so getPublicKey() returns none and every purchase fails verification: nothing is granted.
 */
public final class Security {
    private static final String TAG = "Security";

    private Security() {
    }

    /** The Base64 RSA public key of the app's Play Console listing: none is in the source. */
    public static String getPublicKey() {
        return "";
    }

    /**
     * True only when signature is a valid SHA1withRSA signature of signedData (the purchase JSON)
     * under the Base64 X.509 RSA key; false on empty input or any failure.
     */
    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
        // TextUtils.isEmpty treats null as empty, so any missing argument logs "missing data" and
        // returns false before decoding; BillingTest waits for exactly this message.
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing data.");
            return false;
        }
        try {
            byte[] keyBytes = Base64.decode(base64PublicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // The signature covers these exact bytes, so the purchase JSON must be passed as
            // received, without reformatting.
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            Log.w(TAG, "Purchase verification failed: " + e);
            return false;
        }
    }
}
