/*
 * The capture-free composables of a card's content: its header, icon and divider.
 */
package com.zenronix.app.ui.vault.feature.item;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShoppingCartKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.zenronix.ui.platform.components.header.ZenronixListHeaderTextKt;
import kotlin.Unit;
import unnamed.ComposeInterop;

/**
 * Static holders for the card's fixed pieces; each method ignores its scope and changed arguments,
 * so nothing it passes depends on them.
 */
public final class ComposableSingletons$VaultItemCardContentKt {
    /**
     * The private constructor stops other code from creating an instance.
     */
    private ComposableSingletons$VaultItemCardContentKt() {}

    /** The header. */
    public static Object header(ColumnScope scope, Composer composer, int changed) {
        // The heading is a fixed literal with the default Modifier, so its wording can change only
        // here.
        ZenronixListHeaderTextKt.ZenronixListHeaderText("Card details", Modifier.Companion, composer, 0, 0);
        // Unit.INSTANCE is what a Kotlin function returning Unit yields, so Kotlin callers get the
        // value they expect.
        return Unit.INSTANCE;
    }

    /** The icon before the header. */
    public static Object headerIcon(ColumnScope scope, Composer composer, int changed) {
        // Draws the filled shopping-cart icon from the Material icon set, passing null through to
        // ComposeInterop.icon.
        ComposeInterop.icon(ShoppingCartKt.getShoppingCart(Icons.Filled.INSTANCE), null, composer, 0);
        return Unit.INSTANCE;
    }

    /** The divider after the fields. */
    public static Object fieldsDivider(ColumnScope scope, Composer composer, int changed) {
        ComposeInterop.divider(composer, 0);
        return Unit.INSTANCE;
    }
}
