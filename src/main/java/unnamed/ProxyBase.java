package unnamed;

public abstract class ProxyBase implements ProxyContract, ProxyHandle {
}
