/*
 * Holds and changes the item being added or edited. VaultAddEditState carries the id, a Content or
 * Error view state and the folder list; handleAction applies the screen's actions, and events go
 * back out to navigate. Every change copies the immutable state into mutableStateFlow through
 * updateContent, updateCommon or updateLogin, which do nothing when the state or type does not
 * fit. When created with an id and an active account, the view model loads the stored cipher into
 * the state. save turns the state back into a CipherView for the vault repository, then navigates
 * back.
 */
package com.zenronix.app.ui.vault.feature.addedit

import unnamed.MultiKindLambda
import com.zenronix.app.ZenronixApplication
import com.zenronix.app.data.auth.repository.model.UserState
import com.zenronix.app.data.vault.repository.model.VaultData
import com.zenronix.app.ui.vault.model.VaultItemCipherType
import com.zenronix.app.ui.vault.model.VaultLinkedFieldType
import com.zenronix.app.ui.vault.model.contentOf
import com.zenronix.app.ui.vault.model.fields
import com.zenronix.generators.PasswordGeneratorRequest
import com.zenronix.generators.UsernameGeneratorRequest
import com.zenronix.ui.platform.base.BaseViewModel
import com.zenronix.vault.CipherView
import com.zenronix.vault.CipherViewType
import com.zenronix.vault.FieldType
import com.zenronix.vault.FieldView
import com.zenronix.vault.FolderView
import com.zenronix.vault.LoginUriView
import com.zenronix.vault.LoginView
import java.util.UUID

/**
 * The item being added or edited, the folders it can go in, and the message its dialog shows
 * (the error its saving gave, or its password's strength).
 */
data class VaultAddEditState(
    val cipherId: String?,
    val viewState: ViewState,
    val folders: List<FolderView> = emptyList(),
    val dialogMessage: String? = null,
) {
    /**
     * Content while the form can be edited; Error when the item to edit was not found, in which
     * case every edit action is ignored.
     */
    sealed class ViewState {
        /**
         * common holds what all types share and survives a type change. type holds the
         * type-specific values and is replaced on TypeSelect.
         */
        data class Content(val common: Common, val type: ItemType) : ViewState() {
            /** What every item has: its name, folder, notes and custom fields, and the item it started as. */
            data class Common(
                val name: String = "",
                val folderId: String? = null,
                val notes: String = "",
                val customFields: List<Custom> = emptyList(),
                val original: CipherView? = null,
            )

            /** A custom field: [key] tells it apart while it is edited. */
            data class Custom(
                val key: String,
                val name: String,
                val value: String = "",
                val type: FieldType = FieldType.TEXT,
                val linked: VaultLinkedFieldType? = null,
            )

            /**
             * Login keeps its own four fields, while every other type is a Fields with values
             * keyed by label.
             */
            sealed class ItemType {
                abstract val type: VaultItemCipherType

                data class Login(val username: String = "", val password: String = "", val uri: String = "", val totp: String = "") : ItemType() {
                    override val type get() = VaultItemCipherType.LOGIN
                }

                /** Any other type: its fields' values by label. */
                data class Fields(override val type: VaultItemCipherType, val values: Map<String, String> = emptyMap()) : ItemType()
            }
        }

        /**
         * Set only when the item to edit is missing.
         */
        data class Error(val message: String) : ViewState()
    }
}

/**
 * One-off navigation requests, handled by the screen's EventsEffect.
 */
sealed class VaultAddEditEvent {
    data object NavigateBack : VaultAddEditEvent()

    data object NavigateToCardScan : VaultAddEditEvent()
}

/**
 * Every input the screen can send; handleAction applies each one.
 */
sealed class VaultAddEditAction {
    data class NameInput(val name: String) : VaultAddEditAction()

    data class FolderSelect(val folderId: String?) : VaultAddEditAction()

    data class NotesInput(val notes: String) : VaultAddEditAction()

    data class TypeSelect(val type: VaultItemCipherType) : VaultAddEditAction()

    data class UsernameInput(val username: String) : VaultAddEditAction()

    data class PasswordInput(val password: String) : VaultAddEditAction()

    data class UriInput(val uri: String) : VaultAddEditAction()

    data class TotpInput(val totp: String) : VaultAddEditAction()

