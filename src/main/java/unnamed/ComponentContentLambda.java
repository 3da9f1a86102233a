/*
 * Holds the arguments for one of two composable calls, so the call can run later with a composer
 * and an int; classId picks which call. Both constructors store into the same fields, and several
 * fields hold different types depending on classId, so a field's meaning follows classId, not its
 * name. invoke casts the shared Object fields back to the types its branch needs. It then passes
 * them, with the stored changed and default ints, to the expanding header function or the stepper
 * function.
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
    public final String $title;
    /**
     * Holds the click callback when classId is 0 and the Integer argument when it is 1.
     */
    public final Object leadingIconPadding;
    /**
     * Holds the PaddingValues when classId is 0 and the Function1 when it is 1.
     */
    public final Object itemCirclePadding;
    /**
     * Holds the TextStyle when classId is 0 and the CardStyle when it is 1.
     */
    public final Object style;
    public final Modifier listState;
    public final String $stepCount;
    /**
     * Holds the Shape when classId is 0 and the IntRange when it is 1.
     */
    public final Object lineHeightDivider;
    /**
     * This is the header call's first argument when classId is 0 and the stepper call's eighth
     * argument when it is 1.
     */
    public final boolean about;
    public final boolean $showDivider;
    public final boolean $showLeadingIcon;
    public final int $changed;
    public final int $default;

    /**
     * Stores the header arguments. Each parameter is passed back at the same position by the
     * classId 0 branch of invoke.
     */
    public ComponentContentLambda(boolean z, Function0 modifier, Modifier composeState, PaddingValues headerItems, String str, String str2, boolean z2, TextStyle headerStyle, Shape headerRoundness, boolean z3, int i, int i2) {
        this.classId = 0;
        this.about = z;
        this.leadingIconPadding = modifier;
        this.listState = composeState;
        this.itemCirclePadding = headerItems;
        this.$title = str;
        this.$stepCount = str2;
        this.$showDivider = z2;
        this.style = headerStyle;
        this.lineHeightDivider = headerRoundness;
        this.$showLeadingIcon = z3;
        this.$changed = i;
        this.$default = i2;
    }

    /**
     * Stores the stepper arguments in the same reused fields. The casts in the default branch of
     * invoke succeed only because classId is set to 1 here.
     */
    public ComponentContentLambda(String str, Integer num, Function1 block, CardStyle cardStyle, Modifier composeState, String str2, IntRange roundness, boolean z, boolean z2, boolean z3, int i, int i2) {
        this.classId = 1;
        this.$title = str;
        this.leadingIconPadding = num;
        this.itemCirclePadding = block;
        this.style = cardStyle;
        this.listState = composeState;
        this.$stepCount = str2;
        this.lineHeightDivider = roundness;
        this.about = z;
        this.$showDivider = z2;
        this.$showLeadingIcon = z3;
        this.$changed = i;
        this.$default = i2;
    }

    @Override // unnamed.ComposeFunction
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.classId;
        // Each shared Object field is read once here; if a field's type did not match classId, the
        // branch's cast would throw ClassCastException.
        Object obj3 = this.lineHeightDivider;
        Object obj4 = this.style;
        Object obj5 = this.itemCirclePadding;
        Object obj6 = this.leadingIconPadding;
        switch (b) {
            case 0:
                Function0 modifier = (Function0) obj6;
                PaddingValues headerItems = (PaddingValues) obj5;
                TextStyle headerStyle = (TextStyle) obj4;
                Shape headerRoundness = (Shape) obj3;
                Composer composer = (Composer) obj;
                // The second argument must be an Integer. It is unboxed and passed last, after the
                // composer.
                int iIntValue = ((Integer) obj2).intValue();
                return ZenronixExpandingHeaderKt.a(this.about, modifier, this.listState, headerItems, this.$title, this.$stepCount, this.$showDivider, headerStyle, headerRoundness, this.$showLeadingIcon, this.$changed, this.$default, composer, iIntValue);
            // Any classId other than 0 takes the stepper branch, though the constructors only ever
            // set 0 or 1.
            default:
                Integer num = (Integer) obj6;
                Function1 block = (Function1) obj5;
                CardStyle cardStyle = (CardStyle) obj4;
                IntRange roundness = (IntRange) obj3;
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                return ZenronixStepperKt.e(this.$title, num, block, cardStyle, this.listState, this.$stepCount, roundness, this.about, this.$showDivider, this.$showLeadingIcon, this.$changed, this.$default, composer2, iIntValue2);
        }
    }
}
