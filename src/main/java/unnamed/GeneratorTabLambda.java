package unnamed;

import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;

import com.zenronix.app.ui.tools.feature.generator.GeneratorScreenKt;
import com.zenronix.ui.platform.components.segment.SegmentedButtonState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GeneratorTabLambda implements Function2 {

    public final byte index;

    public final SingleChoiceSegmentedButtonRowScope tabController;

    public final SegmentedButtonState segmentState;

    public final Function1 onSelect;

    public GeneratorTabLambda(SingleChoiceSegmentedButtonRowScope controller, SegmentedButtonState segmentedButtonState, Function1 callback, byte b) {
        this.index = b;
        this.tabController = controller;
        this.segmentState = segmentedButtonState;
        this.onSelect = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                return GeneratorScreenKt.passwordTab(this.tabController, this.segmentState, this.onSelect, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return GeneratorScreenKt.passphraseTab(this.tabController, this.segmentState, this.onSelect, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return GeneratorScreenKt.usernameTab(this.tabController, this.segmentState, this.onSelect, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
