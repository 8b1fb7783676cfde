// Stand-in for DantSu ESCPOS-ThermalPrinter-Android's textparser.PrinterTextParserImg (not on Maven
// Central): the hexadecimal form in which image bytes travel inside <img> tags.
package com.dantsu.escposprinter.textparser;

public class PrinterTextParserImg {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String bytesToHexadecimalString(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
            chars[i * 2 + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(chars);
    }

    public static byte[] hexadecimalStringToBytes(String hex) {
        String digits = hex.trim();
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(digits.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
