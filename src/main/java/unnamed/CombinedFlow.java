package unnamed;

public final class CombinedFlow implements lw1 {
    public final byte kind;
    public final lw1 source;
    public final Object other;
    public final b52 function;

    public CombinedFlow(lw1 source, Object other, b52 function, byte kind) {
        this.kind = kind;
        this.source = source;
        this.other = other;
        this.function = function;
    }

    @Override // unnamed.lw1
    public final Object collect(mw1 collector, xz0 continuation) {
        Object unit = zr5.a;
        lw1 upstream = this.source;
        b52 transform = this.function;
        switch (this.kind) {
            case 0: {
                lw1[] flows = {upstream, (lw1) this.other};
                Object combined = ox7.a(continuation, collector, qy.Q, new jx1((g52) transform, null, (byte) 4), flows);
                if (combined == o11.COROUTINE_SUSPENDED) {
                    return combined;
                }
                return unit;
            }
            case 1: {
                Object collect = upstream.collect(new ad(collector, (yk4) this.other, (f52) transform, (byte) 4), continuation);
                if (collect == o11.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return unit;
            }
            default: {
                Object collect2 = upstream.collect(new ad(collector, (zk4) this.other, (qa6) transform, (byte) 5), continuation);
                if (collect2 == o11.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return unit;
            }
        }
    }
}
