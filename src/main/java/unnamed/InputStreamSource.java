package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;
import okio.internal._JavaIoKt;

public final class InputStreamSource implements Source {
    public final InputStream stream;
    public final Timeout timeout;

    public InputStreamSource(InputStream input, Timeout timeout) {
        this.stream = input;
        this.timeout = timeout;
    }

    @Override
    public final void close() {
        try {
            this.stream.close();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        if (byteCount == 0) {
            return 0L;
        }
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        try {
            this.timeout.throwIfReached();
            Segment tail = sink.writableSegment$okio(1);
            int maxToCopy = (int) Math.min(byteCount, Segment.SIZE - tail.limit);
            int bytesRead = this.stream.read(tail.data, tail.limit, maxToCopy);
            if (bytesRead == -1) {
                if (tail.pos != tail.limit) {
                    return -1L;
                }
                sink.head = tail.pop();
                SegmentPool.recycle(tail);
                return -1L;
            }
            tail.limit += bytesRead;
            sink.setSize$okio(sink.size() + bytesRead);
            return bytesRead;
        } catch (AssertionError e) {
            if (_JavaIoKt.isAndroidGetsocknameError(e)) {
                throw sneakyThrow(new IOException(e));
            }
            throw e;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "source(" + this.stream + ')';
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
