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

    public CircularChildrenPlacer(Placeable backgroundChild, ArrayList orbitChildren, Placeable centerChild, long constraints, float radius, float angleStep) {
        this.backgroundChild = backgroundChild;
        this.orbitChildren = orbitChildren;
        this.centerChild = centerChild;
        this.constraints = constraints;
        this.radius = radius;
        this.angleStep = angleStep;
    }

    @Override
    public final Object invoke(Object scope) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) scope;
        if (this.backgroundChild != null) {
            ComposeInterop.placeAt(layout, this.backgroundChild, 0, 0);
        }
        int size = this.orbitChildren.size();
        for (int i = 0; i < size; i++) {
            Placeable child = (Placeable) this.orbitChildren.get(i);
            int x = (ComposeInterop.maxWidth(this.constraints) / 2) - (child.getWidth() / 2);
            int y = (ComposeInterop.maxHeight(this.constraints) / 2) - (child.getHeight() / 2);
            // Angles start at the top of the circle (-90 degrees).
            double angle = (i * this.angleStep) - (Math.PI / 2);
            ComposeInterop.placeAt(layout, child, MathKt.roundToInt((Math.cos(angle) * this.radius) + x), MathKt.roundToInt((Math.sin(angle) * this.radius) + y));
        }
        if (this.centerChild != null) {
            ComposeInterop.placeAt(layout, this.centerChild, (ComposeInterop.maxWidth(this.constraints) - this.centerChild.getWidth()) / 2, (ComposeInterop.maxHeight(this.constraints) - this.centerChild.getHeight()) / 2);
        }
        return Unit.INSTANCE;
    }
}
