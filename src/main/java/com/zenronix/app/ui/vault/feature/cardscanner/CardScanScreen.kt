package com.zenronix.app.ui.vault.feature.cardscanner

import android.app.Activity
import android.content.pm.PackageManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zenronix.ui.platform.components.appbar.ZenronixTopAppBar
import kotlinx.serialization.Serializable
import unnamed.StatusBarAppearanceLambda

@Serializable
data object CardScanRoute

fun NavController.navigateToCardScan() = navigate(CardScanRoute)

fun NavGraphBuilder.cardScanDestination(onNavigateBack: () -> Unit) = composable<CardScanRoute> { CardScanScreen(onNavigateBack) }

/** One of this screen's status bar and camera lambdas, as composable content. */
@Suppress("UNCHECKED_CAST")
private fun asContent(lambda: StatusBarAppearanceLambda) = lambda as @Composable () -> Unit

/**
 * Scans a payment card with the device's camera, under light status and navigation bar icons.
 * A card's details are entered by hand when no card is found.
 */
@Composable
fun CardScanScreen(onNavigateBack: () -> Unit) {
    val activity = LocalContext.current as Activity
    val hasCamera = remember(activity) { activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) }
    asContent(StatusBarAppearanceLambda(false, activity.window.decorView, 0, 0, 2))()
    asContent(StatusBarAppearanceLambda(false, activity.window.decorView, 0, 0, 1))()
    Scaffold(topBar = { ZenronixTopAppBar("Scan card", onNavigateBack) }) { padding ->
        Column(Modifier.padding(padding)) {
            asContent(StatusBarAppearanceLambda(hasCamera, Modifier, 0, 2, 3))()
            OutlinedButton(onNavigateBack, Modifier.fillMaxWidth().padding(16.dp)) { Text("Enter card details manually") }
        }
    }
}

/** The camera's view, or what the scan has when there is no camera. */
@Composable
fun CardScanContent(isCameraAvailable: Boolean, modifier: Modifier = Modifier) {
    Box(modifier.fillMaxWidth().height(240.dp).background(Color.Black), contentAlignment = Alignment.Center) {
        Text(
            if (isCameraAvailable) "Position the card in the frame to scan it." else "No camera is available on this device, so no card can be scanned.",
            color = Color.White,
        )
    }
}

/** Composes the camera's view again, as its restart lambda does. */
@Composable
fun restartCardScanContent(isCameraAvailable: Boolean, modifier: Modifier, changed: Int, default: Int): Any =
    CardScanContent(isCameraAvailable, if (default and 2 != 0) Modifier else modifier)
