package net.sqlcipher;

/**
 * Stand-in for SQLCipher's net.sqlcipher.Cursor on the JVM (Robolectric), where SQLCipher's
 * native library cannot load. It is the plain android.database.Cursor under SQLCipher's name.
 */
public interface Cursor extends android.database.Cursor {
}
