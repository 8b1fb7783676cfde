/*
 * A privileged action that returns the certificates of the given class's code source when run.
 */
package com.sun.crypto.provider;

import java.security.PrivilegedAction;

final class an implements PrivilegedAction {
    
    private final Class a;
    
    an(Class clazz) {
        this.a = clazz;
    }
    
    @Override
    public Object run() {
        return a.getProtectionDomain().getCodeSource()
            .getCertificates();
    }
}
