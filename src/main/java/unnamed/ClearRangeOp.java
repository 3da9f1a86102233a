package unnamed;

public final class ClearRangeOp extends SlotOperation {
    public static final ClearRangeOp INSTANCE = new ClearRangeOp(1, 0, 2);

    public ClearRangeOp(int intArgs, int objectArgs, int mode) {
        super(intArgs, objectArgs, mode);
    }

    // Releases the trailing slots of the current parent group, then removes them.
    @Override
    public final void execute(final OperationArgs args, final Request request, final Scope scope, final Transaction transaction, final Listener listener) {
        final int j = args.getInt(0);
        final int v1 = scope.parent;
        final int m = scope.slotsStart(scope.groups, scope.groupAddress(v1));
        final int f = scope.slotsEnd(scope.groups, scope.groupAddress(v1 + 1));
        for (int k = Math.max(m, f - j); k < f; ++k) {
            final Object o = scope.slots[scope.slotAddress(k)];
            if (o instanceof RememberedEntry) {
                transaction.forget((RememberedEntry) o);
            }
            else {
                if (!(o instanceof ScopeRecord)) {
                    continue;
                }
                ((ScopeRecord) o).release();
            }
        }
        if (j <= 0) {
            RuntimeChecks.fail("Check failed");
        }
        final int i = scope.parent;
        final int m2 = scope.slotsStart(scope.groups, scope.groupAddress(i));
        final int n = scope.slotsEnd(scope.groups, scope.groupAddress(i + 1)) - j;
        if (n < m2) {
            RuntimeChecks.fail("Check failed");
        }
        scope.removeSlots(n, j, i);
        final int i2 = scope.currentSlot;
        if (i2 >= m2) {
            scope.currentSlot = i2 - j;
        }
    }
}
