/*
 * Groups a date and one certificate with a JceKeyStore.
 */
package com.sun.crypto.provider;

import java.security.cert.Certificate;
import java.util.Date;

class al {
    Date b;
    Certificate c;
    private final JceKeyStore a;
    
    al(JceKeyStore keyStore) {
        this.a = keyStore;
    }
}
