package unnamed;

import java.util.ArrayList;

public final class PendingEntries {
    public ScopeRecord owner;
    public ArrayList<Object> items;
    public Object value;

    public PendingEntries() {
    }
}
