/*
 * Mutable record of a CPM value, a type string and an integer timestamp, each readable and
 * replaceable through its getter and setter.
 */
package pellevan.saykit.core;

public final class CpmEntry {
    private float CPM;
    private String Type;
    private int Timestamp;

    /**
     * CPM is not set here, so it stays 0.0 until setCPM is called.
     */
    public CpmEntry(String str, int i) {
        this.Type = str;
        this.Timestamp = i;
    }

    public final float getCPM() {
        return this.CPM;
    }

    public final int getTimestamp() {
        return this.Timestamp;
    }

    public final String getType() {
        return this.Type;
    }

    public final void setCPM(float f) {
        this.CPM = f;
    }

    public final void setTimestamp(int i) {
        this.Timestamp = i;
    }

    public final void setType(String str) {
        this.Type = str;
    }
}
