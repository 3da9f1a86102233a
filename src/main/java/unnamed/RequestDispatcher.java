package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.gapbuffer.changelist.ChangeList;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext;

public final class RequestDispatcher {
    public final ChangeList handler;

    public RequestDispatcher() {
        ChangeList adapters = new ChangeList();
        this.handler = adapters;
    }

    public final void handle(Applier<?> request, SlotWriter entityRegistry, RememberManager transactionCompat, OperationErrorContext responseAware) {
        this.handler.executeAndFlushAllPendingChanges(request, entityRegistry, transactionCompat, responseAware);
    }
}