    /**
     * label is the field's label from fieldLabels and becomes the key in Fields.values, so a later
     * input for the same label overwrites the earlier one.
     */
    data class FieldInput(val label: String, val value: String) : VaultAddEditAction()

    data object GeneratePasswordClick : VaultAddEditAction()

    data object GenerateUsernameClick : VaultAddEditAction()

    data object CheckPasswordClick : VaultAddEditAction()

    data class AddCustomField(val type: FieldType) : VaultAddEditAction()

    /**
     * Carries the whole edited field; its key picks which stored field it replaces, and an unknown
     * key changes nothing.
     */
    data class CustomFieldChange(val field: VaultAddEditState.ViewState.Content.Custom) : VaultAddEditAction()

    data class CustomFieldRemove(val key: String) : VaultAddEditAction()

    data object ScanCardClick : VaultAddEditAction()

    data object SaveClick : VaultAddEditAction()

    data object CloseClick : VaultAddEditAction()

    data object DialogDismiss : VaultAddEditAction()
}

/**
 * Starts with an empty login and the vault's current folders, so a new item has a form at once.
 * The init block below replaces this when an item is loaded.
 */
class VaultAddEditViewModel(private val app: ZenronixApplication, cipherId: String?) :
    BaseViewModel<VaultAddEditState, VaultAddEditEvent, VaultAddEditAction>(
        VaultAddEditState(
            cipherId,
            VaultAddEditState.ViewState.Content(VaultAddEditState.ViewState.Content.Common(), VaultAddEditState.ViewState.Content.ItemType.Login()),
            app.vaultRepository.vaultDataStateFlow.value.folderViewList,
        ),
    ) {
    init {
        val vaultData = app.vaultRepository.vaultDataStateFlow.value
        val account = app.authRepository.activeAccount
        // Without an id, or with no active account, the empty starting state stays as it is.
        if (cipherId != null && account != null) {
            val cipher = app.vaultRepository.getCipher(cipherId)
            if (cipher == null) {
                // A missing cipher turns the view into an error, so nothing can be edited or
                // saved.
                mutableStateFlow.value = state.copy(viewState = VaultAddEditState.ViewState.Error("This item no longer exists."))
            } else {
                // The found cipher is passed, with the vault data, the current state, this view
                // model and the account, to fill in the form.
                MultiKindLambda(3, vaultData, state, this, true).invoke(account, cipher)
            }
        }
    }

    /**
     * Null when the view is an error, which makes the update helpers below no-ops.
     */
    private val content get() = state.viewState as? VaultAddEditState.ViewState.Content

    /**
     * Applies change to the current content and publishes it as a new state. The rest of the
     * state, such as the folders and the dialog message, is kept.
     */
    private fun updateContent(change: (VaultAddEditState.ViewState.Content) -> VaultAddEditState.ViewState.Content) {
        content?.let { mutableStateFlow.value = state.copy(viewState = change(it)) }
    }

    private fun updateCommon(change: (VaultAddEditState.ViewState.Content.Common) -> VaultAddEditState.ViewState.Content.Common) =
        updateContent { it.copy(common = change(it.common)) }

    /**
     * Leaves content unchanged unless the type is Login, so login actions that arrive after a type
     * switch are dropped.
     */
    private fun updateLogin(change: (VaultAddEditState.ViewState.Content.ItemType.Login) -> VaultAddEditState.ViewState.Content.ItemType.Login) =
        updateContent { c -> (c.type as? VaultAddEditState.ViewState.Content.ItemType.Login)?.let { c.copy(type = change(it)) } ?: c }

    override fun handleAction(action: VaultAddEditAction) = when (action) {
        is VaultAddEditAction.NameInput -> updateCommon { it.copy(name = action.name) }
        is VaultAddEditAction.FolderSelect -> updateCommon { it.copy(folderId = action.folderId) }
        is VaultAddEditAction.NotesInput -> updateCommon { it.copy(notes = action.notes) }
        is VaultAddEditAction.TypeSelect -> updateContent {
            // Switching type starts the new type empty, so values typed for the old type are lost,
            // even when the same type is picked again. Name, folder, notes and custom fields are
            // kept.
            it.copy(
                type = if (action.type == VaultItemCipherType.LOGIN) {
                    VaultAddEditState.ViewState.Content.ItemType.Login()
                } else {
                    VaultAddEditState.ViewState.Content.ItemType.Fields(action.type)
                },
            )
        }
        is VaultAddEditAction.UsernameInput -> updateLogin { it.copy(username = action.username) }
        is VaultAddEditAction.PasswordInput -> updateLogin { it.copy(password = action.password) }
        is VaultAddEditAction.UriInput -> updateLogin { it.copy(uri = action.uri) }
        is VaultAddEditAction.TotpInput -> updateLogin { it.copy(totp = action.totp) }
        is VaultAddEditAction.FieldInput -> updateContent { c ->
            (c.type as? VaultAddEditState.ViewState.Content.ItemType.Fields)?.let { c.copy(type = it.copy(values = it.values + (action.label to action.value))) } ?: c
        }
        // The SDK call runs inside updateLogin, so a password is only generated while the item is
        // a login, and it replaces whatever was typed.
        VaultAddEditAction.GeneratePasswordClick -> updateLogin {
            it.copy(password = app.sdkClient.generators().password(PasswordGeneratorRequest(true, true, true, false, 16u)))
        }
        // The username is generated in a coroutine and applied when it returns. If the type was
        // switched away from login in the meantime, updateLogin drops it.
        VaultAddEditAction.GenerateUsernameClick -> launch {
            val username = app.sdkClient.generators().username(UsernameGeneratorRequest.Word(capitalize = false, includeNumber = true))
            updateLogin { it.copy(username = username) }
        }
        // Does nothing unless the item is a login. The password is scored against the active
        // account's email (empty when there is none) and the item's name.
        VaultAddEditAction.CheckPasswordClick -> (content?.type as? VaultAddEditState.ViewState.Content.ItemType.Login)?.let { login ->
            val score = app.sdkClient.auth().passwordStrength(login.password, app.authRepository.activeAccount?.email.orEmpty(), listOf(content!!.common.name))
            // The score indexes STRENGTHS, so it must be 0 to 4; for example, a score of 2 shows
            // "Password strength: Fair (2 of 4)".
            mutableStateFlow.value = state.copy(dialogMessage = "Password strength: ${STRENGTHS[score.toInt()]} (${score} of 4)")
        } ?: Unit
        is VaultAddEditAction.AddCustomField -> updateCommon {
            // A random UUID gives each new field a key that no other field has, so change and
            // remove can find it. Each new field starts as "New field" with an empty value.
            val field = VaultAddEditState.ViewState.Content.Custom(UUID.randomUUID().toString(), "New field", type = action.type)
            it.copy(customFields = it.customFields + field)
        }
        is VaultAddEditAction.CustomFieldChange -> updateCommon { common ->
            common.copy(customFields = common.customFields.map { if (it.key == action.field.key) action.field else it })
        }
        is VaultAddEditAction.CustomFieldRemove -> updateCommon { common -> common.copy(customFields = common.customFields.filter { it.key != action.key }) }
        // Scanning, like closing, only emits an event; the screen does the navigation.
        VaultAddEditAction.ScanCardClick -> sendEvent(VaultAddEditEvent.NavigateToCardScan)
        VaultAddEditAction.SaveClick -> save()
        VaultAddEditAction.CloseClick -> sendEvent(VaultAddEditEvent.NavigateBack)
        // Clearing the message hides the dialog.
        VaultAddEditAction.DialogDismiss -> mutableStateFlow.value = state.copy(dialogMessage = null)
    }

    /** Keeps the item in the vault; it needs a name. */
    private fun save() {
        // Nothing is saved from the error view.
        val content = content ?: return
        // isBlank also rejects a name of only spaces. The message shows in the dialog and the
        // state is kept for further editing.
        if (content.common.name.isBlank()) {
            mutableStateFlow.value = state.copy(dialogMessage = "The name field is required.")
            return
        }
        // Empty login values become null: username and TOTP when blank, but the password only when
        // empty, so a password of spaces is kept. A non-blank website becomes a one-entry URI
        // list.
        val type = when (val itemType = content.type) {
            is VaultAddEditState.ViewState.Content.ItemType.Login -> CipherViewType.Login(
                LoginView(
                    itemType.username.ifBlank { null },
                    itemType.password.ifEmpty { null },
                    itemType.totp.ifBlank { null },
                    itemType.uri.takeIf { it.isNotBlank() }?.let { listOf(LoginUriView(it)) },
                ),
            )
            is VaultAddEditState.ViewState.Content.ItemType.Fields -> contentOf(itemType.type, itemType.values)
        }
        // Values the form does not show, such as passkeys, organization and attachments, come from
        // the item as loaded; a new item has none.
        val original = content.common.original
        app.vaultRepository.saveCipher(
            CipherView(
                id = state.cipherId,
                name = content.common.name.trim(),
                fido2Credentials = original?.fido2Credentials,
                organizationId = original?.organizationId,
                folderId = content.common.folderId,
                notes = content.common.notes.ifBlank { null },
                fields = content.common.customFields.map {
                    // Linked fields are saved with no value, only the id of the login field they
                    // point to.
                    FieldView(it.name, if (it.type == FieldType.LINKED) null else it.value, it.type, it.linked?.id)
                },
                type = type,
                attachments = original?.attachments.orEmpty(),
            ),
        )
        // Runs right after the cipher is handed to the repository. A blank name returns earlier,
        // so the screen stays open.
        sendEvent(VaultAddEditEvent.NavigateBack)
    }

    companion object {
        /**
         * Labels for strength scores 0 to 4, in order.
         */
        private val STRENGTHS = listOf("Very weak", "Weak", "Fair", "Good", "Strong")

        /**
         * Puts [cipherView], which [account] edits, in [viewModel]'s state: its name, folder (when
         * it is still one of [vaultData]'s), notes, custom fields and content. An item that is not
         * being edited ([isEdit] false) starts as a copy, with no id.
         */
        @JvmStatic
        fun applyCipherUpdate(
            vaultData: VaultData,
            state: VaultAddEditState,
            isEdit: Boolean,
            viewModel: VaultAddEditViewModel,
            account: UserState.Account,
            cipherView: CipherView,
        ): Any {
            // The cipher's type becomes one of the editor's types. A login keeps its own fields,
            // and any other type is read into values by label.
            val type = VaultItemCipherType.of(cipherView.type)
            // Only the first of a login's URIs is read into the form, and null login values become
            // empty strings.
            val itemType = when (val content = cipherView.type) {
                is CipherViewType.Login -> VaultAddEditState.ViewState.Content.ItemType.Login(
                    content.v1.username.orEmpty(),
                    content.v1.password.orEmpty(),
                    content.v1.uris?.firstOrNull()?.uri.orEmpty(),
                    content.v1.totp.orEmpty(),
                )
                // An item with no type opens as an empty login.
                null -> VaultAddEditState.ViewState.Content.ItemType.Login()
                else -> VaultAddEditState.ViewState.Content.ItemType.Fields(type, content.fields().associate { it.label to it.value.orEmpty() })
            }
            // The folder id is kept only if that folder is still among the vault's; otherwise the
            // item shows no folder. The cipher itself is kept as original for save.
            val common = VaultAddEditState.ViewState.Content.Common(
                name = cipherView.name,
                folderId = cipherView.folderId?.takeIf { id -> vaultData.folderViewList.any { it.id == id } },
                notes = cipherView.notes.orEmpty(),
                customFields = cipherView.fields.map {
                    // Each custom field gets a fresh key, its null name and value become empty
                    // strings, and its linked id is mapped through VaultLinkedFieldType.fromId.
                    VaultAddEditState.ViewState.Content.Custom(UUID.randomUUID().toString(), it.name.orEmpty(), it.value.orEmpty(), it.type, VaultLinkedFieldType.fromId(it.linkedId))
                },
                original = cipherView,
            )
            // Replaces the state's id, view and folders. A copy (isEdit false) gets a null id, so
            // saving it creates a new item.
            viewModel.mutableStateFlow.value = state.copy(
                cipherId = if (isEdit) cipherView.id else null,
                viewState = VaultAddEditState.ViewState.Content(common, itemType),
                folders = vaultData.folderViewList,
            )
            return Unit
        }
    }
}
