package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacer implements Function1 {
    public final byte mode;
    public final Placeable centerChild;
    public final Placeable leftChild;
    public final int leftX;
    public final int leftY;
    public final Placeable rightChild;
    public final int rightX;
    public final int rightY;
    public final int boundsWidth;
    public final int boundsHeight;

    public LayoutPlacer(Placeable placeable, Placeable placeable2, int i, int i2, Placeable placeable3, int i3, int i4, int i5, int i6, byte b) {
        this.mode = b;
        this.centerChild = placeable;
        this.leftChild = placeable2;
        this.leftX = i;
        this.leftY = i2;
        this.rightChild = placeable3;
        this.rightX = i3;
        this.rightY = i4;
        this.boundsWidth = i5;
        this.boundsHeight = i6;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        int i = this.boundsHeight;
        int i2 = this.boundsWidth;
        int i3 = this.rightY;
        int i4 = this.rightX;
        Placeable placeable = this.rightChild;
        int i5 = this.leftY;
        int i6 = this.leftX;
        Placeable placeable2 = this.leftChild;
        Placeable placeable3 = this.centerChild;
        Placeable.PlacementScope $this$layout = (Placeable.PlacementScope) obj;
        switch (b) {
            case 0:
                if (placeable3 != null) {
                    ComposeInterop.placeAt($this$layout, placeable3, (i2 - placeable3.getWidth()) / 2, (i - placeable3.getHeight()) / 2);
                }
                ComposeInterop.placeAt($this$layout, placeable2, i6, i5);
                ComposeInterop.placeAt($this$layout, placeable, i4, i3);
                return unit;
            default:
                if (placeable3 != null) {
                    ComposeInterop.placeAt($this$layout, placeable3, (i2 - placeable3.getWidth()) / 2, (i - placeable3.getHeight()) / 2);
                }
                ComposeInterop.placeAt($this$layout, placeable2, i6, i5);
                ComposeInterop.placeAt($this$layout, placeable, i4, i3);
                return unit;
        }
    }
}
