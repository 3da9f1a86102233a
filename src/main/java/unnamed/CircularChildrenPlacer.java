package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class CircularChildrenPlacer implements Function1 {
    public final Placeable backgroundChild;
    public final ArrayList orbitChildren;
    public final Placeable centerChild;
    public final long constraints;
    public final float radius;
    public final float angleStep;

    public CircularChildrenPlacer(Placeable placeable, ArrayList arrayList, Placeable placeable2, long j, float f, float f2) {
        this.backgroundChild = placeable;
        this.orbitChildren = arrayList;
        this.centerChild = placeable2;
        this.constraints = j;
        this.radius = f;
        this.angleStep = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        Placeable placeable = this.backgroundChild;
        if (placeable != null) {
            ComposeInterop.placeAt(layout, placeable, 0, 0);
        }
        ArrayList arrayList = this.orbitChildren;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Placeable placeable2 = (Placeable) arrayList.get(i);
            long j = this.constraints;
            int width = (ComposeInterop.maxWidth(j) / 2) - (placeable2.getWidth() / 2);
            int height = (ComposeInterop.maxHeight(j) / 2) - (placeable2.getHeight() / 2);
            double d = this.radius;
            // Angles start at the top of the circle (-90 degrees).
            double d2 = (i * this.angleStep) - 1.5707963267948966d;
            ComposeInterop.placeAt(layout, placeable2, MathKt.roundToInt((Math.cos(d2) * d) + width), MathKt.roundToInt((Math.sin(d2) * d) + height));
        }
        Placeable placeable3 = this.centerChild;
        if (placeable3 != null) {
            ComposeInterop.placeAt(layout, placeable3, (ComposeInterop.maxWidth(this.constraints) - placeable3.getWidth()) / 2, (ComposeInterop.maxHeight(this.constraints) - placeable3.getHeight()) / 2);
        }
        return Unit.INSTANCE;
    }
}
