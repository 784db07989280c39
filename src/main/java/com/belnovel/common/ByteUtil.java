package com.belnovel.common;

/**
 * Conversions between byte arrays and their hexadecimal text form.
 */
public final class ByteUtil {
    private ByteUtil() {
    }

    /**
     * "0A1b" becomes {0x0A, 0x1B}. The string must have an even length.
     */
    public static byte[] hexStringToByteArray(String hex) {
        int length = hex.length();
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return bytes;
    }

    /**
     * Upper-case hex digits, two per byte, with no separator.
     */
    public static String bytesToString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format("%02X", b));
        }
        return builder.toString();
    }
}
