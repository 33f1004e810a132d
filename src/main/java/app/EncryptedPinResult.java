package app;

/**
 * What DhProvider.encryptPin returns after the key exchange: the PIN ciphertext that goes to the
 * processing server, and the secret that encrypted it, which the app keeps for later PIN checks.
 */
public class EncryptedPinResult {
    private final String encrypted;
    private final String secret;

    public EncryptedPinResult(String encrypted, String secret) {
        this.encrypted = encrypted;
        this.secret = secret;
    }

    public String getEncrypted() {
        return encrypted;
    }

    public String getSecret() {
        return secret;
    }
}
