package unnamed;

public final class ConditionChecker implements j30 {
    public final vx2 store;
    public final hf4 controller;
    public final int action;
    public ConditionChecker(vx2 store, hf4 controller, int action) {
        this.store = store;
        this.controller = controller;
        this.action = action;
    }
    @Override // unnamed.j30
    public final boolean a() {
        return this.store.v0((qx2) this.controller.H, this.action);
    }
}
