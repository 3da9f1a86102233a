/*
 * Lays out a login's fields as one item of the add/edit list. loginItemsSection composes, in
 * order, the username with its generate button, then the password field from loginItemsContent,
 * then the generate-password button from passwordActions, a strength-check button, the website and
 * the authenticator key. Every edit leaves through the given handlers or click callbacks, so these
 * composables hold no item data. The only local state is whether the password is shown.
 */
package com.zenronix.app.ui.vault.feature.addedit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.zenronix.app.ui.vault.feature.addedit.handlers.VaultAddEditLoginTypeHandlers
import com.zenronix.app.ui.vault.feature.vault.vaultSingleton
import com.zenronix.ui.platform.components.coachmark.scope.CoachMarkScope
import com.zenronix.ui.platform.components.field.ZenronixPasswordField
import com.zenronix.ui.platform.components.field.ZenronixTextField

/**
 * A login's fields, as one item of the add/edit list: username (which the SDK can generate),
 * password (whose strength the SDK can score), website and authenticator key.
 */
@Composable
fun loginItemsSection(
    coachMarkScope: CoachMarkScope,
    login: VaultAddEditState.ViewState.Content.ItemType.Login,
    handlers: VaultAddEditLoginTypeHandlers,
    onGenerateUsernameClick: () -> Unit,
    onCheckPasswordClick: () -> Unit,
    itemScope: LazyItemScope,
): Any {
    // rememberSaveable keeps the show/hide choice across recomposition and configuration changes.
    // It starts hidden and is passed down so loginItemsContent can flip it.
    val showPassword = rememberSaveable { mutableStateOf(false) }
    Column(content = vaultSingleton(2))
    ZenronixTextField("Username", login.username, handlers.onUsernameChange)
    AddEditTextButton("Generate username", onGenerateUsernameClick)
    loginItemsContent(login.password, handlers, showPassword)
    // passwordActions is always given true here, so the generate-password button stays enabled.
    Row { passwordActions(true, handlers, this) }
    // The button is disabled while the password is empty, so a strength check is only asked for
    // when there is something to score.
    AddEditTextButton("Check password strength", onCheckPasswordClick, login.password.isNotEmpty())
    ZenronixTextField("Website (URI)", login.uri, handlers.onUriChange)
    ZenronixTextField("Authenticator key", login.totp, handlers.onTotpChange)
    Column(content = vaultSingleton(1))
    return Unit
}

/** The password field, shown or hidden as [showPassword] says. */
@Composable
fun loginItemsContent(password: String, handlers: VaultAddEditLoginTypeHandlers, showPassword: MutableState<Boolean>): Any {
    // The toggle callback negates the shared state, so each tap swaps between shown and hidden.
    ZenronixPasswordField("Password", password, handlers.onPasswordChange, showPassword.value, { showPassword.value = !showPassword.value })
    return Unit
}

/** The password's actions: generating one through the SDK, while [enabled]. */
@Composable
fun passwordActions(enabled: Boolean, handlers: VaultAddEditLoginTypeHandlers, rowScope: RowScope): Any {
    Column(content = vaultSingleton(0))
    AddEditTextButton("Generate password", handlers.onGeneratePasswordClick, enabled)
    return Unit
}
