/*
 * Base class holding one final label string, which is set once at construction.
 */
package pellevan.saykit.core;

public abstract class LabeledBase {
    public final String label;

    public LabeledBase(String str, int i) {
        this(str);
    }

    public LabeledBase(String label) {
        this.label = label;
    }
}
