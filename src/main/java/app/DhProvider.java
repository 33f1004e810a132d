package app;

import com.welvevan.data.models.EncryptionConfig;

public interface DhProvider {
    /**
     * The two encryptPin overloads differ in both argument order and return type.
     */
    EncryptedPinResult encryptPin(EncryptionConfig config, String pin);
    String encryptPin(String pin, String serverPublicKey);
    String getClientPublicKey(String pin);
}
