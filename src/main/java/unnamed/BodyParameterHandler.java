package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

public final class BodyParameterHandler extends rg6 {
    public final Method method;
    public final int parameterIndex;
    public final b01 converter;
    public BodyParameterHandler(Method method, int parameterIndex, b01 converter) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.converter = converter;
    }
    @Override // unnamed.rg6
    public final void a(eh4 builder, Object value) {
        if (value == null) {
            throw jb7.j(this.method, this.parameterIndex, "Body parameter value must not be null.");
        }
        try {
            if (false) {
                throw new IOException();
            }
            builder.k = (ch4) this.converter.h(value);
        } catch (IOException e) {
            throw jb7.k(this.method, e, this.parameterIndex, CoreHelpers.concatObjectAndStrings(value, "Unable to convert ", " to RequestBody"));
        }
    }
}
