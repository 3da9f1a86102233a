/*
 * Value object for a window's int flag word, an inherit-policy bit, three toggles and a short
 * window type, with equality over all six fields.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class WindowFlags {
    public final int flags;
    public final boolean inheritPolicy;
    public final boolean primaryToggle;
    public final boolean secondaryToggle;
    public final boolean tertiaryToggle;
    public final short windowType;

    public WindowFlags(boolean focusable, SecureFlagPolicy securePolicy, boolean clippingEnabled, int defaultMask) {
        // Packs the options: focusable gives 262144, otherwise 262152, one extra bit of 8;
        // SecureOn adds 8192; clipping off adds 512. For example focusable, SecureOn, clipping off
        // gives 262144 | 8192 | 512 = 270848.
        this((focusable ? 262144 : 262152) | (securePolicy == SecureFlagPolicy.SecureOn ? 8192 : 0) | (!clippingEnabled ? 512 : 0), securePolicy == SecureFlagPolicy.Inherit);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WindowFlags) {
                WindowFlags windowFlags = (WindowFlags) other;
                if (this.flags == windowFlags.flags && this.inheritPolicy == windowFlags.inheritPolicy
                        && this.primaryToggle == windowFlags.primaryToggle
                        && this.secondaryToggle == windowFlags.secondaryToggle
                        && this.tertiaryToggle == windowFlags.tertiaryToggle
                        && this.windowType == windowFlags.windowType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with multiplier 31, including one constant false step, then adds
        // windowType and multiplies by 31.
        int hash = this.flags * 31;
        for (boolean bit : new boolean[] {this.inheritPolicy, this.primaryToggle, this.secondaryToggle, this.tertiaryToggle, false}) {
            hash = (hash + Boolean.hashCode(bit)) * 31;
        }
        return (hash + this.windowType) * 31;
    }

    public WindowFlags(int flags, boolean inheritPolicy) {
        this.flags = flags;
        this.inheritPolicy = inheritPolicy;
        this.primaryToggle = true;
        this.secondaryToggle = true;
        this.tertiaryToggle = true;
        // This is the only constructor that assigns fields, so the toggles always start true and
        // the type always starts at 1002.
        this.windowType = 1002;
    }

    public WindowFlags(boolean focusable) {
        // Passing Inherit makes inheritPolicy true, and clipping on adds no 512 bit.
        this(focusable, SecureFlagPolicy.Inherit, true, 0);
    }
}
