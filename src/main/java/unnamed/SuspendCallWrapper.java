package unnamed;

public final class SuspendCallWrapper extends ContinuationFrame {
    public FlowSource source;
    public FlowConfig config;
    public FlowScope scope;
    public boolean isActive;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendSupport.execute(null, null, false, this);
    }

    public SuspendCallWrapper(ContinuationRef continuation) {
        super(continuation);
    }
}
