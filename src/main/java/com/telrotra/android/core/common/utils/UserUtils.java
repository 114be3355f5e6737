package com.telrotra.android.core.common.utils;

/**
 * User utility class
 */

public final class UserUtils {
}
