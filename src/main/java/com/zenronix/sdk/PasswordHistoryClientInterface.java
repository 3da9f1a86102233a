/*
 * Converts between PasswordHistoryView and PasswordHistory. One method maps a single view to the
 * stored form, and the other maps a whole list of stored entries back to views.
 */
package com.zenronix.sdk;

import com.zenronix.vault.PasswordHistory;
import com.zenronix.vault.PasswordHistoryView;

import java.util.List;

public interface PasswordHistoryClientInterface {
    Companion COMPANION = Companion.INSTANCE;

    PasswordHistory encrypt(PasswordHistoryView passwordHistory);

    List<PasswordHistoryView> decryptList(List<PasswordHistory> passwordHistory);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
