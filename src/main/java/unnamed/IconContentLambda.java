/*
 * Draws one icon button for an action slot: index 0 shows the icon named Filled.Edit and any other
 * index the one named Filled.DateRange, each with its own string label. Both vector icons are
 * built once from path commands and cached in static fields of v58, so later calls reuse them. The
 * click handler is wrapped in a j61 that the composer holder remembers and rebuilds only when the
 * handler changes. When the holder reports the body can be skipped, nothing is drawn.
 */
package unnamed;

import java.util.ArrayList;

public final class IconContentLambda implements f52 {
    public final int index;
    public final r42 onClick;
    public final ke3 modifierHolder;

    public IconContentLambda(int actionIndex, r42 clickHandler, ke3 modifierState) {
        this.index = actionIndex;
        this.onClick = clickHandler;
        this.modifierHolder = modifierState;
    }

    @Override
    public final Object invoke(Object composerInput, Object intInput) {
        zu0 composer = (zu0) composerInput;
        int flags = ((Number) intInput).intValue();
        int index = this.index;
        r42 clickAction = this.onClick;
        ke3 modifierSlot = this.modifierHolder;
        // The low two bits decide this: 2 gives false, and 0, 1 or 3 give true; for flags 6 the
        // low bits are 2, so false.
        boolean skip = (flags & 3) != 2;
        int mask = flags & 1;
        i62 holder = (i62) composer;
        // When N returns false the whole body is skipped and Q() runs instead.
        if (holder.N(mask, skip)) {
            e08 cachedValue = yu0.a;
            if (index == 0) {
                // Each branch opens with W under its own key and closes with p(false); the two
                // calls must stay paired.
                holder.W(-101264927);
                sh2 editIcon = v58.a;
                if (editIcon == null) {
                    // Lazily builds and caches the edit icon
                    rh2 builderEdit = new rh2("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    int fillType = h06.a;
                    v25 fillColorEdit = new v25(sp0.b);
                    hb2 pathEdit = new hb2((byte) 1);
                    pathEdit.j(3.0f, 17.25f);
                    // This node goes straight onto the path's list b, so it has to be added
                    // between the move and the next command to keep the outline in order.
                    i04 lineNode = new i04(21.0f);
                    ArrayList nodes = pathEdit.b;
                    nodes.add(lineNode);
                    pathEdit.g(3.75f);
                    pathEdit.h(17.81f, 9.94f);
                    pathEdit.i(-3.75f, -3.75f);
                    pathEdit.h(3.0f, 17.25f);
                    // e() closes the first outline before j starts the second.
                    pathEdit.e();
                    pathEdit.j(20.71f, 7.04f);
                    pathEdit.f(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    pathEdit.i(-2.34f, -2.34f);
                    pathEdit.f(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    pathEdit.i(-1.83f, 1.83f);
                    pathEdit.i(3.75f, 3.75f);
                    pathEdit.i(1.83f, -1.83f);
                    pathEdit.e();
                    // rh2.c adds the node list and fill to the builder; d() then yields the icon
                    // that is cached.
                    rh2.c(builderEdit, nodes, fillColorEdit);
                    editIcon = builderEdit.d();
                    v58.a = editIcon;
                }

                // Label text is read through en7.b with a string resource id.
                String editLabel = en7.b(holder, 2131755856);

                // f reports whether clickAction differs from what the holder stored, and K returns
                // the remembered slot, where yu0.a marks an empty one.
                boolean clickChanged = holder.f(clickAction);
                Object clickListener = holder.K();
                if (clickChanged || clickListener == cachedValue) {
                    // A new j61 is built and stored with f0 only when the handler changed or the
                    // slot is empty; this branch uses byte 0, the date branch byte 1.
                    clickListener = new j61(clickAction, (byte) 0);
                    holder.f0(clickListener);
                }

                // Draws the button from the remembered listener, the icon, the label and the
                // modifier, passing false, 0 and 16.
                x61.h((p42) clickListener, editIcon, editLabel, modifierSlot, false, holder, 0, 16);
                holder.p(false);
            } else {
                holder.W(-100967048);
                sh2 calendarIcon = v58.b;
                // Same lazy build as above, cached in v58.b.
                if (calendarIcon == null) {
                    // Lazily builds and caches the date range icon
                    rh2 builderCal = new rh2("Filled.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    int fillType = h06.a;
                    v25 fillColorCal = new v25(sp0.b);
                    hb2 pathCal = new hb2((byte) 1);
                    pathCal.j(9.0f, 11.0f);
                    pathCal.h(7.0f, 11.0f);
                    pathCal.l(2.0f);
                    pathCal.g(2.0f);
                    pathCal.l(-2.0f);
                    pathCal.e();
                    pathCal.j(13.0f, 11.0f);
                    pathCal.g(-2.0f);
                    pathCal.l(2.0f);
                    pathCal.g(2.0f);
                    pathCal.l(-2.0f);
                    pathCal.e();
                    pathCal.j(17.0f, 11.0f);
                    pathCal.g(-2.0f);
                    pathCal.l(2.0f);
                    pathCal.g(2.0f);
                    pathCal.l(-2.0f);
                    pathCal.e();
                    pathCal.j(19.0f, 4.0f);
                    pathCal.g(-1.0f);
                    pathCal.h(18.0f, 2.0f);
                    pathCal.g(-2.0f);
                    pathCal.l(2.0f);
                    pathCal.h(8.0f, 4.0f);
                    pathCal.h(8.0f, 2.0f);
                    pathCal.h(6.0f, 2.0f);
                    pathCal.l(2.0f);
                    pathCal.h(5.0f, 4.0f);
                    pathCal.f(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                    pathCal.h(3.0f, 20.0f);
                    pathCal.f(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                    pathCal.g(14.0f);
                    pathCal.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathCal.h(21.0f, 6.0f);
                    pathCal.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathCal.e();
                    pathCal.j(19.0f, 20.0f);
                    pathCal.h(5.0f, 20.0f);
                    pathCal.h(5.0f, 9.0f);
                    pathCal.g(14.0f);
                    pathCal.l(11.0f);
                    pathCal.e();
                    // The path's node list b is passed straight to the builder.
                    rh2.c(builderCal, pathCal.b, fillColorCal);
                    calendarIcon = builderCal.d();
                    v58.b = calendarIcon;
                }

                String calendarLabel = en7.b(holder, 2131755854);
                // Same remember-or-rebuild rule as in the edit branch.
                boolean clickChanged2 = holder.f(clickAction);
                Object clickListener2 = holder.K();
                if (clickChanged2 || clickListener2 == cachedValue) {
                    clickListener2 = new j61(clickAction, (byte) 1);
                    holder.f0(clickListener2);
                }
                x61.h((p42) clickListener2, calendarIcon, calendarLabel, modifierSlot, false, holder, 0, 16);
                holder.p(false);
            }
        } else {
            holder.Q();
        }
        // Both the drawn and the skipped paths return zr5.a.
        return zr5.a;
    }
}
