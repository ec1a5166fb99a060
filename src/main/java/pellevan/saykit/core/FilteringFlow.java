/*
 * Adapts a MutableStateFlow into a plain Flow whose every collector is wrapped in a new
 * FilteringFlowCollector.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Collects the source state flow through a FilteringFlowCollector. */
public final class FilteringFlow implements Flow {

    public final Flow sourceFlow;

    public FilteringFlow(MutableStateFlow sourceFlow) {
        this.sourceFlow = sourceFlow;
    }

    @Override
    public Object collect(final FlowCollector collector, Continuation completion) {
        Object result = sourceFlow.collect(new FilteringFlowCollector(collector), completion);
        // Keeps the suspend convention. If the source suspended, its marker is passed up so the
        // caller suspends too; otherwise collection has finished and Unit is returned.
        return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
    }
}
