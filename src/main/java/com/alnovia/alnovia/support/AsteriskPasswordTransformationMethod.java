/*
 * Masks a password field by wrapping its text in a CharSequence that keeps the real length but
 * answers '*' at every position, so the field shows one star per typed character while the text it
 * holds is unchanged.
 */
package com.alnovia.alnovia.support;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Shows every character of a password field as '*' (the platform method shows dots).
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new AsteriskSequence(source);
    }

    /**
     * Keeps the source only for its length; subSequence wraps the matching slice of the source, so
     * any slice taken from the field stays masked too.
     */
    private static class AsteriskSequence implements CharSequence {
        private final CharSequence source;

        AsteriskSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return new AsteriskSequence(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            // Builds the stars directly from the length, e.g. a 5-character password gives
            // "*****".
            char[] stars = new char[length()];
            java.util.Arrays.fill(stars, '*');
            return new String(stars);
        }
    }
}
