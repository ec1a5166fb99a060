/*
 * Holds the names of sent events; the getter returns the live list and the setter replaces it,
 * with no copying either way.
 */
package pellevan.saykit.core;

import java.util.ArrayList;
import java.util.List;

public final class SentEventsStore {
    private List<String> SentEvents = new ArrayList<>();

    public final List<String> getSentEvents() {
        return SentEvents;
    }

    public final void setSentEvents(List<String> list) {
        SentEvents = list;
    }
}
