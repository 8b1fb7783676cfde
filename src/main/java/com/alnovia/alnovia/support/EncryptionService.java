/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using the UTF-8 bytes of
 * the key given to the constructor. encrypt draws a fresh random 16-byte IV, prepends it to the
 * ciphertext and Base64-encodes the whole without line breaks. decrypt reverses that layout, so it
 * expects exactly the IV-then-ciphertext form that encrypt produces. Each call creates its own
 * Cipher, and the key field never changes.
 */
package com.alnovia.alnovia.support;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionService {

    public static final String KEY = "PLACEHOLDER_KEY_0123456789ABCDEF";
    private static final String ALGORITHM = "AES/CBC/PKCS5Padding";
    /**
     * Its UTF-8 byte length must be 16, 24 or 32 for AES, or cipher.init throws.
     */
    private final String encryptionKey;

    public EncryptionService(String key) {
        this.encryptionKey = key;
    }

    public String encrypt(String plainText) throws Exception {
        if (plainText == null || plainText.isEmpty()) {
            throw new IllegalArgumentException("plainText cannot be null or empty");
        }

        Cipher cipher = Cipher.getInstance(ALGORITHM);
        byte[] keyBytes = encryptionKey.getBytes(StandardCharsets.UTF_8);
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");

        byte[] iv = new byte[16];
        SecureRandom random = new SecureRandom();
        // A new IV per call makes encrypting the same text twice give different output.
        random.nextBytes(iv);
        IvParameterSpec ivSpec = new IvParameterSpec(iv);

        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        byte[] encryptedBytes = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));

        // Output layout: IV followed by ciphertext
        ByteBuffer buffer = ByteBuffer.allocate(iv.length + encryptedBytes.length);
        buffer.put(iv);
        buffer.put(encryptedBytes);

        // Example: a 5-byte plaintext pads to one 16-byte block, giving 32 bytes with the IV and
        // 44 Base64 characters.
        return Base64.encodeToString(buffer.array(), Base64.NO_WRAP);
    }

    public String decrypt(String encryptedText) throws Exception {
        if (encryptedText == null || encryptedText.isEmpty()) {
            throw new IllegalArgumentException("encryptedText cannot be null or empty");
        }

        byte[] combined = Base64.decode(encryptedText, Base64.NO_WRAP);

        byte[] iv = new byte[16];
        // The first 16 decoded bytes are the IV written by encrypt; input that decodes to fewer
        // than 16 bytes makes this copy throw.
        System.arraycopy(combined, 0, iv, 0, 16);
        IvParameterSpec ivSpec = new IvParameterSpec(iv);

        byte[] encryptedBytes = new byte[combined.length - 16];
        System.arraycopy(combined, 16, encryptedBytes, 0, encryptedBytes.length);

        Cipher cipher = Cipher.getInstance(ALGORITHM);
        byte[] keyBytes = encryptionKey.getBytes(StandardCharsets.UTF_8);
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");

        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }
}
