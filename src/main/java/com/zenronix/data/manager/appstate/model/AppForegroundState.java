/*
 * Two-valued foreground/background state; getEntries returns one list of the constants, built once
 * when the enum is initialized.
 */
package com.zenronix.data.manager.appstate.model;

import unnamed.EnumEntryList;
import unnamed.EnumEntryLists;

public enum AppForegroundState {
    BACKGROUNDED,
    FOREGROUNDED;

    private static final EnumEntryList $ENTRIES = EnumEntryLists.of(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
