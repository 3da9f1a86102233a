/*
 * Connects the item listing screen to type-safe navigation; the route carries a type's enum name
 * and a folder id, either of which may be null, and the destination turns them back into a
 * VaultItemListingViewModel.
 */
package com.zenronix.app.ui.vault.feature.itemlisting

import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.zenronix.app.ZenronixApplication
import com.zenronix.app.ui.vault.model.VaultItemCipherType
import kotlinx.serialization.Serializable

/** The items of the type named [typeName], or of the folder [folderId]. */
@Serializable
data class VaultItemListingRoute(val typeName: String?, val folderId: String?)

/**
 * The type goes into the route as its enum name, since the route holds only strings.
 */
fun NavController.navigateToVaultItemListing(type: VaultItemCipherType?, folderId: String?) =
    navigate(VaultItemListingRoute(type?.name, folderId))

fun NavGraphBuilder.vaultItemListingDestination(onNavigateBack: () -> Unit, onNavigateToItem: (String) -> Unit) =
    composable<VaultItemListingRoute> { entry ->
        val app = LocalContext.current.applicationContext as ZenronixApplication
        val route = entry.toRoute<VaultItemListingRoute>()
        /**
         * A null name gives a null type, and a name with no matching constant makes valueOf throw.
         */
        val type = route.typeName?.let { VaultItemCipherType.valueOf(it) }
        VaultItemListingScreen(viewModel { VaultItemListingViewModel(app, type, route.folderId) }, onNavigateBack, onNavigateToItem)
    }
