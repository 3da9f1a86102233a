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

    public void onStart(androidx.sqlite.SQLiteConnection owner) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onStop(androidx.sqlite.SQLiteConnection owner) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onPause(androidx.sqlite.SQLiteConnection owner) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onResume(androidx.sqlite.SQLiteConnection owner) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onCreate(androidx.sqlite.SQLiteConnection owner) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onDestroy(androidx.sqlite.SQLiteConnection owner) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public androidx.room.RoomOpenDelegate.ValidationResult createSession(androidx.sqlite.SQLiteConnection owner) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
