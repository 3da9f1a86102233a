package unnamed;

import java.util.ArrayList;

public final class CircularChildrenPlacer implements Block {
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
        PlacementScope layout = (PlacementScope) obj;
        Placeable placeable = this.backgroundChild;
        if (placeable != null) {
            PlacementScope.place(layout, placeable, 0, 0);
        }
        ArrayList arrayList = this.orbitChildren;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Placeable placeable2 = (Placeable) arrayList.get(i);
            long j = this.constraints;
            int width = (Constraints.width(j) / 2) - (placeable2.width / 2);
            int height = (Constraints.height(j) / 2) - (placeable2.height / 2);
            double d = this.radius;
            // Angles start at the top of the circle (-90 degrees).
            double d2 = (i * this.angleStep) - 1.5707963267948966d;
            PlacementScope.place(layout, placeable2, MathUtils.roundToInt((Math.cos(d2) * d) + width), MathUtils.roundToInt((Math.sin(d2) * d) + height));
        }
        Placeable placeable3 = this.centerChild;
        if (placeable3 != null) {
            PlacementScope.place(layout, placeable3, (Constraints.maxWidth(this.constraints) - placeable3.width) / 2, (Constraints.maxHeight(this.constraints) - placeable3.height) / 2);
        }
        return Unit.INSTANCE;
    }
}
