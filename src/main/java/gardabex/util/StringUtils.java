package gardabex.util;

import java.text.Normalizer;

/**
 * Text helpers for the searchable spinner's filter.
 */
public class StringUtils {

    /**
     * Strips accents and other combining marks, so "é" matches "e". Letters of scripts whose vowel
     * signs are not combining diacritical marks (Devanagari) are left as they are.
     */
    public static String removeDiacriticalMarks(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }
}
