package unnamed;

public enum MouseButton {
    Left,
    Middle,
    Right;

    private static final EntryList $ENTRIES = EntryLists.of(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
