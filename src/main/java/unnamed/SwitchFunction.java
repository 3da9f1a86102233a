package unnamed;

import java.util.WeakHashMap;

// Each tag selects one of the two-argument lambdas that share this class.
public final class SwitchFunction implements ComposeFunction {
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
        final Object o = UnitValue.INSTANCE;
        switch (tag) {
            default: {
                final KeyedSlot parent = (KeyedSlot) p1;
                final KeyedSlot child = (KeyedSlot) p2;
                ComposeSlot slot = null;
                String key;
                if (parent == null || (key = parent.key) == null) {
                    key = child.key;
                }

                if (parent != null) {
                    slot = parent.slot;
                }
                if (slot == null) {
                    slot = child.slot;
                }
                return new KeyedSlot(key, slot);
            }
            case 0: {
                final UiComposerImpl composer = (UiComposerImpl) p1;
                final int intValue = ((Number) p2).intValue();
                if (!composer.shouldRun(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    composer.skipToEnd();
                }
                return o;
            }
            case 1: {
                final UiComposerImpl composer2 = (UiComposerImpl) p1;
                final int intValue2 = ((Number) p2).intValue();
                if (!composer2.shouldRun(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
                    composer2.skipToEnd();
                }
                return o;
            }
            case 2: {
                final UiComposerImpl composer3 = (UiComposerImpl) p1;
                final int intValue3 = ((Number) p2).intValue();
                if (!composer3.shouldRun(intValue3 & 0x1, (intValue3 & 0x3) != 0x2)) {
                    composer3.skipToEnd();
                }
                return o;
            }
            case 3: {
                final UiComposerImpl composer4 = (UiComposerImpl) p1;
                final int intValue4 = ((Number) p2).intValue();
                if (!composer4.shouldRun(intValue4 & 0x1, (intValue4 & 0x3) != 0x2)) {
                    composer4.skipToEnd();
                }
                return o;
            }
            case 4: {
                final UiComposerImpl composer3 = (UiComposerImpl) p1;
                final int intValue4 = ((Number) p2).intValue();
                if (composer3.shouldRun(intValue4 & 0x1, (intValue4 & 0x3) != 0x2)) {
                    ThemedComponents.INSTANCE.render(null, 0.0f, 0.0f, null, 0L, composer3, 196608);
                }
                else {
                    composer3.skipToEnd();
                }
                return o;
            }
            case 5: {
                UiComposerImpl composer5 = (UiComposerImpl) p1;
                final int intValue5 = ((Number) p2).intValue();
                if (composer5.shouldRun(intValue5 & 0x1, (intValue5 & 0x3) != 0x2)) {
                    ThemedComponents.INSTANCE.render(null, 0.0f, 0.0f, null, 0L, composer5, 196608);
                }
                else {
                    composer5.skipToEnd();
                }
                return o;
            }
            case 6: {
                UiComposerImpl composer6 = (UiComposerImpl) p1;
                final int intValue6 = ((Number) p2).intValue();
                if (!composer6.shouldRun(intValue6 & 0x1, (intValue6 & 0x3) != 0x2)) {
                    composer6.skipToEnd();
                }
                return o;
            }
            case 7: {
                UiComposerImpl composer7 = (UiComposerImpl) p1;
                ((Number) p2).intValue();
                composer7.startGroup(-511854661);
                final ThemedComponents theme = ThemedComponents.INSTANCE;
                final WeakHashMap holders = InsetsHolderRegistry.holders;
                final InsetsSpec insets = InsetsLookup.current(composer7).insets;
                final SidedInsets sidedInsets = new SidedInsets(insets, 48);
                composer7.endGroup(false);
                return sidedInsets;
            }
            case 8: {
                final long color = ((PackedColor) p2).value;
                // 16L is saved as false, any other value as its ARGB int
                return color == 16L ? (Object) Boolean.FALSE : Integer.valueOf(ColorMath.toArgb(color));
            }
        }
    }
}
