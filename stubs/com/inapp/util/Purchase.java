// Stand-in for Play billing (IabHelper family): a purchase of one item.
package com.inapp.util;

public class Purchase {
    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
