/*
 * LabeledBase subclass fixed to the label "iap", with 0 as its second argument.
 */
package pellevan.saykit.core;

public final class IapLabel extends LabeledBase {
    public IapLabel() {
        super("iap", 0);
    }
}
