package unnamed;

import android.os.Parcelable;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

import com.zenronix.app.data.platform.manager.util.AppResumeStateManager;
import com.zenronix.app.ui.auth.feature.resetpassword.ResetPasswordScreenKt;
import com.zenronix.app.ui.auth.feature.resetpassword.ResetPasswordState;
import com.zenronix.app.ui.auth.feature.welcome.WelcomeScreenKt;
import com.zenronix.app.ui.auth.feature.welcome.WelcomeState;
import com.zenronix.app.ui.tools.feature.generator.GeneratorScreenKt;
import com.zenronix.app.ui.tools.feature.generator.GeneratorViewModel;
import com.zenronix.app.ui.tools.feature.send.viewsend.ViewSendScreenKt;
import com.zenronix.app.ui.tools.feature.send.viewsend.ViewSendState;
import com.zenronix.app.ui.vault.feature.addedit.VaultAddEditCustomFieldKt;
import com.zenronix.app.ui.vault.model.VaultLinkedFieldType;
import com.zenronix.ui.platform.components.animation.AnimateNullableContentVisibilityKt;
import com.zenronix.ui.platform.components.appbar.NavigationIcon;
import com.zenronix.ui.platform.components.appbar.ZenronixMediumTopAppBarKt;
import com.zenronix.ui.platform.components.appbar.model.TopAppBarDividerStyle;
import com.zenronix.ui.platform.components.button.model.ZenronixButtonData;
import com.zenronix.ui.platform.components.card.ZenronixActionCardKt;
import com.zenronix.ui.platform.components.model.CardStyle;
import com.zenronix.ui.platform.components.tooltip.ZenronixToolTipKt;
import com.zenronix.ui.platform.manager.IntentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared two-argument lambda; the tag selects which composable is called with the captured values.
public final class ComposeLambda implements Function2 {
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeLambda(TooltipState toolTipState, String title, String text, Modifier modifier, Function0 third, Function3 fourth, Function3 sixth, int changedFlags, int defaultFlags) {
        this.tag = 9;
        this.first = toolTipState;
        this.fifth = title;
        this.second = text;
        this.seventh = modifier;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.tag) {
            case 0: {
                Modifier modifier = (Modifier) this.seventh;
                EnterTransition enter = (EnterTransition) this.second;
                ExitTransition exit = (ExitTransition) this.third;
                Alignment contentAlignment = (Alignment) this.fourth;
                String label = (String) this.fifth;
                Function3 content = (Function3) this.sixth;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return AnimateNullableContentVisibilityKt.restartAnimateNullableContentVisibility(this.first, modifier, enter, exit, contentAlignment, label, content, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 1: {
                String label = (String) this.fifth;
                Modifier modifier = (Modifier) this.seventh;
                Function1 onClick = (Function1) this.second;
                Function1 onEditClick = (Function1) this.third;
                Shape shape = (Shape) this.fourth;
                BorderStroke border = (BorderStroke) this.sixth;
                Composer composer = (Composer) composerArg;
                Surface.render(this.first, label, modifier, onClick, onEditClick, shape, border, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                GeneratorViewModel viewModel = (GeneratorViewModel) this.first;
                Function0 action = (Function0) this.seventh;
                Function1 block = (Function1) this.second;
                Function0 action2 = (Function0) this.third;
                Function1 block2 = (Function1) this.fourth;
                IntentManager intentManager = (IntentManager) this.fifth;
                AppResumeStateManager appResumeStateManager = (AppResumeStateManager) this.sixth;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return GeneratorScreenKt.restartGeneratorScreen(viewModel, action, block, action2, block2, intentManager, appResumeStateManager, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 3: {
                ResetPasswordState state = (ResetPasswordState) this.first;
                Function1 block = (Function1) this.second;
                Function1 block2 = (Function1) this.third;
                Function1 block3 = (Function1) this.fourth;
                Function1 block4 = (Function1) this.fifth;
                Function0 action = (Function0) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return ResetPasswordScreenKt.restartResetPasswordScreen(state, block, block2, block3, block4, action, modifier, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 4: {
                String label = (String) this.fifth;
                VaultLinkedFieldType type = (VaultLinkedFieldType) this.first;
                Function1 block = (Function1) this.second;
                Function0 action = (Function0) this.third;
                CardStyle cardStyle = (CardStyle) this.fourth;
                Modifier modifier = (Modifier) this.seventh;
                Function1 fieldConfig = (Function1) this.sixth;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return VaultAddEditCustomFieldKt.restartLinkedCustomField(label, type, block, action, cardStyle, modifier, fieldConfig, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 5: {
                String label = (String) this.fifth;
                String value = (String) this.first;
                Function1 block = (Function1) this.second;
                Function0 action = (Function0) this.third;
                Function1 block2 = (Function1) this.fourth;
                CardStyle cardStyle = (CardStyle) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return VaultAddEditCustomFieldKt.restartCustomField(label, value, block, action, block2, cardStyle, modifier, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 6: {
                ViewSendState state = (ViewSendState) this.first;
                Function0 action = (Function0) this.second;
                Function0 action2 = (Function0) this.third;
                Function0 action3 = (Function0) this.fourth;
                Function0 action4 = (Function0) this.fifth;
                Function0 action5 = (Function0) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return ViewSendScreenKt.restartViewSendScreen(state, action, action2, action3, action4, action5, modifier, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 7: {
                String title = (String) this.fifth;
                Modifier modifier = (Modifier) this.seventh;
                ZenronixButtonData buttonData = (ZenronixButtonData) this.first;
                Function0 action = (Function0) this.second;
                String content = (String) this.third;
                ZenronixButtonData buttonData2 = (ZenronixButtonData) this.fourth;
                Function2 composeFunction = (Function2) this.sixth;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return ZenronixActionCardKt.restartZenronixActionCard(title, modifier, buttonData, action, content, buttonData2, composeFunction, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 8: {
                String title = (String) this.fifth;
                TopAppBarScrollBehavior topBarState = (TopAppBarScrollBehavior) this.first;
                Modifier modifier = (Modifier) this.seventh;
                TopAppBarColors topBarColors = (TopAppBarColors) this.second;
                NavigationIcon navigationIcon = (NavigationIcon) this.third;
                TopAppBarDividerStyle dividerStyle = (TopAppBarDividerStyle) this.fourth;
                Function3 icon = (Function3) this.sixth;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return ZenronixMediumTopAppBarKt.restartZenronixMediumTopAppBar(title, topBarState, modifier, topBarColors, navigationIcon, dividerStyle, icon, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 9: {
                TooltipState toolTipState = (TooltipState) this.first;
                String title = (String) this.fifth;
                String text = (String) this.second;
                Modifier modifier = (Modifier) this.seventh;
                Function0 action = (Function0) this.third;
                Function3 icon = (Function3) this.fourth;
                Function3 icon2 = (Function3) this.sixth;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return ZenronixToolTipKt.restartZenronixToolTip(toolTipState, title, text, modifier, action, icon, icon2, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            default: {
                WelcomeState state = (WelcomeState) this.first;
                Painter painter = (Painter) this.second;
                Function1 block = (Function1) this.third;
                Function1 block2 = (Function1) this.fourth;
                Function0 action = (Function0) this.fifth;
                Function0 action2 = (Function0) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return WelcomeScreenKt.restartWelcomeScreen(state, painter, block, block2, action, action2, modifier, this.changedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }

    public ComposeLambda(Object item, String label, Modifier modifier, Function1 onClick, Function1 onEditClick, Shape shape, BorderStroke border, int changedFlags, int defaultFlags) {
        this.tag = 1;
        this.first = item;
        this.fifth = label;
        this.seventh = modifier;
        this.second = onClick;
        this.third = onEditClick;
        this.fourth = shape;
        this.sixth = border;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposeLambda(Parcelable parcelable, Object second, Function1 third, Function1 fourth, Function1 fifth, Function0 sixth, Modifier seventh, int changedFlags, int defaultFlags, byte tag) {
        this.tag = tag;
        this.first = parcelable;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposeLambda(Object first, Object seventh, Object second, Object third, Object fourth, Object fifth, Object sixth, int changedFlags, int defaultFlags, byte tag) {
        this.tag = tag;
        this.first = first;
        this.seventh = seventh;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposeLambda(String title, Modifier modifier, ZenronixButtonData buttonData, Function0 action, String third, ZenronixButtonData fourth, Function2 sixth, int changedFlags, int defaultFlags) {
        this.tag = 7;
        this.fifth = title;
        this.seventh = modifier;
        this.first = buttonData;
        this.second = action;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposeLambda(String title, TopAppBarScrollBehavior topBarState, Modifier modifier, TopAppBarColors topBarColors, NavigationIcon third, TopAppBarDividerStyle fourth, Function3 sixth, int changedFlags, int defaultFlags) {
        this.tag = 8;
        this.fifth = title;
        this.first = topBarState;
        this.seventh = modifier;
        this.second = topBarColors;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposeLambda(String label, VaultLinkedFieldType type, Function1 block, Function0 third, CardStyle fourth, Modifier modifier, Function1 sixth, int changedFlags, int defaultFlags) {
        this.tag = 4;
        this.fifth = label;
        this.first = type;
        this.second = block;
        this.third = third;
        this.fourth = fourth;
        this.seventh = modifier;
        this.sixth = sixth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposeLambda(String label, String value, Function1 block, Function0 third, Function1 fourth, CardStyle sixth, Modifier modifier, int changedFlags, int defaultFlags) {
        this.tag = 5;
        this.fifth = label;
        this.first = value;
        this.second = block;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
