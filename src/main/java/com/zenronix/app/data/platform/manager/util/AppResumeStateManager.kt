package com.zenronix.app.data.platform.manager.util

/**
 * Keeps which screen the app should come back to when it resumes. The generator screen is handed
 * one; nothing here restores a screen yet, so it has no members.
 */
class AppResumeStateManager
