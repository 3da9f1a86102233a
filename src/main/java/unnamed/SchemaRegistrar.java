package unnamed;

public final class SchemaRegistrar implements dp3 {

	public static final SchemaRegistrar INSTANCE = new SchemaRegistrar();

	@Override
	public final void a(Object value, Object context) {
		throw rt1.h(value);
	}

	static {
		Class<e77> eventClass1 = e77.class;
		b77 priority1 = b77.DEFAULT;
		r67 eventMapping1 = new r67(1, priority1);
		dk5.B(dk5.n(eventClass1, eventMapping1));

		Class<e77> eventClass2 = e77.class;
		b77 priority2 = b77.DEFAULT;
		r67 eventMapping2 = new r67(2, priority2);
		dk5.B(dk5.n(eventClass2, eventMapping2));

		Class<e77> eventClass3 = e77.class;
		b77 priority3 = b77.DEFAULT;
		r67 eventMapping3 = new r67(3, priority3);
		dk5.B(dk5.n(eventClass3, eventMapping3));

		Class<e77> eventClass4 = e77.class;
		b77 priority4 = b77.DEFAULT;
		r67 eventMapping4 = new r67(4, priority4);
		dk5.B(dk5.n(eventClass4, eventMapping4));

		Class<e77> eventClass5 = e77.class;
		b77 priority5 = b77.DEFAULT;
		r67 eventMapping5 = new r67(5, priority5);
		dk5.B(dk5.n(eventClass5, eventMapping5));
	}
}
