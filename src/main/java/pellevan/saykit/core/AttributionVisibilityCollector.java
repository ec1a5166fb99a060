/*
 * Collects a flow of visibility booleans and forwards each value to Adjust after logging it. True
 * calls onResume and false calls onPause.
 */
package pellevan.saykit.core;

import com.adjust.sdk.Adjust;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Resumes or pauses Adjust as the app visibility changes.
 */
public final class AttributionVisibilityCollector implements FlowCollector {

    public static final AttributionVisibilityCollector INSTANCE = new AttributionVisibilityCollector();

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Each emitted value must be a non-null Boolean. Anything else throws on the cast or on
        // unboxing.
        boolean visible = (Boolean) value;
        ServiceRegistry.logger.getValue().log("[AttributionManager] visible=" + visible);
        if (visible) {
            Adjust.onResume();
        } else {
            Adjust.onPause();
        }
        return Unit.INSTANCE;
    }
}
