/*
 * The client certificate info dialog's capture-free parts: its title, its text, and how it shows one of the certificate's entries.
 */
package com.zenronix.app.ui.platform.components.dialog;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposeInterop;

public final class ComposableSingletons$ZenronixClientCertificateInfoDialogKt {
    private ComposableSingletons$ZenronixClientCertificateInfoDialogKt() {}

    /** The dialog's title. */
    public static Object dialogTitle(Composer composer, int changed) {
        ComposeInterop.label("Client certificate", composer, 0);
        return Unit.INSTANCE;
    }

    /** The dialog's text. */
    public static Object dialogBody(Composer composer, int changed) {
        ComposeInterop.label("The certificate this device shows the server:", composer, 0);
        return Unit.INSTANCE;
    }

    /** One of the certificate's entries, as "name: value". */
    public static Object formatEntry(String name, String value) {
        return name + ": " + value;
    }
}
