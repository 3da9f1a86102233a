package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AbstractComposeView;
import com.zenronix.app.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentView extends AbstractComposeView {

	@Override
	public CharSequence getAccessibilityClassName() {
		return ComposeContentView.class.getName();
	}

	@Override
	public boolean getShouldCreateCompositionOnAttachedToWindow() {
		return shouldCreateComposition;
	}

	public ComposeContentView(MainActivity context) {
		super(context);
	}

	public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {

	}

	public boolean shouldCreateComposition;
	public final MutableState contentState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

	public final void setContent(Function2<Composer, Integer, Unit> composeFunction) {
		shouldCreateComposition = true;
		contentState.setValue(composeFunction);
		if (isAttachedToWindow() || getComposeViewContext$ui() != null) {
			createComposition();
		}
	}

	@Override
	public final void Content(Composer composer, final int i) {
		Composer composer2 = composer;
		composer2.startRestartGroup(420213850);
		boolean thisInstance = composer2.changed(this);
		int deletedCount1 = i | (thisInstance ? 4 : 2);
		if (!composer2.shouldExecute((deletedCount1 & 3) != 2, deletedCount1 & 1)) {
			composer2.skipToGroupEnd();
		} else {
			Function2<Composer, Integer, Unit> content = (Function2<Composer, Integer, Unit>) contentState.getValue();
			if (content == null) {
				composer2.startReplaceGroup(-1238823553);
			} else {
				composer2.startReplaceGroup(98585282);
				content.invoke(composer2, 0);
			}
			composer2.endReplaceGroup();
		}
		ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope((c, force) -> {
				Content(c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
				return Unit.INSTANCE;
			});
		}
	}
}
