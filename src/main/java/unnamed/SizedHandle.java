package unnamed;

public class SizedHandle {
    public final NodeHandle handle;
    public final int size;
    public SizedHandle(NodeHandle handle, int size) {
        this.handle = handle;
        this.size = size;
    }
}
