/*
 * The purchase logging that PurchaseLogger offers.
 */
package pellevan.saykit.core;

public interface PurchaseDependencies {
    void logPurchase(double amount);

    void logEvent(String eventName, double valueToSum);
}
