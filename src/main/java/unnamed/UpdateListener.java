package unnamed;

public interface UpdateListener {
    void onUpdate(UpdateEvent event);
}
