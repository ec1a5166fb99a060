/*
 * Immutable pairing of a name with a NamedAmount price, both stored as given.
 */
package pellevan.saykit.core;

public final class NamedPrice {
    public final String name;
    public final NamedAmount price;

    public NamedPrice(String name, NamedAmount price) {
        this.name = name;
        this.price = price;
    }
}
