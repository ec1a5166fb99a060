/*
 * Handles each value emitted by a tick flow: it logs the tick, then runs a LiveUpdatesTickAction
 * for the manager inside withContext, using the dispatcher from the manager's components.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class LiveUpdatesTickCollector implements FlowCollector {
    public final LiveUpdatesManager manager;

public LiveUpdatesTickCollector(LiveUpdatesManager manager) {
        this.manager = manager;
    }

@Override
    public Object emit(Object unit, Continuation continuation) {
        manager.components.getLogger().log("[LiveUpdates][Manager][onTick]");
        Object result = BuildersKt.withContext(manager.components.getDispatcherProvider().getDispatcher(), new LiveUpdatesTickAction(manager, new LiveUpdatesTick()), continuation);
        // withContext may suspend. Returning COROUTINE_SUSPENDED tells the coroutine machinery
        // that the result will arrive later; otherwise emit completes with Unit and the action's
        // own return value is discarded.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
