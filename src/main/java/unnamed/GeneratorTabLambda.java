package unnamed;

import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;

import com.zenronix.app.ui.tools.feature.generator.GeneratorScreenKt;
import com.zenronix.ui.platform.components.segment.SegmentedButtonState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GeneratorTabLambda implements Function2 {

    public final byte index;

    public final SingleChoiceSegmentedButtonRowScope rowScope;

    public final SegmentedButtonState segment;

    public final Function1 onSelect;

    public GeneratorTabLambda(SingleChoiceSegmentedButtonRowScope rowScope, SegmentedButtonState segment, Function1 onSelect, byte index) {
        this.index = index;
        this.rowScope = rowScope;
        this.segment = segment;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                return GeneratorScreenKt.passwordTab(this.rowScope, this.segment, this.onSelect, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return GeneratorScreenKt.passphraseTab(this.rowScope, this.segment, this.onSelect, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return GeneratorScreenKt.usernameTab(this.rowScope, this.segment, this.onSelect, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
