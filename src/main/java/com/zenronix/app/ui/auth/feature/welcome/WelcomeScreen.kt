/*
 * Shows the welcome pages in a pager with one dot per page, plus create-account and log-in
 * buttons, all driven by WelcomeViewModel. WelcomeScreen collects the state and handles the two
 * navigation events. welcomeContent builds a ComposeLambda from the state, a scroll modifier, the
 * lock icon and callbacks that send actions, then calls it as a composable. WelcomeScreenContent
 * keeps the pager and the state's page index in step in both directions.
 */
package com.zenronix.app.ui.auth.feature.welcome

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenronix.ui.platform.base.EventsEffect
import unnamed.ComposeLambda

/**
 * The first screen of the sign-in flow: the app's pages, and the way to create an account or to
 * log in.
 */
@Composable
fun WelcomeScreen(
    onNavigateToCreateAccount: () -> Unit,
    onNavigateToLogin: () -> Unit,
    viewModel: WelcomeViewModel = viewModel { WelcomeViewModel() },
) {
    // Kept as a State object and passed on whole, so welcomeContent reads its value itself.
    val state = viewModel.stateFlow.collectAsState()
    // Remembered at screen level and handed to welcomeContent, which scrolls the whole content
    // with it.
    val scrollState = rememberScrollState()
    EventsEffect(viewModel) { event ->
        when (event) {
            WelcomeEvent.NavigateToCreateAccount -> onNavigateToCreateAccount()
            WelcomeEvent.NavigateToLogin -> onNavigateToLogin()
        }
    }
    Scaffold { padding ->
        Column(Modifier.padding(padding)) { welcomeContent(scrollState, viewModel, state) }
    }
}

/** The welcome screen's scaffold content, scrolling with [scrollState]. */
@Composable
fun welcomeContent(scrollState: ScrollState, viewModel: WelcomeViewModel, state: State<WelcomeState>): Any {
    // The ComposeLambda is cast to a parameterless composable and called at once. The cast is
    // unchecked, which is why the warning is suppressed.
    @Suppress("UNCHECKED_CAST")
    (ComposeLambda(
        state.value,
        Modifier.verticalScroll(scrollState),
        rememberVectorPainter(Icons.Filled.Lock),
        { it: Int -> viewModel.trySendAction(WelcomeAction.PagerSwipe(it)) },
        { it: Int -> viewModel.trySendAction(WelcomeAction.DotClick(it)) },
        { viewModel.trySendAction(WelcomeAction.CreateAccountClick) },
        { viewModel.trySendAction(WelcomeAction.LoginClick) },
        0, 0, 10.toByte(),
    ) as @Composable () -> Unit)()
    return Unit
}

@Composable
fun WelcomeScreenContent(
    state: WelcomeState,
    painter: Painter,
    onPagerSwipe: (Int) -> Unit,
    onDotClick: (Int) -> Unit,
    onCreateAccountClick: () -> Unit,
    onLoginClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The pager starts on the state's page and takes its page count from state.pages, so it shows
    // exactly as many pages as the list holds.
    val pagerState = rememberPagerState(state.index) { state.pages.size }
    // The two effects keep the pager and the state in step. A swipe changes currentPage, which
    // reports PagerSwipe. Tapping dot 1 while on page 0 changes state.index, which animates the
    // pager to page 1, and that currentPage change then reports PagerSwipe(1).
    LaunchedEffect(pagerState.currentPage) { onPagerSwipe(pagerState.currentPage) }
    // That report stores the index the state already holds, so this effect's key stays 1 and the
    // effect does not restart.
    LaunchedEffect(state.index) { pagerState.animateScrollToPage(state.index) }
    Column(modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        HorizontalPager(pagerState, Modifier.height(320.dp)) { index ->
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(painter, null, Modifier.size(96.dp))
                Text(state.pages[index].title, style = MaterialTheme.typography.headlineSmall)
                Text(state.pages[index].message, style = MaterialTheme.typography.bodyMedium)
            }
        }
        Row {
            // One radio button per page, checked only for the page at state.index. With the two
            // default pages, index 1 checks the second button.
            state.pages.indices.forEach { index -> RadioButton(index == state.index, onClick = { onDotClick(index) }) }
        }
        Button(onCreateAccountClick, Modifier.fillMaxWidth()) { Text("Create account") }
        OutlinedButton(onLoginClick, Modifier.fillMaxWidth()) { Text("Log in") }
    }
}

/** Composes the welcome screen's content again, as its restart lambda does. */
@Composable
fun restartWelcomeScreen(
    state: WelcomeState,
    painter: Painter,
    onPagerSwipe: (Int) -> Unit,
    onDotClick: (Int) -> Unit,
    onCreateAccountClick: () -> Unit,
    onLoginClick: () -> Unit,
    modifier: Modifier,
    changed: Int,
    default: Int,
): Any {
    // The and is applied before != 0. So default 65 gives 64 and uses the empty Modifier, while
    // default 1 gives 0 and keeps the passed modifier.
    WelcomeScreenContent(state, painter, onPagerSwipe, onDotClick, onCreateAccountClick, onLoginClick, if (default and 64 != 0) Modifier else modifier)
    return Unit
}
