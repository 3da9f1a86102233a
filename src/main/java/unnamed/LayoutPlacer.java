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

    public LayoutPlacer(Placeable centerChild, Placeable leftChild, int leftX, int leftY, Placeable rightChild, int rightX, int rightY, int boundsWidth, int boundsHeight, byte mode) {
        this.mode = mode;
        this.centerChild = centerChild;
        this.leftChild = leftChild;
        this.leftX = leftX;
        this.leftY = leftY;
        this.rightChild = rightChild;
        this.rightX = rightX;
        this.rightY = rightY;
        this.boundsWidth = boundsWidth;
        this.boundsHeight = boundsHeight;
    }

    @Override
    public final Object invoke(Object scope) {
        Placeable.PlacementScope $this$layout = (Placeable.PlacementScope) scope;
        switch (this.mode) {
            case 0:
                if (this.centerChild != null) {
                    ComposeInterop.placeAt($this$layout, this.centerChild, (this.boundsWidth - this.centerChild.getWidth()) / 2, (this.boundsHeight - this.centerChild.getHeight()) / 2);
                }
                ComposeInterop.placeAt($this$layout, this.leftChild, this.leftX, this.leftY);
                ComposeInterop.placeAt($this$layout, this.rightChild, this.rightX, this.rightY);
                return Unit.INSTANCE;
            default:
                if (this.centerChild != null) {
                    ComposeInterop.placeAt($this$layout, this.centerChild, (this.boundsWidth - this.centerChild.getWidth()) / 2, (this.boundsHeight - this.centerChild.getHeight()) / 2);
                }
                ComposeInterop.placeAt($this$layout, this.leftChild, this.leftX, this.leftY);
                ComposeInterop.placeAt($this$layout, this.rightChild, this.rightX, this.rightY);
                return Unit.INSTANCE;
        }
    }
}
