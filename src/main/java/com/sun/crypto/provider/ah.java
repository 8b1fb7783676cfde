/*
 * Parses an encoded private key: the input must be a SEQUENCE whose version element equals zero.
 * The next element is passed to ag, whose instance a() returns, and g.i() supplies the bytes kept
 * in c.
 */
package com.sun.crypto.provider;

import java.io.IOException;
import java.math.BigInteger;

class ah {
    private static final BigInteger a = BigInteger.valueOf(0L);
    
    private ag b;
    
    private byte[] c;
    
    public ah(byte[] privateKeyBytes) throws IOException {
        
        s inputDerValue = new s(privateKeyBytes);
        // 48 is the tag byte 0x30 for a SEQUENCE, so any other tag is rejected before any element
        // is read.
        if (inputDerValue.e != 48) {
            throw new IOException("private key parse error: not a sequence");
        }
        
        BigInteger parsedVersion = inputDerValue.g.e().a();
        BigInteger expectedVersion = ah.a;
        if (!parsedVersion.equals(expectedVersion)) {
            throw new IOException(new StringBuffer(
                "version mismatch: (supported: ").append(expectedVersion)
                .append(", parsed: ").append(parsedVersion).toString());
        }
        
        this.b = new ag(inputDerValue.g.d());
        
        this.c = inputDerValue.g.i();
    }
    
    public ag a() {
        return this.b;
    }

}
