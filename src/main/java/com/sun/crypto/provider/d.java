/*
 * Declares four operations on lengths and byte ranges; the ranged a and b may throw
 * ShortBufferException.
 */
package com.sun.crypto.provider;

import javax.crypto.ShortBufferException;

public interface d {
    
    int a(int inputLen);
    
    int a(byte[] input, int inputOffset, int inputLen) throws ShortBufferException;
    
    void b(byte[] ciphertext, int ciphertextOffset, int ciphertextLen) throws ShortBufferException;
    
    int c(byte[] output, int outputOffset, int outputLen);
}
