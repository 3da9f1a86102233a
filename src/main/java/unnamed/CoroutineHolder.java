package unnamed;

/**
 * Modifier.Node that is also a ParentDataModifierNode, with a mutable Alignment state;
 * modifyParentData returns this object itself, ignoring both arguments.
 */
public final class CoroutineHolder extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.ParentDataModifierNode {
    public androidx.compose.ui.Alignment state;

    @Override
    public final Object modifyParentData(androidx.compose.ui.unit.Density scope, Object parentData) {
        return this;
    }
}
