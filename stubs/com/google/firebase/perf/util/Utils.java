package com.google.firebase.perf.util;

/**
 * Stand-in for the performance library's helper, which is not served here: the one member the
 * app calls.
 */
public class Utils {

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression)
            throw new IllegalArgumentException(errorMessage);
    }
}
