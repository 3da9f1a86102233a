package unnamed;

public final class PolicyHolder extends AbstractCache {
    public final CacheConfig policy;
    public final Store handle;

    public PolicyHolder(CacheConfig policy) {
        this.policy = policy;
        Store store = null;
        if (!Validator.validate(policy)) {
            Store policyStore = StoreFactory.create();
            Initializer.apply(policyStore, policy);
            store = policyStore;
        }
        this.handle = store;
    }

    @Override
    public final Snapshot snapshot() {
        CacheConfig cacheConfig = this.policy;
        return new Snapshot(cacheConfig.left, cacheConfig.top, cacheConfig.right, cacheConfig.bottom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PolicyHolder) {
                if (this.policy.equals(((PolicyHolder) other).policy)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.policy.hashCode();
    }
}
