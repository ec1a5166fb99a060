/*
 * Immutable pair of a purchase name and its value as a double.
 */
package pellevan.saykit.core;

public final class PurchaseInfo {

    public final String name;

    public final double value;

    public PurchaseInfo(String name, double value) {
        this.name = name;
        this.value = value;
    }
}
