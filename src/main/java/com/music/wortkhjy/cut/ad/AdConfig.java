/*
 * Holds one static, writable ad switch that is shared across the whole process.
 */
package com.music.wortkhjy.cut.ad;

public final class AdConfig
{
    /** Turns ads off; they are on by default. */
    public static boolean adDisabled;

    public static boolean isAdDisabled() {
        return adDisabled;
    }
}
