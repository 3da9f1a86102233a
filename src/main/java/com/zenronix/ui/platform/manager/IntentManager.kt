package com.zenronix.ui.platform.manager

/**
 * Starts other apps' screens for the app's screens. The generator screen is handed one; no screen
 * here starts another app yet, so it has no members.
 */
class IntentManager
