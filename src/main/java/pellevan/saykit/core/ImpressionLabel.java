/*
 * LabeledBase subclass fixed to the label "imp", with 0 as its second argument.
 */
package pellevan.saykit.core;

public final class ImpressionLabel extends LabeledBase {
    public ImpressionLabel() {
        super("imp", 0);
    }
}
