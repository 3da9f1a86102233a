package unnamed;

public final class ConditionChecker implements CheckableCondition {
    public final ActionStore store;
    public final ItemController controller;
    public final int action;
    public ConditionChecker(ActionStore store, ItemController controller, int action) {
        this.store = store;
        this.controller = controller;
        this.action = action;
    }
    @Override
    public final boolean isMet() {
        return this.store.appliesTo((StoreItem) this.controller.currentItem, this.action);
    }
}
