/*
 * Mutable purchase record with a transaction id, a currency and a float price. The strings start
 * empty and the price starts at 0. Field names keep the transaction_id spelling, with matching
 * accessors.
 */
package pellevan.saykit.core;

public final class PurchaseDetails {
    private String transaction_id = "";
    private String currency = "";
    private float price;

    public final String getTransaction_id() {
        return this.transaction_id;
    }

    public final void setTransaction_id(String v) {
        this.transaction_id = v;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final void setCurrency(String v) {
        this.currency = v;
    }

    public final float getPrice() {
        return this.price;
    }

    public final void setPrice(float v) {
        this.price = v;
    }
}
