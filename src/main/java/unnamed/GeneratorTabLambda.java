package unnamed;

import com.zenronix.app.ui.tools.feature.generator.GeneratorScreenKt;
import com.zenronix.ui.platform.components.segment.SegmentedButtonState;

public final class GeneratorTabLambda implements ComposeFunction {

    public final byte index;

    public final TabController tabController;

    public final SegmentedButtonState segmentState;

    public final SelectCallback onSelect;

    public GeneratorTabLambda(TabController controller, SegmentedButtonState segmentedButtonState, SelectCallback callback, byte b) {
        this.index = b;
        this.tabController = controller;
        this.segmentState = segmentedButtonState;
        this.onSelect = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return GeneratorScreenKt.generatorTabCase0(this.tabController, this.segmentState, this.onSelect, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return GeneratorScreenKt.generatorTabCase1(this.tabController, this.segmentState, this.onSelect, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return GeneratorScreenKt.generatorTabCase2(this.tabController, this.segmentState, this.onSelect, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
