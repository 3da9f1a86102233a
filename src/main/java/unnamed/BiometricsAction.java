package unnamed;

import com.zenronix.app.ui.platform.feature.biometrics.UpdateBiometricsScreenKt;
import com.zenronix.app.ui.platform.feature.biometrics.UpdateBiometricsViewModel;
import kotlin.jvm.functions.Function0;

public final class BiometricsAction implements Function0 {
    public final byte kind;
    public final UpdateBiometricsViewModel model;

    public BiometricsAction(UpdateBiometricsViewModel model, byte kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default -> {
                return UpdateBiometricsScreenKt.onBackClicked(model);
            }
            case 0 -> {
                return UpdateBiometricsScreenKt.onEnableClicked(model);
            }
            case 1 -> {
                return UpdateBiometricsScreenKt.onDismissRequested(model);
            }
            case 2 -> {
                return UpdateBiometricsScreenKt.onSkipClicked(model);
            }
            case 3 -> {
                return UpdateBiometricsScreenKt.onConfirmClicked(model);
            }
        }
    }
}
