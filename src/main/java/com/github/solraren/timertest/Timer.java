/*
 * Exposes a native clock reading that MainActivity compares with uptimeMillis.
 */
package com.github.solraren.timertest;

public class Timer {

    public static native long getTicks();
}
