package unnamed;

import com.zenronix.app.ui.platform.components.dialog.ComposableSingletons$ZenronixClientCertificateInfoDialogKt;
import com.zenronix.app.ui.platform.components.listitem.ComposableSingletons$ZenronixGroupItemKt;
import com.zenronix.app.ui.platform.components.listitem.ComposableSingletons$ZenronixListItemKt;
import com.zenronix.ui.platform.components.account.ComposableSingletons$ZenronixPlaceholderAccountItemKt;
import com.zenronix.ui.platform.components.appbar.ComposableSingletons$ZenronixMediumTopAppBarKt;
import com.zenronix.ui.platform.components.appbar.ComposableSingletons$ZenronixTopAppBarKt;
import com.zenronix.ui.platform.components.appbar.action.ComposableSingletons$ZenronixOverflowActionItemKt;
import com.zenronix.ui.platform.components.button.ComposableSingletons$ZenronixFilledIconButtonKt;
import com.zenronix.ui.platform.components.button.ComposableSingletons$ZenronixStandardIconButtonKt;
import com.zenronix.ui.platform.components.button.ComposableSingletons$ZenronixTextSelectionButtonKt;
import com.zenronix.ui.platform.components.button.ComposableSingletons$ZenronixTonalIconButtonKt;
import com.zenronix.ui.platform.components.content.ComposableSingletons$ZenronixEmptyContentKt;
import com.zenronix.ui.platform.components.dialog.ComposableSingletons$ZenronixBasicDialogKt;
import com.zenronix.ui.platform.components.dialog.ComposableSingletons$ZenronixDatePickerDialogKt;
import com.zenronix.ui.platform.components.row.ComposableSingletons$ZenronixExternalLinkRowKt;
import com.zenronix.ui.platform.components.row.ComposableSingletons$ZenronixPushRowKt;
import com.zenronix.ui.platform.components.toggle.ComposableSingletons$ZenronixSwitchKt;

public final class SingletonProvider implements p42 {
	public final byte index;

	public SingletonProvider(byte index) {
		this.index = index;
	}

	@Override
	public final Object invoke() {
		switch (this.index) {
			case 0:
				return ComposableSingletons$ZenronixBasicDialogKt.b();
			case 1:
				return ComposableSingletons$ZenronixClientCertificateInfoDialogKt.b();
			case 2:
				return ComposableSingletons$ZenronixDatePickerDialogKt.a();
			case 3:
				return ComposableSingletons$ZenronixEmptyContentKt.b();
			case 4:
				return ComposableSingletons$ZenronixEmptyContentKt.c();
			case 5:
				return ComposableSingletons$ZenronixExternalLinkRowKt.a();
			case 6:
				return ComposableSingletons$ZenronixFilledIconButtonKt.a();
			case 7:
				return ComposableSingletons$ZenronixGroupItemKt.b();
			case 8:
				return ComposableSingletons$ZenronixListItemKt.b();
			case 9:
				return ComposableSingletons$ZenronixMediumTopAppBarKt.b();
			case 10:
				return ComposableSingletons$ZenronixOverflowActionItemKt.a();
			case 11:
				return ComposableSingletons$ZenronixPlaceholderAccountItemKt.e();
			case 12:
				return ComposableSingletons$ZenronixPlaceholderAccountItemKt.a();
			case 13:
				return ComposableSingletons$ZenronixPushRowKt.a();
			case 14:
				return ComposableSingletons$ZenronixPushRowKt.d();
			case 15:
				return ComposableSingletons$ZenronixPushRowKt.c();
			case 16:
				return ComposableSingletons$ZenronixStandardIconButtonKt.b();
			case 17:
				return ComposableSingletons$ZenronixSwitchKt.e();
			case 18:
				return ComposableSingletons$ZenronixSwitchKt.i();
			case 19:
				return ComposableSingletons$ZenronixSwitchKt.a();
			case 20:
				return ComposableSingletons$ZenronixSwitchKt.k();
			case 21:
				return ComposableSingletons$ZenronixTextSelectionButtonKt.b();
			case 22:
				return ComposableSingletons$ZenronixTonalIconButtonKt.a();
			case 23:
				return ComposableSingletons$ZenronixTopAppBarKt.c();
			case 24:
				return ComposableSingletons$ZenronixTopAppBarKt.e();
			case 25:
				return ComposableSingletons$ZenronixTopAppBarKt.f();
			case 26:
				return zr5.a;
			case 27:
				return new qv2(2);
			default:
				return null;
		}
	}
}
