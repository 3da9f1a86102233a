/*
 * Two-argument callback that unpacks a Composer and an Integer flag word and forwards them,
 * with four captured values, to one of four functions chosen by kind. Kinds 0 to 2 go to the
 * status bar appearance functions d, c and a, and every other kind goes to the card scan screen
 * function. The captured flag and both ints are passed through unchanged in every branch.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenronix.app.ui.vault.feature.cardscanner.CardScanScreenKt;
import com.zenronix.ui.platform.base.util.StatusBarsAppearanceAffectKt;
import kotlin.jvm.functions.Function2;

public final class StatusBarAppearanceLambda implements Function2 {
    public final byte kind;
    public final boolean flag;
    public final Object target;
    public final int changed;
    public final int defaults;

    public StatusBarAppearanceLambda(boolean flag, Object target, int changed, int defaults, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerInput, Object changedInput) {
        switch (this.kind) {
            case 0: {
                // Kinds 0 to 2 read target as a View; storing anything else with these kinds
                // throws ClassCastException here.
                View viewTarget = (View) this.target;
                Composer composerArg = (Composer) composerInput;
                // The second argument must be a non-null Integer, or unboxing throws.
                int compositionInt = ((Integer) changedInput).intValue();
                return StatusBarsAppearanceAffectKt.restartSystemBarsAppearance(this.flag, viewTarget, this.changed, this.defaults, composerArg, compositionInt);
            }
            case 1: {
                View viewTargetSecond = (View) this.target;
                Composer composerArgSecond = (Composer) composerInput;
                int compositionIntSecond = ((Integer) changedInput).intValue();
                return StatusBarsAppearanceAffectKt.restartNavigationBarsAppearance(this.flag, viewTargetSecond, this.changed, this.defaults, composerArgSecond, compositionIntSecond);
            }
            case 2: {
                View viewTargetThird = (View) this.target;
                Composer composerArgThird = (Composer) composerInput;
                int compositionIntThird = ((Integer) changedInput).intValue();
                return StatusBarsAppearanceAffectKt.restartStatusBarsAppearance(this.flag, viewTargetThird, this.changed, this.defaults, composerArgThird, compositionIntThird);
            }
            default: {
                // This branch reads target as a Modifier instead, so the kind given at construction
                // must match the type of target.
                Modifier modifier = (Modifier) this.target;
                Composer composerArgFourth = (Composer) composerInput;
                int compositionIntFourth = ((Integer) changedInput).intValue();
                return CardScanScreenKt.restartCardScanContent(this.flag, modifier, this.changed, this.defaults, composerArgFourth, compositionIntFourth);
            }
        }
    }
}
