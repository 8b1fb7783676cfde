/*
 * Declares an empty public class; it has no members.
 */
package com.alnovia.alnovia.support;

public class EncryptDecryptClass {
}
