package unnamed;

public final class ValuePair {
    public final EntryKey first;
    public final Object second;

    public ValuePair(EntryKey key, Object value) {
        this.first = key;
        this.second = value;
    }
}
