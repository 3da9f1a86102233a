package unnamed;

import androidx.compose.runtime.RecomposeScopeImpl;
import java.util.ArrayList;

public final class PendingEntries {
    public RecomposeScopeImpl owner;
    public ArrayList<Object> items;
    public Object value;

    public PendingEntries() {
    }
}
