/*
 * Mutable holder for an attribution value and its token. Both start as empty strings, not null,
 * and keep whatever a setter stores.
 */
package pellevan.saykit.core;

public final class AttributionData {
    private String Attribution = "";
    private String AttributionToken = "";

    public final String getAttribution() {
        return this.Attribution;
    }

    public final void setAttribution(String v) {
        this.Attribution = v;
    }

    public final String getAttributionToken() {
        return this.AttributionToken;
    }

    public final void setAttributionToken(String v) {
        this.AttributionToken = v;
    }
}
