package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_notMobileKt;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.semantics.AccessibilityAction;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Each tag selects one of the two-argument lambdas that share this class.
public final class SwitchFunction implements Function2 {
    public static final SwitchFunction NullComposeFunction  = new SwitchFunction((byte) 0);
    public static final SwitchFunction NegationComposeFunction  = new SwitchFunction((byte) 1);
    public static final SwitchFunction LengthComposeFunction  = new SwitchFunction((byte) 2);
    public static final SwitchFunction EmptyContentFunction  = new SwitchFunction((byte) 3);
    public static final SwitchFunction ThemedRenderFunction  = new SwitchFunction((byte) 4);
    public static final SwitchFunction SecondThemedRenderFunction  = new SwitchFunction((byte) 5);
    public static final SwitchFunction SecondEmptyContentFunction  = new SwitchFunction((byte) 6);
    public static final SwitchFunction InsetsFunction  = new SwitchFunction((byte) 7);
    public static final SwitchFunction ColorSaveFunction  = new SwitchFunction((byte) 8);
    public static final SwitchFunction SlotMergeFunction  = new SwitchFunction((byte) 9);
    public final byte tag;

    public SwitchFunction(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Object o = Unit.INSTANCE;
        switch (tag) {
            default: {
                final AccessibilityAction parent = (AccessibilityAction) p1;
                final AccessibilityAction child = (AccessibilityAction) p2;
                Function slot = null;
                String key;
                if (parent == null || (key = parent.getLabel()) == null) {
                    key = child.getLabel();
                }

                if (parent != null) {
                    slot = parent.getAction();
                }
                if (slot == null) {
                    slot = child.getAction();
                }
                return new AccessibilityAction(key, slot);
            }
            case 0: {
                final Composer composer = (Composer) p1;
                final int intValue = ((Number) p2).intValue();
                if (!composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    composer.skipToGroupEnd();
                }
                return o;
            }
            case 1: {
                final Composer composer2 = (Composer) p1;
                final int intValue2 = ((Number) p2).intValue();
                if (!composer2.shouldExecute((intValue2 & 0x3) != 0x2, intValue2 & 0x1)) {
                    composer2.skipToGroupEnd();
                }
                return o;
            }
            case 2: {
                final Composer composer3 = (Composer) p1;
                final int intValue3 = ((Number) p2).intValue();
                if (!composer3.shouldExecute((intValue3 & 0x3) != 0x2, intValue3 & 0x1)) {
                    composer3.skipToGroupEnd();
                }
                return o;
            }
            case 3: {
                final Composer composer4 = (Composer) p1;
                final int intValue4 = ((Number) p2).intValue();
                if (!composer4.shouldExecute((intValue4 & 0x3) != 0x2, intValue4 & 0x1)) {
                    composer4.skipToGroupEnd();
                }
                return o;
            }
            case 4: {
                final Composer composer3 = (Composer) p1;
                final int intValue4 = ((Number) p2).intValue();
                if (composer3.shouldExecute((intValue4 & 0x3) != 0x2, intValue4 & 0x1)) {
                    ComposeInterop.dragHandle(composer3, 0);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return o;
            }
            case 5: {
                Composer composer5 = (Composer) p1;
                final int intValue5 = ((Number) p2).intValue();
                if (composer5.shouldExecute((intValue5 & 0x3) != 0x2, intValue5 & 0x1)) {
                    ComposeInterop.dragHandle(composer5, 0);
                }
                else {
                    composer5.skipToGroupEnd();
                }
                return o;
            }
            case 6: {
                Composer composer6 = (Composer) p1;
                final int intValue6 = ((Number) p2).intValue();
                if (!composer6.shouldExecute((intValue6 & 0x3) != 0x2, intValue6 & 0x1)) {
                    composer6.skipToGroupEnd();
                }
                return o;
            }
            case 7: {
                Composer composer7 = (Composer) p1;
                ((Number) p2).intValue();
                composer7.startReplaceGroup(-511854661);
                final BottomSheetDefaults theme = BottomSheetDefaults.INSTANCE;
                final WindowInsets insets = WindowInsets_notMobileKt.getSafeDrawing(WindowInsets.Companion, composer7, 0);
                final WindowInsets sidedInsets = ComposeInterop.only(insets, 48);
                composer7.endReplaceGroup();
                return sidedInsets;
            }
            case 8: {
                final long color = ComposeInterop.packedColor(p2);
                // 16L is saved as false, any other value as its ARGB int
                return color == 16L ? (Object) Boolean.FALSE : Integer.valueOf(ComposeInterop.toArgb(color));
            }
        }
    }
}
