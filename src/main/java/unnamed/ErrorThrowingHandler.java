package unnamed;

public final class ErrorThrowingHandler implements Callback2 {
  public static final ErrorThrowingHandler instance = new ErrorThrowingHandler();
  static {
    Registrar.register(
            Registrar.describe(FieldTag.class, new FieldTagImpl(
                            1,
                            IntEncoding.DEFAULT)));
    Registrar.register(
            Registrar.describe(FieldTag.class, new FieldTagImpl(
                            2,
                            IntEncoding.DEFAULT)));
    Registrar.register(
            Registrar.describe(FieldTag.class, new FieldTagImpl(
                            3,
                            IntEncoding.DEFAULT)));
  }

  @Override
  public final void accept(Object arg0, Object arg1) {
    throw CoreHelpers.newClassCastException(arg0);
  }
}
