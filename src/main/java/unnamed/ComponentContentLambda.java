/*
 * Holds the arguments for one of two composable calls, so the call can run later with a composer
 * and an int; classId picks which call. Both constructors store into the same fields, and several
 * fields hold different types depending on classId, so a field's name gives the header's meaning,
 * then the stepper's. invoke casts the shared Object fields back to the types its branch needs.
 * It then passes them, with the stored changed and default ints, to the expanding header function
 * or the stepper function.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import com.zenronix.ui.platform.components.header.ZenronixExpandingHeaderKt;
import com.zenronix.ui.platform.components.model.CardStyle;
import com.zenronix.ui.platform.components.stepper.ZenronixStepperKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class ComponentContentLambda implements Function2 {
    // 0 renders the expanding header, 1 the stepper
    public final byte classId;
    public final String $collapsedTextOrLabel;
    /**
     * Holds the click callback when classId is 0 and the Integer argument when it is 1.
     */
    public final Object onClickOrValue;
    /**
     * Holds the PaddingValues when classId is 0 and the Function1 when it is 1.
     */
    public final Object insetsOrOnValueChange;
    /**
     * Holds the TextStyle when classId is 0 and the CardStyle when it is 1.
     */
    public final Object textStyleOrCardStyle;
    public final Modifier modifier;
    public final String $expandedOrSupportingText;
    /**
     * Holds the Shape when classId is 0 and the IntRange when it is 1.
     */
    public final Object shapeOrRange;
    /**
     * This is the header call's first argument when classId is 0 and the stepper call's eighth
     * argument when it is 1.
     */
    public final boolean isExpandedOrIncrementEnabled;
    public final boolean $showDividerOrDecrementEnabled;
    public final boolean $showIndicatorOrReadOnly;
    public final int $changed;
    public final int $default;

    /**
     * Stores the header arguments. Each parameter is passed back at the same position by the
     * classId 0 branch of invoke.
     */
    public ComponentContentLambda(boolean isExpanded, Function0 onClick, Modifier modifier, PaddingValues insets, String collapsedText, String expandedText, boolean showDivider, TextStyle textStyle, Shape shape, boolean showExpansionIndicator, int changed, int defaults) {
        this.classId = 0;
        this.isExpandedOrIncrementEnabled = isExpanded;
        this.onClickOrValue = onClick;
        this.modifier = modifier;
        this.insetsOrOnValueChange = insets;
        this.$collapsedTextOrLabel = collapsedText;
        this.$expandedOrSupportingText = expandedText;
        this.$showDividerOrDecrementEnabled = showDivider;
        this.textStyleOrCardStyle = textStyle;
        this.shapeOrRange = shape;
        this.$showIndicatorOrReadOnly = showExpansionIndicator;
        this.$changed = changed;
        this.$default = defaults;
    }

    /**
     * Stores the stepper arguments in the same reused fields. The casts in the default branch of
     * invoke succeed only because classId is set to 1 here.
     */
    public ComponentContentLambda(String label, Integer value, Function1 onValueChange, CardStyle cardStyle, Modifier modifier, String supportingText, IntRange range, boolean isIncrementEnabled, boolean isDecrementEnabled, boolean textFieldReadOnly, int changed, int defaults) {
        this.classId = 1;
        this.$collapsedTextOrLabel = label;
        this.onClickOrValue = value;
        this.insetsOrOnValueChange = onValueChange;
        this.textStyleOrCardStyle = cardStyle;
        this.modifier = modifier;
        this.$expandedOrSupportingText = supportingText;
        this.shapeOrRange = range;
        this.isExpandedOrIncrementEnabled = isIncrementEnabled;
        this.$showDividerOrDecrementEnabled = isDecrementEnabled;
        this.$showIndicatorOrReadOnly = textFieldReadOnly;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // If a shared field's type did not match classId, the branch's cast would throw
        // ClassCastException.
        switch (this.classId) {
            case 0:
                // The second argument must be an Integer. It is unboxed and passed last, after the
                // composer.
                return ZenronixExpandingHeaderKt.expandingHeaderContent(this.isExpandedOrIncrementEnabled, (Function0) this.onClickOrValue, this.modifier, (PaddingValues) this.insetsOrOnValueChange, this.$collapsedTextOrLabel, this.$expandedOrSupportingText, this.$showDividerOrDecrementEnabled, (TextStyle) this.textStyleOrCardStyle, (Shape) this.shapeOrRange, this.$showIndicatorOrReadOnly, this.$changed, this.$default, (Composer) composer, (Integer) force);
            // Any classId other than 0 takes the stepper branch, though the constructors only ever
            // set 0 or 1.
            default:
                return ZenronixStepperKt.stepperContent(this.$collapsedTextOrLabel, (Integer) this.onClickOrValue, (Function1) this.insetsOrOnValueChange, (CardStyle) this.textStyleOrCardStyle, this.modifier, this.$expandedOrSupportingText, (IntRange) this.shapeOrRange, this.isExpandedOrIncrementEnabled, this.$showDividerOrDecrementEnabled, this.$showIndicatorOrReadOnly, this.$changed, this.$default, (Composer) composer, (Integer) force);
        }
    }
}
