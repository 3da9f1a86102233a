/*
 * Two-valued foreground/background state; getEntries returns one list of the constants, built once
 * when the enum is initialized.
 */
package com.zenronix.data.manager.appstate.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppForegroundState {
    BACKGROUNDED,
    FOREGROUNDED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
