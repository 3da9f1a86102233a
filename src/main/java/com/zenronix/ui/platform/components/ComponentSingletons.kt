package com.zenronix.ui.platform.components

import androidx.compose.runtime.Composable
import unnamed.ComposableSingletonsDispatch

/** A shared component's capture-free composable, by its tag in [ComposableSingletonsDispatch]. */
@Suppress("UNCHECKED_CAST")
fun componentSingleton(tag: Int) = ComposableSingletonsDispatch(tag.toByte()) as @Composable () -> Unit
