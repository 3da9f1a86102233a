package unnamed;

public interface FloatProvider {
    float invoke();
}
