/*
 * Draws one icon button for an action slot: index 0 shows the icon named Filled.Edit and any other
 * index the one named Filled.DateRange, each with its own string label. Both vector icons are
 * built once from path commands and cached in static fields of IconCache, so later calls reuse them. The
 * click handler is wrapped in a listener that the composer remembers and rebuilds only when the
 * handler changes; it asks for input mode from the edit icon and picker mode from the date icon. When the holder reports the body can be skipped, nothing is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IconContentLambda implements Function2 {
    public final int index;
    public final Function1 onClick;
    public final Modifier modifierHolder;

    public IconContentLambda(int actionIndex, Function1 clickHandler, Modifier modifierState) {
        this.index = actionIndex;
        this.onClick = clickHandler;
        this.modifierHolder = modifierState;
    }

    @Override
    public final Object invoke(Object composerInput, Object intInput) {
        Composer composer = (Composer) composerInput;
        int flags = ((Number) intInput).intValue();
        int index = this.index;
        Function1 clickAction = this.onClick;
        Modifier modifierSlot = this.modifierHolder;
        // The low two bits decide this: 2 gives false, and 0, 1 or 3 give true; for flags 6 the
        // low bits are 2, so false.
        boolean skip = (flags & 3) != 2;
        int mask = flags & 1;
        Composer holder = composer;
        // When shouldExecute returns false the whole body is skipped and skipToGroupEnd runs instead.
        if (holder.shouldExecute(skip, mask)) {
            Object cachedValue = Composer.Companion.getEmpty();
            if (index == 0) {
                // Each branch opens a replace group under its own key and closes it; the two
                // calls must stay paired.
                holder.startReplaceGroup(-101264927);
                ImageVector editIcon = IconCache.edit;
                if (editIcon == null) {
                    // Lazily builds and caches the edit icon
                    ImageVector.Builder builderEdit = ComposeInterop.imageVectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f);
                    int fillType = 0; // PathFillType.NonZero
                    SolidColor fillColorEdit = ComposeInterop.solidColor(ComposeInterop.getBlack());
                    PathBuilder pathEdit = new PathBuilder();
                    pathEdit.moveTo(3.0f, 17.25f);
                    // This node goes straight onto the path's node list, so it has to be added
                    // between the move and the next command to keep the outline in order.
                    PathNode.VerticalTo lineNode = new PathNode.VerticalTo(21.0f);
                    ArrayList nodes = (ArrayList) pathEdit.getNodes();
                    nodes.add(lineNode);
                    pathEdit.horizontalLineToRelative(3.75f);
                    pathEdit.lineTo(17.81f, 9.94f);
                    pathEdit.lineToRelative(-3.75f, -3.75f);
                    pathEdit.lineTo(3.0f, 17.25f);
                    // close() ends the first outline before moveTo starts the second.
                    pathEdit.close();
                    pathEdit.moveTo(20.71f, 7.04f);
                    pathEdit.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    pathEdit.lineToRelative(-2.34f, -2.34f);
                    pathEdit.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    pathEdit.lineToRelative(-1.83f, 1.83f);
                    pathEdit.lineToRelative(3.75f, 3.75f);
                    pathEdit.lineToRelative(1.83f, -1.83f);
                    pathEdit.close();
                    // addPath adds the node list and fill to the builder; build() then yields the icon
                    // that is cached.
                    ComposeInterop.addPath(builderEdit, nodes, fillColorEdit);
                    editIcon = builderEdit.build();
                    IconCache.edit = editIcon;
                }

                // Label text is read through stringResource with a string resource id.
                String editLabel = StringResources_androidKt.stringResource(2131755856, holder, 0);

                // changed reports whether clickAction differs from what the holder stored, and
                // rememberedValue returns the remembered slot, where Composer.Empty marks an empty one.
                boolean clickChanged = holder.changed(clickAction);
                Object clickListener = holder.rememberedValue();
                if (clickChanged || clickListener == cachedValue) {
                    // A new listener is built and remembered only when the handler changed or the
                    // slot is empty; this branch switches to input, the date branch to the picker.
                    clickListener = (Function0) () -> clickAction.invoke(ComposeInterop.displayMode(true));
                    holder.updateRememberedValue(clickListener);
                }

                // Draws the button from the remembered listener, the icon, the label and the
                // modifier, passing false, 0 and 16.
                ComposeInterop.iconButton((Function0<Unit>) clickListener, editIcon, editLabel, modifierSlot, holder, 0);
                holder.endReplaceGroup();
            } else {
                holder.startReplaceGroup(-100967048);
                ImageVector calendarIcon = IconCache.dateRange;
                // Same lazy build as above, cached in IconCache.dateRange.
                if (calendarIcon == null) {
                    // Lazily builds and caches the date range icon
                    ImageVector.Builder builderCal = ComposeInterop.imageVectorBuilder("Filled.DateRange", 24.0f, 24.0f, 24.0f, 24.0f);
                    int fillType = 0; // PathFillType.NonZero
                    SolidColor fillColorCal = ComposeInterop.solidColor(ComposeInterop.getBlack());
                    PathBuilder pathCal = new PathBuilder();
                    pathCal.moveTo(9.0f, 11.0f);
                    pathCal.lineTo(7.0f, 11.0f);
                    pathCal.verticalLineToRelative(2.0f);
                    pathCal.horizontalLineToRelative(2.0f);
                    pathCal.verticalLineToRelative(-2.0f);
                    pathCal.close();
                    pathCal.moveTo(13.0f, 11.0f);
                    pathCal.horizontalLineToRelative(-2.0f);
                    pathCal.verticalLineToRelative(2.0f);
                    pathCal.horizontalLineToRelative(2.0f);
                    pathCal.verticalLineToRelative(-2.0f);
                    pathCal.close();
                    pathCal.moveTo(17.0f, 11.0f);
                    pathCal.horizontalLineToRelative(-2.0f);
                    pathCal.verticalLineToRelative(2.0f);
                    pathCal.horizontalLineToRelative(2.0f);
                    pathCal.verticalLineToRelative(-2.0f);
                    pathCal.close();
                    pathCal.moveTo(19.0f, 4.0f);
                    pathCal.horizontalLineToRelative(-1.0f);
                    pathCal.lineTo(18.0f, 2.0f);
                    pathCal.horizontalLineToRelative(-2.0f);
                    pathCal.verticalLineToRelative(2.0f);
                    pathCal.lineTo(8.0f, 4.0f);
                    pathCal.lineTo(8.0f, 2.0f);
                    pathCal.lineTo(6.0f, 2.0f);
                    pathCal.verticalLineToRelative(2.0f);
                    pathCal.lineTo(5.0f, 4.0f);
                    pathCal.curveToRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                    pathCal.lineTo(3.0f, 20.0f);
                    pathCal.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                    pathCal.horizontalLineToRelative(14.0f);
                    pathCal.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathCal.lineTo(21.0f, 6.0f);
                    pathCal.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathCal.close();
                    pathCal.moveTo(19.0f, 20.0f);
                    pathCal.lineTo(5.0f, 20.0f);
                    pathCal.lineTo(5.0f, 9.0f);
                    pathCal.horizontalLineToRelative(14.0f);
                    pathCal.verticalLineToRelative(11.0f);
                    pathCal.close();
                    // The path's node list is passed straight to the builder.
                    ComposeInterop.addPath(builderCal, pathCal.getNodes(), fillColorCal);
                    calendarIcon = builderCal.build();
                    IconCache.dateRange = calendarIcon;
                }

                String calendarLabel = StringResources_androidKt.stringResource(2131755854, holder, 0);
                // Same remember-or-rebuild rule as in the edit branch.
                boolean clickChanged2 = holder.changed(clickAction);
                Object clickListener2 = holder.rememberedValue();
                if (clickChanged2 || clickListener2 == cachedValue) {
                    clickListener2 = (Function0) () -> clickAction.invoke(ComposeInterop.displayMode(false));
                    holder.updateRememberedValue(clickListener2);
                }
                ComposeInterop.iconButton((Function0<Unit>) clickListener2, calendarIcon, calendarLabel, modifierSlot, holder, 0);
                holder.endReplaceGroup();
            }
        } else {
            holder.skipToGroupEnd();
        }
        // Both the drawn and the skipped paths return Unit.
        return Unit.INSTANCE;
    }
}
