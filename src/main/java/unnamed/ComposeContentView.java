package unnamed;

import com.zenronix.app.MainActivity;

public final class ComposeContentView extends s0 {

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
	public final ky3 contentState = bl7.a(null);

	public final void setContent(f52 composeFunction) {
		shouldCreateComposition = true;
		contentState.setValue(composeFunction);
		if (isAttachedToWindow() || getComposeViewContext$ui() != null) {
			d();
		}
	}

	@Override
	public final void a(zu0 composer, final int i) {
		i62 composer2 = (i62) composer;
		composer2.X(420213850);
		boolean thisInstance = composer2.h(this);
		int deletedCount1 = i | (thisInstance ? 4 : 2);
		if (!composer2.N(deletedCount1 & 1, (deletedCount1 & 3) != 2)) {
			composer2.Q();
		} else {
			f52 content = (f52) contentState.getValue();
			if (content == null) {
				composer2.W(-1238823553);
			} else {
				composer2.W(98585282);
				content.invoke(composer2, 0);
			}
			composer2.p(false);
		}
		me4 endRestartGroup = composer2.r();
		if (endRestartGroup != null) {
			endRestartGroup.d = new q0(this, i, (byte) 10);
		}
	}
}
