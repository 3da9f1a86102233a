package unnamed;

public final class LayerOutsets {

	public static final LayerOutsets ZERO_OUTSETS;

	static {
		LayerOutsets outsets = new LayerOutsets();
		if (zf1.a(0.0f, 0.0f) < 0 || zf1.a(0.0f, 0.0f) < 0 || zf1.a(0.0f, 0.0f) < 0 || zf1.a(0.0f, 0.0f) < 0) {
			kk2.a("Layer outsets must be non-negative");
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
		if (zf1.b(0.0f, 0.0f) && zf1.b(0.0f, 0.0f) && zf1.b(0.0f, 0.0f) && zf1.b(0.0f, 0.0f)) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int hashCode = Float.hashCode(0.0f);
		return Float.hashCode(0.0f) + dk5.a(0.0f, dk5.a(0.0f, hashCode * 31, 31), 31);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("LayerOutsets(left=");
		sb.append(zf1.c(0.0f));
		sb.append(", top=");
		sb.append(zf1.c(0.0f));
		sb.append(", right=");
		sb.append(zf1.c(0.0f));
		sb.append(", bottom=");
		sb.append(zf1.c(0.0f));
		sb.append(')');
		return sb.toString();
	}
}
