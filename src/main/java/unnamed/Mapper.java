package unnamed;

public interface Mapper {
    Object bind(MapInput input);
}
