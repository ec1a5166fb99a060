/*
 * Immutable pair of a name and a double amount, stored without validation.
 */
package pellevan.saykit.core;

public final class NamedAmount {
    public final String name;
    public final double amount;

    public NamedAmount(String name, double amount) {
        this.name = name;
        this.amount = amount;
    }
}
