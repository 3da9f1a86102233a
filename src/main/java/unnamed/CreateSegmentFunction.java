package unnamed;

public final class CreateSegmentFunction extends FunctionReference implements ComposeFunction {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object id, Object previous) {
        long segmentId = ((Number) id).longValue();
        SemaphoreSegment segment = (SemaphoreSegment) previous;
        // Reading the field makes sure SemaphoreSegments is initialized.
        int segmentSize = SemaphoreSegments.segmentSize;
        return new SemaphoreSegment(segmentId, segment, 0);
    }
}
