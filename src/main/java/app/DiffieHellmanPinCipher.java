/*
 * Builds an encrypted PIN payload through a Diffie-Hellman exchange over a fixed prime with
 * generator 2, using AES-CBC under keys derived with SHA-256. getClientPublicKey must run first:
 * it creates a fresh key pair, keeps the private exponent in this instance, and returns the public
 * value encrypted under a session key the caller supplies. encryptPin(config, pin) then combines
 * the server's public value with that private exponent into a shared secret. It uses that secret
 * to decrypt the config's encryption key and encrypts "pin:serverTime" under the recovered key.
 * Every AES payload is Base64 of a random 16-byte IV followed by the ciphertext.
 */
package app;

import android.util.Base64;

import com.welvevan.data.models.EncryptionConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DiffieHellmanPinCipher implements DhProvider {
    /**
     * Modulus for every modPow in this class; the trailing backslashes join the text block into
     * one hex line, which is parsed with radix 16.
     */
    private static final BigInteger prime = new BigInteger(
                    """
                    FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD1\
                    29024E088A67CC74020BBEA63B139B22514A08798E3404DD\
                    EF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245\
                    E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7ED\
                    EE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3D\
                    C2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F\
                    83655D23DCA3AD961C62F356208552BB9ED529077096966D\
                    670C354E4ABC9804F1746C08CA18217C32905E462E36CE3B\
                    E39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9\
                    DE2BCBF6955817183995497CEA956AE515D2261898FA0510\
                    15728E5A8AAAC42DAD33170D04507A33A85521ABDF1CBA64\
                    ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7\
                    ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6B\
                    F12FFA06D98A0864D87602733EC86A64521F2B18177B200C\
                    BBE117577A615D6C770988C0BAD946E208E24FA074E5AB31\
                    43DB5BFCE0FD108E4B82D120A93AD2CAFFFFFFFFFFFFFFFF""",
            16
    );
    private static final BigInteger generator = new BigInteger("2");

    /**
     * Both stay null until getClientPublicKey calls generateKeyPair, and each call replaces them,
     * so encryptPin(config, pin) uses the pair from the latest call; without a prior call, modPow
     * gets a null exponent and throws NullPointerException.
     */
    private BigInteger privateKey;
    private BigInteger publicKey;

    /**
     * Maps any passphrase to exactly 32 bytes, giving an AES-256 key; returns null only if SHA-256
     * is unavailable.
     */
    private byte[] sha256(String text) {
        try {
            var hash = MessageDigest.getInstance("SHA-256");

            return hash.digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Accepts only 2 through p - 2; for example, 1 and p - 1 throw IllegalArgumentException,
     * because those bases give a shared secret of 1 or p - 1 whatever the private exponent is.
     */
    private static void validatePublicKey(BigInteger key) {
        var upperBound = prime.subtract(BigInteger.ONE);

        if (key.compareTo(BigInteger.ONE) <= 0 || key.compareTo(upperBound) >= 0) {
            throw new IllegalArgumentException("Server public key is out of range");
        }
    }

    private void generateKeyPair() {
        // The (bit length, certainty, random) constructor yields a probable prime of exactly 256
        // bits, tested with certainty 1, so the exponent is never zero.
        privateKey = new BigInteger(256, 1, new SecureRandom());
        publicKey = generator.modPow(privateKey, prime);
    }

    private byte[] decryptAES(String secretKey, String encryptedMessage) {
        try {
            // transforming it not of the correct length
            var secretKeyBytes = sha256(secretKey);
            // Layout must match encryptAES: bytes 0 to 15 are the IV and the rest is ciphertext;
            // input that decodes to fewer than 16 bytes makes copyOfRange throw
            // IllegalArgumentException, which the catch list does not cover.
            var encrypted = Base64.decode(encryptedMessage, Base64.DEFAULT);
            var iv = Arrays.copyOfRange(encrypted, 0, 16);
            var encryptedData = Arrays.copyOfRange(encrypted, 16, encrypted.length);
            var secretKeySpec = new SecretKeySpec(secretKeyBytes, "AES");
            var cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));

            // A wrong key usually surfaces here as BadPaddingException, which is caught and turned
            // into a null return.
            return cipher.doFinal(encryptedData);
        } catch (NoSuchAlgorithmException |
                 InvalidKeyException |
                 NoSuchPaddingException |
                 BadPaddingException |
                 IllegalBlockSizeException |
                 InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }

        return null;
    }

    private String encryptAES(String secretKey, String originMessage) {
        try {
            // transforming it not of the correct length
            var key = sha256(secretKey);
            // getBytes() uses the platform default charset, matching new String(key) in
            // encryptPin.
            var bytes = originMessage.getBytes();
            var ivBytes = new byte[16];
            var secureRandom = new SecureRandom();
            // A fresh random IV per call means the same message and key give a different payload
            // each time.
            secureRandom.nextBytes(ivBytes);

            var secretKeySpec = new SecretKeySpec(key, "AES");
            var cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(ivBytes));
            var encrypted = cipher.doFinal(bytes);
            var outputStream = new java.io.ByteArrayOutputStream();
            outputStream.write(ivBytes);
            outputStream.write(encrypted);

            // Example: the 7-byte message "1234:42" pads to 16 cipher bytes, so 32 bytes are
            // encoded into 44 Base64 characters; Base64.DEFAULT also wraps long lines and appends
            // a newline.
            return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        } catch (NoSuchAlgorithmException |
                 NoSuchPaddingException |
                 BadPaddingException |
                 IllegalBlockSizeException |
                 InvalidKeyException |
                 InvalidAlgorithmParameterException |
                 IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public EncryptedPinResult encryptPin(EncryptionConfig config, String pin) {
        var serverPublicKey = new BigInteger(config.getServerPublicKey(), 16);
        validatePublicKey(serverPublicKey);
        var sharedSecret = serverPublicKey.modPow(privateKey, prime);
        // The AES passphrase is the shared secret as uppercase hex with no leading zeros, so its
        // length varies with the value before sha256 turns it into 32 bytes.
        var sessionKey = sharedSecret.toString(16).toUpperCase();
        var key = decryptAES(sessionKey, config.getEncryptionKey());
        // decryptAES returns null when decryption fails, and this constructor then throws
        // NullPointerException.
        var secretKey = new String(key);
        // For example, pin "1234" with server time 42 gives "1234:42".
        var pinSent = String.format("%s:%d", pin, config.getServerTime());
        var pinValue = encryptAES(secretKey, pinSent);

        return new EncryptedPinResult(pinValue, secretKey);
    }

    @Override
    public String getClientPublicKey(String sessionKey) {
        generateKeyPair();

        // Sends the public value as uppercase hex, encrypted under the caller's session key rather
        // than in the clear.
        var encrypted = encryptAES(sessionKey, publicKey.toString(16).toUpperCase());

        return encrypted;
    }

    @Override
    public String encryptPin(String sessionKey, String value) {
        // Skips the key exchange and encrypts value directly under sessionKey.
        return encryptAES(sessionKey, value);
    }
}
