package com.alnovia.alnovia.support;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * AES helpers of the older services. encryptAndEncode encrypts with the shared key of
 * EncryptionService; Decrypt takes a caller's key of any length and uses the hex digits of the
 * first 16 bytes of its SHA-256 hash (32 characters) as the AES key. Both use EncryptionService's format (IV first, Base64).
 */
public class AES {

    public String encryptAndEncode(String plainText) {
        try {
            return new EncryptionService(EncryptionService.KEY).encrypt(plainText);
        } catch (Exception e) {
            Log.e("AES", "encrypt failed", e);
            return "";
        }
    }

    /** Returns the plain text, or the input unchanged when it cannot be decrypted with the key. */
    public static String Decrypt(String encryptedText, String key) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder aesKey = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                aesKey.append(String.format("%02x", hash[i]));
            }
            return new EncryptionService(aesKey.toString()).decrypt(encryptedText);
        } catch (Exception e) {
            Log.e("AES", "decrypt failed", e);
            return encryptedText;
        }
    }
}
