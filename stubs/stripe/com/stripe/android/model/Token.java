// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service not in the build:
// a token that stands for a card.
package com.stripe.android.model;

public class Token {
    private final String id;
    private final Card card;

    public Token(String id, Card card) {
        this.id = id;
        this.card = card;
    }

    public String getId() {
        return id;
    }

    public Card getCard() {
        return card;
    }
}
