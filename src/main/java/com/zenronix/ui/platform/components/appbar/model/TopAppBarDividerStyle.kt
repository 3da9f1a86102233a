package com.zenronix.ui.platform.components.appbar.model

/** Whether a top bar draws a divider under itself: never, or only once the content scrolls under it. */
enum class TopAppBarDividerStyle { NONE, ON_SCROLL }
