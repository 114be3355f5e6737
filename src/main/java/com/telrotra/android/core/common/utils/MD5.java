package com.telrotra.android.core.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * MD5 checksums of files, as lower-case hex text, to tell whether two files hold the same image.
 */
public class MD5 {

    private MD5() {
    }

    /**
     * The file's MD5 as 32 hex digits, or null when the file cannot be read.
     */
    public static String calculateMD5(File file) {
        if (file == null) return null;
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * True when the file's MD5 equals the given one (ignoring case).
     */
    public static boolean checkMD5(String md5, File file) {
        if (md5 == null || md5.isEmpty()) return false;
        String calculated = calculateMD5(file);
        return calculated != null && calculated.equalsIgnoreCase(md5);
    }
}
