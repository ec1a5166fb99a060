/*
 * A Flow that wraps every collector in an ActivityPresenceMapper before collecting the wrapped
 * flow.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowWrapper implements Flow {
    public final Flow flow;

    public FlowWrapper(Flow flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.flow.collect(new ActivityPresenceMapper(flowCollector), continuation);
        // Passes the suspension marker through unchanged so the coroutine suspends correctly, and
        // returns Unit once collection has finished.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
