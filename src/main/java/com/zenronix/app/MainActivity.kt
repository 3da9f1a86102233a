package com.zenronix.app

import android.app.Activity
import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zenronix.ui.platform.components.snackbar.ZenronixSnackbarHostKt
import com.zenronix.ui.platform.components.snackbar.model.ZenronixSnackbarHostState
import com.zenronix.ui.platform.theme.ZenronixTheme
import unnamed.ComposeContentView

class MainActivity : Activity() {
    lateinit var contentView: ComposeContentView
        private set

    val snackbarHostState = ZenronixSnackbarHostState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content: @Composable () -> Unit = { AppContent(snackbarHostState) }
        @Suppress("UNCHECKED_CAST")
        contentView = ComposeContentView(this).apply { setContent(content as (Composer, Int) -> Unit) }
        setContentView(contentView)
    }
}

@Composable
fun AppContent(snackbarHostState: ZenronixSnackbarHostState) {
    ZenronixTheme {
        Surface(Modifier.fillMaxSize()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                ZenronixSnackbarHostKt.ZenronixSnackbarHost(snackbarHostState, Modifier, null, currentComposer, 0, 4)
            }
        }
    }
}
