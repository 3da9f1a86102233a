package unnamed;

public abstract class NoOpDelegate {
    public final int versionCode;
    public final String key;
    public final String value;

    public NoOpDelegate(int i, String key, String value) {
        this.versionCode = i;
        this.key = key;
        this.value = value;
    }

    public void onStart(Lifecycle owner) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onStop(Lifecycle owner) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onPause(Lifecycle owner) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onResume(Lifecycle owner) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onCreate(Lifecycle owner) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onDestroy(Lifecycle owner) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public Result createSession(Lifecycle owner) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
