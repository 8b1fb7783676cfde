/*
 * Exposes a SealedObject's encoded parameters to package code: a() decodes encodedParams as PBE
 * AlgorithmParameters from the SunJCE provider, or returns null.
 */
package com.sun.crypto.provider;

import java.io.IOException;
import java.io.Serializable;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SealedObject;

final class ai extends SealedObject {
    ai(Serializable serializable, Cipher cipher)
        throws IOException, IllegalBlockSizeException {
        super(serializable, cipher);
    }

    ai(SealedObject so) {
        super(so);
    }
    
    AlgorithmParameters a() {
        byte[] paramData = this.encodedParams;
        AlgorithmParameters result = null;
        // An object sealed without parameters has null encodedParams, so null is returned with no
        // provider lookup.
        if (paramData != null) {
            try {
                result = AlgorithmParameters.getInstance("PBE", "SunJCE");
                result.init(this.encodedParams);
            } catch (NoSuchProviderException | NoSuchAlgorithmException | IOException ex) {
                ex.printStackTrace();
                result = null;
            }
        }
        return result;
    }
}
