package com.alnovia.alnovia.support;

import android.util.Log;

/**
 * Encrypts the values that the older web services expect encrypted (mobile numbers, ids): AES
 * with the shared key of EncryptionService, IV first, Base64.
 */
public class EncDecArray {

    public static String encrypt(String plainText) {
        try {
            return new EncryptionService(EncryptionService.KEY).encrypt(plainText);
        } catch (Exception e) {
            Log.e("EncDecArray", "encrypt failed", e);
            return "";
        }
    }
}
