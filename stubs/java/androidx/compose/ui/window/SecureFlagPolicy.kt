/*
 * Stand-in for Compose's Android-only SecureFlagPolicy (the desktop artifacts lack it): whether a
 * popup or dialog window inherits, sets or clears the secure flag.
 */
package androidx.compose.ui.window

enum class SecureFlagPolicy {
    Inherit,
    SecureOn,
    SecureOff,
}
