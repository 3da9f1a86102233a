/*
 * The placeholder account item's capture-free composables: its icon, its label and its add icon.
 */
package com.zenronix.ui.platform.components.account;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccountCircleKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposeInterop;

public final class ComposableSingletons$ZenronixPlaceholderAccountItemKt {
    private ComposableSingletons$ZenronixPlaceholderAccountItemKt() {}

    /** The account's icon. */
    public static Object accountIcon(Composer composer, int changed) {
        ComposeInterop.icon(AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE), null, composer, 0);
        return Unit.INSTANCE;
    }

    /** The item's label. */
    public static Object accountLabel(Composer composer, int changed) {
        ComposeInterop.label("Add account", composer, 0);
        return Unit.INSTANCE;
    }

    /** The add icon. */
    public static Object accountContent(Composer composer, int changed) {
        ComposeInterop.icon(AddKt.getAdd(Icons.Filled.INSTANCE), null, composer, 0);
        return Unit.INSTANCE;
    }
}
