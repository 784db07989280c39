// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service not in the build:
// receives the token made from a card, or the error that stopped it.
package com.stripe.android;

import com.stripe.android.model.Token;

public interface TokenCallback {
    void onError(Exception error);

    void onSuccess(Token token);
}
