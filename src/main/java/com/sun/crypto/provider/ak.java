/*
 * Groups a date, a byte array and a certificate chain with a JceKeyStore.
 */
package com.sun.crypto.provider;

import java.security.cert.Certificate;
import java.util.Date;

class ak {
    Date b;
    byte[] c;
    Certificate[] d;
    private final JceKeyStore a;
    
    ak(JceKeyStore keyStore) {
        this.a = keyStore;
    }
}
