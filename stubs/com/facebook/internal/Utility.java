// Stand-in for the Facebook SDK's Utility, as melmemex.AppHelper hashes view texts with it:
// sha256Digest is the SHA-256 digest of a text's UTF-8 bytes, toHexString writes bytes as lower-case
// hex.
package com.facebook.internal;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Utility {

    public static byte[] sha256Digest(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
