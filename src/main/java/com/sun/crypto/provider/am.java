/*
 * Groups a date and a SealedObject with a JceKeyStore.
 */
package com.sun.crypto.provider;

import java.util.Date;

import javax.crypto.SealedObject;

class am {
    Date b;
    SealedObject c;
    private final JceKeyStore a;
    
    am(JceKeyStore keyStore) {
        this.a = keyStore;
    }
}
