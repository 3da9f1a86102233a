/*
 * Checks that a RequestDispatcher runs the side effects pushed onto its handler in push order, and
 * only once across two handle calls. It also checks that the handler is left empty. Stub manager
 * and applier objects let handle run outside a real composition.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.gapbuffer.SlotTable;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;

/** Written in Java because the change list and slot table are the Compose runtime's internal types. */
public class RequestDispatcherTest {
    @Test
    public void theDispatcherRunsThePendingChangesOnceAndFlushesThem() {
        List<String> effects = new ArrayList<>();
        RememberManager manager = new RememberManager() {
            public void remembering(RememberObserverHolder instance) {}
            public void forgetting(RememberObserverHolder instance) {}
            // Only this callback does anything: it runs the effect at once, so effects records
            // exactly what the dispatcher delivers as side effects. Every other callback is
            // ignored.
            public void sideEffect(Function0<Unit> effect) { effect.invoke(); }
            public void deactivating(ComposeNodeLifecycleCallback instance) {}
            public void releasing(ComposeNodeLifecycleCallback instance) {}
            public void rememberPausingScope(RecomposeScopeImpl scope) {}
            public void startResumingScope(RecomposeScopeImpl scope) {}
            public void endResumingScope(RecomposeScopeImpl scope) {}
        };
        // The applier's node edits are all no-ops on a bare "root" node, because only side effects
        // are under test.
        AbstractApplier<Object> applier = new AbstractApplier<Object>("root") {
            protected void onClear() {}
            public void insertTopDown(int index, Object instance) {}
            public void insertBottomUp(int index, Object instance) {}
            public void remove(int index, int count) {}
            public void move(int from, int to, int count) {}
        };
        RequestDispatcher dispatcher = new RequestDispatcher();
        dispatcher.handler.pushSideEffect(() -> { effects.add("first"); return Unit.INSTANCE; });
        dispatcher.handler.pushSideEffect(() -> { effects.add("second"); return Unit.INSTANCE; });
        // A writer on a fresh, empty slot table gives handle something to write against. It stays
        // open for both calls.
        SlotWriter writer = new SlotTable().openWriter();
        dispatcher.handle(applier, writer, manager, null);
        // The second call shows the first one flushed the changes. If it had not, effects would
        // read first, second, first, second and the check below would fail.
        dispatcher.handle(applier, writer, manager, null);
        writer.close(true);
        assertEquals(List.of("first", "second"), effects);
        // The handler must hold nothing once its changes have run.
        assertTrue(dispatcher.handler.isEmpty());
    }
}
