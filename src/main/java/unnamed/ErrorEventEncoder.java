package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorEventEncoder implements dp3 {
    public static final wt1 errorCodeDescriptor;
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    static {
        Class<e77> clazz = e77.class;

        b77 mode = b77.DEFAULT;

        HashMap map = Registrar.newMap(clazz, new r67(1, mode));

        errorCodeDescriptor = new wt1("errorCode", Registrar.readOnly(map));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        t98 event = (t98) value;
        ep3 encoderContext = (ep3) context;
        encoderContext.a(errorCodeDescriptor, event.a);
    }
}
