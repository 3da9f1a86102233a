package unnamed;

public final class LayerOutsets {

	public static final LayerOutsets ZERO_OUTSETS;

	static {
		LayerOutsets outsets = new LayerOutsets();
		if (ComposeInterop.dpCompare(0.0f, 0.0f) < 0 || ComposeInterop.dpCompare(0.0f, 0.0f) < 0 || ComposeInterop.dpCompare(0.0f, 0.0f) < 0 || ComposeInterop.dpCompare(0.0f, 0.0f) < 0) {
			androidx.compose.ui.graphics.InlineClassHelperKt.throwIllegalArgumentException("Layer outsets must be non-negative");
		}
		ZERO_OUTSETS = outsets;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LayerOutsets)) {
			return false;
		}
		if (ComposeInterop.dpEquals(0.0f, 0.0f) && ComposeInterop.dpEquals(0.0f, 0.0f) && ComposeInterop.dpEquals(0.0f, 0.0f) && ComposeInterop.dpEquals(0.0f, 0.0f)) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int hashCode = Float.hashCode(0.0f);
		return Float.hashCode(0.0f) + (Float.hashCode(0.0f) + (Float.hashCode(0.0f) + hashCode * 31) * 31) * 31;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("LayerOutsets(left=");
		sb.append(ComposeInterop.dpToString(0.0f));
		sb.append(", top=");
		sb.append(ComposeInterop.dpToString(0.0f));
		sb.append(", right=");
		sb.append(ComposeInterop.dpToString(0.0f));
		sb.append(", bottom=");
		sb.append(ComposeInterop.dpToString(0.0f));
		sb.append(')');
		return sb.toString();
	}
}
