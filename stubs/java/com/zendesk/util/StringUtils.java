// Stand-in for the Zendesk SDK (not served by the registry): only the members the app calls.
package com.zendesk.util;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.toString().trim().length() == 0;
    }
}
