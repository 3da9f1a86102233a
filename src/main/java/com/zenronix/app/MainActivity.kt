package com.zenronix.app

import android.app.Activity
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.ComposeContentView

class MainActivity : Activity() {
    lateinit var contentView: ComposeContentView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content: @Composable () -> Unit = { AppContent() }
        @Suppress("UNCHECKED_CAST")
        contentView = ComposeContentView(this).apply { setContent(content as (Composer, Int) -> Unit) }
        setContentView(contentView)
    }
}

@Composable
fun AppContent() {
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {}
    }
}
