/*
 * Implements CBC chaining over the cipher set through a(e). Encryption XORs each block with
 * register c before e.b. Decryption XORs e.a's output with c. Each ciphertext block becomes the
 * next c. a(e) must run before a key init sets IV b and copies it into c, and d() restores c for a
 * new message.
 */
package com.sun.crypto.provider;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;

class g extends e implements f {
    /**
     * The IV, either random or supplied by the caller; it is kept so d() can restart the chain.
     */
    private byte[] b = null; 
    /**
     * The block size in bytes, which stays -1 until a(e) reads it from the cipher.
     */
    private int    f = -1;   
    /**
     * The chaining register holds the IV at first, then the most recent ciphertext block.
     */
    private byte[] c;
    private byte[] d;
    private e e;
    private static final String a = "CBC";
    
    @Override
    int a() {
        return f;
    }
    
    /**
     * A null cipher, or one whose block size is zero or less, is rejected; f is assigned inside
     * the condition itself.
     */
    void a(e cipher) throws NoSuchAlgorithmException{
        if ((cipher == null) || (f = cipher.a()) <= 0)
            throw new NoSuchAlgorithmException("Incompatible algorithm type and mode");
        e = cipher;
        d = new byte[f];
        c = new byte[f];
    }

    @Override
    void a(Key key) throws InvalidKeyException {
        
        e.a(key);

        // Without parameters a fresh random IV of f bytes is generated, so the IV can only be
        // learned through c().
        b = new byte[f];
        new SecureRandom().nextBytes(b);

        System.arraycopy(b, 0, c, 0, f);
    }

    @Override
    void a(Key key, AlgorithmParameterSpec params)
        throws InvalidKeyException, InvalidAlgorithmParameterException {
        
        e.a(key);

        if ((params == null) ||
            !(params instanceof IvParameterSpec)) {
            throw new InvalidAlgorithmParameterException(
                "Wrong parameter type: IV expected");
        }

        b = ((IvParameterSpec) params).getIV();

        // The IV length must equal the block size exactly, for example 16 bytes when f is 16.
        if (b == null || b.length != f) {
            throw new InvalidAlgorithmParameterException(
                "Wrong IV length: must be " + f + " bytes long");
        }
        
        System.arraycopy(b, 0, c, 0, f);
    }

    @Override
    void a(byte[] cipherText, int cipherOffset, int len,
                    byte[] plainText, int plainOffset)
        throws IllegalBlockSizeException
    {
        // len is expected to be a multiple of f: with f = 16 and len = 32, the loop runs twice,
        // and each output block is e.a's result XOR the previous ciphertext block.
        int endIndex = cipherOffset + len;
        
        byte[] cipherTextClone = null;
        
        // In-place operation with overlapping buffers: keep a copy of the
        // input so the feedback block is not read from overwritten data.
        if (cipherText == plainText &&
            cipherOffset >= plainOffset &&
            cipherOffset-plainOffset < f) {
            cipherTextClone = cipherText.clone();
        }

        while (cipherOffset < endIndex) {
            e.a(cipherText, cipherOffset, f,
                           d, 0);
            for (int i = 0; i < f; i++) {
                plainText[i+plainOffset] =
                    (byte) (d[i] ^ c[i]);
            }
           byte[] textForFeedback =
               (cipherTextClone == null ? cipherText : cipherTextClone);
           System.arraycopy(textForFeedback, cipherOffset, c, 0,
                             f);

           cipherOffset += f;
           plainOffset  += f;
        }
    }

    @Override
    public String b() {
        return a;
    }

    @Override
    void b(byte[] plainText, int plainOffset, int len,
                        byte[] cipherText, int cipherOffset)
        throws IllegalBlockSizeException
    {
        int endIndex = plainOffset + len;

        while (plainOffset < endIndex) {
            for (int i = 0; i < f; i++) {
                d[i] =
                    (byte) (plainText[i+plainOffset] ^ c[i]);
            }
            e.b(d, 0, f,
                         cipherText, cipherOffset);
            // Feedback is read from the output just written, so the next block chains on this
            // ciphertext.
            System.arraycopy(cipherText, cipherOffset, c, 0,
			     f);

            plainOffset  += f;
            cipherOffset += f;
        }
    }
    
    @Override
    public byte[] c() {
        return b;
    }

    /**
     * Resets c to the IV, so the next message chains from the start again without a new key init.
     */
    @Override
    public void d() {
        System.arraycopy(b, 0, c, 0, f);
    }
}
