package unnamed;

import android.os.Parcelable;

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

// Shared two-argument lambda; the tag selects which composable is called with the captured values.
public final class ComposeLambda implements ComposeFunction {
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

    public ComposeLambda(ToolTipState toolTipState, String title, String text, ComposeState composeState, Action third, Icon fourth, Icon sixth, int changedFlags, int defaultFlags) {
        this.tag = 9;
        this.first = toolTipState;
        this.fifth = title;
        this.second = text;
        this.seventh = composeState;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0: {
                ComposeState composeState = (ComposeState) this.seventh;
                SpeedometerBezel speedometerBezel = (SpeedometerBezel) this.second;
                Key key = (Key) this.third;
                Shake shake = (Shake) this.fourth;
                String label = (String) this.fifth;
                RememberObserver rememberObserver = (RememberObserver) this.sixth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return AnimateNullableContentVisibilityKt.restartAnimateNullableContentVisibility(this.first, composeState, speedometerBezel, key, shake, label, rememberObserver, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 1: {
                ContributorsAdapter contributorsAdapter = (ContributorsAdapter) this.first;
                String label = (String) this.fifth;
                ComposeState composeState = (ComposeState) this.seventh;
                Block block = (Block) this.second;
                Block block2 = (Block) this.third;
                SurfaceStyle surfaceStyle = (SurfaceStyle) this.fourth;
                SurfaceBorder surfaceBorder = (SurfaceBorder) this.sixth;
                Composer composer = (Composer) obj;
                Surface.render(contributorsAdapter, label, composeState, block, block2, surfaceStyle, surfaceBorder, composer, Flags.update(this.changedFlags | 1), Flags.update(this.defaultFlags));
                return Unit.INSTANCE;
            }
            case 2: {
                GeneratorViewModel viewModel = (GeneratorViewModel) this.first;
                Action action = (Action) this.seventh;
                Block block = (Block) this.second;
                Action action2 = (Action) this.third;
                Block block2 = (Block) this.fourth;
                IntentManager intentManager = (IntentManager) this.fifth;
                AppResumeStateManager appResumeStateManager = (AppResumeStateManager) this.sixth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return GeneratorScreenKt.restartGeneratorScreen(viewModel, action, block, action2, block2, intentManager, appResumeStateManager, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 3: {
                ResetPasswordState state = (ResetPasswordState) this.first;
                Block block = (Block) this.second;
                Block block2 = (Block) this.third;
                Block block3 = (Block) this.fourth;
                Block block4 = (Block) this.fifth;
                Action action = (Action) this.sixth;
                ComposeState composeState = (ComposeState) this.seventh;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ResetPasswordScreenKt.restartResetPasswordScreen(state, block, block2, block3, block4, action, composeState, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 4: {
                String label = (String) this.fifth;
                VaultLinkedFieldType type = (VaultLinkedFieldType) this.first;
                Block block = (Block) this.second;
                Action action = (Action) this.third;
                CardStyle cardStyle = (CardStyle) this.fourth;
                ComposeState composeState = (ComposeState) this.seventh;
                FieldConfig fieldConfig = (FieldConfig) this.sixth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return VaultAddEditCustomFieldKt.restartLinkedCustomField(label, type, block, action, cardStyle, composeState, fieldConfig, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 5: {
                String label = (String) this.fifth;
                String value = (String) this.first;
                Block block = (Block) this.second;
                Action action = (Action) this.third;
                Block block2 = (Block) this.fourth;
                CardStyle cardStyle = (CardStyle) this.sixth;
                ComposeState composeState = (ComposeState) this.seventh;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return VaultAddEditCustomFieldKt.restartCustomField(label, value, block, action, block2, cardStyle, composeState, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 6: {
                ViewSendState state = (ViewSendState) this.first;
                Action action = (Action) this.second;
                Action action2 = (Action) this.third;
                Action action3 = (Action) this.fourth;
                Action action4 = (Action) this.fifth;
                Action action5 = (Action) this.sixth;
                ComposeState composeState = (ComposeState) this.seventh;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ViewSendScreenKt.restartViewSendScreen(state, action, action2, action3, action4, action5, composeState, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 7: {
                String title = (String) this.fifth;
                ComposeState composeState = (ComposeState) this.seventh;
                ZenronixButtonData buttonData = (ZenronixButtonData) this.first;
                Action action = (Action) this.second;
                String content = (String) this.third;
                ZenronixButtonData buttonData2 = (ZenronixButtonData) this.fourth;
                ComposeFunction composeFunction = (ComposeFunction) this.sixth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ZenronixActionCardKt.restartZenronixActionCard(title, composeState, buttonData, action, content, buttonData2, composeFunction, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 8: {
                String title = (String) this.fifth;
                TopBarState topBarState = (TopBarState) this.first;
                ComposeState composeState = (ComposeState) this.seventh;
                TopBarColors topBarColors = (TopBarColors) this.second;
                NavigationIcon navigationIcon = (NavigationIcon) this.third;
                TopAppBarDividerStyle dividerStyle = (TopAppBarDividerStyle) this.fourth;
                Icon icon = (Icon) this.sixth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ZenronixMediumTopAppBarKt.restartZenronixMediumTopAppBar(title, topBarState, composeState, topBarColors, navigationIcon, dividerStyle, icon, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 9: {
                ToolTipState toolTipState = (ToolTipState) this.first;
                String title = (String) this.fifth;
                String text = (String) this.second;
                ComposeState composeState = (ComposeState) this.seventh;
                Action action = (Action) this.third;
                Icon icon = (Icon) this.fourth;
                Icon icon2 = (Icon) this.sixth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ZenronixToolTipKt.restartZenronixToolTip(toolTipState, title, text, composeState, action, icon, icon2, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            default: {
                WelcomeState state = (WelcomeState) this.first;
                Painter painter = (Painter) this.second;
                Block block = (Block) this.third;
                Block block2 = (Block) this.fourth;
                Action action = (Action) this.fifth;
                Action action2 = (Action) this.sixth;
                ComposeState composeState = (ComposeState) this.seventh;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return WelcomeScreenKt.restartWelcomeScreen(state, painter, block, block2, action, action2, composeState, this.changedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }

    public ComposeLambda(ContributorsAdapter contributorsAdapter, String label, ComposeState composeState, Block block, Block third, SurfaceStyle fourth, SurfaceBorder sixth, int changedFlags, int defaultFlags) {
        this.tag = 1;
        this.first = contributorsAdapter;
        this.fifth = label;
        this.seventh = composeState;
        this.second = block;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposeLambda(Parcelable parcelable, Object second, ComposableSlot third, ComposableSlot fourth, ComposableSlot fifth, Action sixth, ComposeState seventh, int changedFlags, int defaultFlags, byte tag) {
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

    public ComposeLambda(String title, ComposeState composeState, ZenronixButtonData buttonData, Action action, String third, ZenronixButtonData fourth, ComposeFunction sixth, int changedFlags, int defaultFlags) {
        this.tag = 7;
        this.fifth = title;
        this.seventh = composeState;
        this.first = buttonData;
        this.second = action;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposeLambda(String title, TopBarState topBarState, ComposeState composeState, TopBarColors topBarColors, NavigationIcon third, TopAppBarDividerStyle fourth, Icon sixth, int changedFlags, int defaultFlags) {
        this.tag = 8;
        this.fifth = title;
        this.first = topBarState;
        this.seventh = composeState;
        this.second = topBarColors;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposeLambda(String label, VaultLinkedFieldType type, Block block, Action third, CardStyle fourth, ComposeState composeState, FieldConfig sixth, int changedFlags, int defaultFlags) {
        this.tag = 4;
        this.fifth = label;
        this.first = type;
        this.second = block;
        this.third = third;
        this.fourth = fourth;
        this.seventh = composeState;
        this.sixth = sixth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposeLambda(String label, String value, Block block, Action third, Block fourth, CardStyle sixth, ComposeState composeState, int changedFlags, int defaultFlags) {
        this.tag = 5;
        this.fifth = label;
        this.first = value;
        this.second = block;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = composeState;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
