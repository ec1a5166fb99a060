/*
 * Mutable purchase record holding a token, currency, price and transaction id. The strings start
 * empty and the price starts at 0, so an unset field reads as empty, not null.
 */
package pellevan.saykit.core;

public final class PurchaseData {
    private String AdjustToken = "";
    private String Currency = "";
    /**
     * A float keeps only about seven significant digits, so a price such as 12345.678 may be
     * stored rounded.
     */
    private float Price;
    private String TransactionId = "";

    public final String getAdjustToken() {
        return this.AdjustToken;
    }

    public final void setAdjustToken(String v) {
        this.AdjustToken = v;
    }

    public final String getCurrency() {
        return this.Currency;
    }

    public final void setCurrency(String v) {
        this.Currency = v;
    }

    public final float getPrice() {
        return this.Price;
    }

    public final void setPrice(float v) {
        this.Price = v;
    }

    public final String getTransactionId() {
        return this.TransactionId;
    }

    public final void setTransactionId(String v) {
        this.TransactionId = v;
    }
}
