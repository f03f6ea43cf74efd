/*
 * What the user earns for watching a rewarded ad: an amount of a type.
 */
package com.weldera.mobile.ads.rewarded;

public class Reward {

    private final int amount;
    private final String type;

    public Reward(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
