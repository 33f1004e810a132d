/*
 * Hashes a string's bytes with the digest algorithm named by
 * AppConstants.REGISTRATION_SECURITY_ALGORITHM. It returns the digest as lowercase hex, two
 * characters per byte.
 */
package util.codec;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.logging.Logger;

import com.welvevan.common.AppConstants;

public class HashUtils {

    private static final Logger LOGGER = Logger.getLogger(HashUtils.class.getName());
    private static final String TAG = HashUtils.class.getSimpleName();


    public static String MD5(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance(AppConstants.REGISTRATION_SECURITY_ALGORITHM);
            // The bytes come from the platform's default charset.
            digest.update(input.getBytes());
            byte messageDigest[] = digest.digest();
            StringBuilder stringBuilder = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF makes the byte non-negative, so -1 gives ff instead of
                // ffffffff. Values below 16 are then left-padded, so 0x0a gives 0a.
                StringBuilder hexString = new StringBuilder(Integer.toHexString(0xFF & aMessageDigest));
                while (hexString.length() < 2) hexString.insert(0, "0");
                stringBuilder.append(hexString);
            }
            return stringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            LOGGER.throwing(TAG, "MD5", e);
        }
        return "";
    }
}
