package app;

import com.welvevan.data.models.EncryptionConfig;

public interface DhProvider {
    /**
     * The two encryptPin overloads differ in return type; the two-string one takes the key first
     * and the value it encrypts second.
     */
    EncryptedPinResult encryptPin(EncryptionConfig config, String pin);
    String encryptPin(String sessionKey, String value);
    String getClientPublicKey(String pin);
}
