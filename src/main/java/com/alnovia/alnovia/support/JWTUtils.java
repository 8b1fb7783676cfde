package com.alnovia.alnovia.support;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Reads the payload of a JSON Web Token: the services answer with a token whose body carries the
 * data as JSON.
 */
public class JWTUtils {

    /** The decoded JSON body (second part) of the token; the text itself when it is not a token. */
    public static String decoded(String jwtEncoded) {
        String token = jwtEncoded.trim();
        if (token.startsWith("\"") && token.endsWith("\"") && token.length() > 1) {
            token = token.substring(1, token.length() - 1);
        }
        String[] parts = token.split("\\.");
        if (parts.length < 2) {
            return jwtEncoded;
        }
        byte[] body = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        return new String(body, StandardCharsets.UTF_8);
    }
}
