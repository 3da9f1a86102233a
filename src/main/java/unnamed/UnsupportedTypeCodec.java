package unnamed;

public final class UnsupportedTypeCodec implements Callback2
{
    public static final UnsupportedTypeCodec INSTANCE;
    
    static {
        INSTANCE = new UnsupportedTypeCodec();
        CollectionHelpers.immutableCopy(CollectionHelpers.singletonMap(RegistrationTarget.class, new BatchedStorageEventDataStore(1, RegistrationPolicy.DEFAULT)));
    }
    
    @Override
    public final void accept(final Object o, final Object o2) {
        throw CoreHelpers.newClassCastException(o);
    }
}
