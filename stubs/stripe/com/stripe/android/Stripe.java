// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service not in the build:
// the legacy client that turns a card into a token. As a billing stand-in it never tokenizes a
// card: createToken reports an error on the main thread. Only a test's own call to
// setNextTokenForTest makes the next call report that token instead.
package com.stripe.android;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

public class Stripe {

    private static volatile Token nextToken;

    public Stripe() {
    }

    public void createToken(Card card, String publishableKey, TokenCallback callback) {
        Token token = nextToken;
        nextToken = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token != null) {
                callback.onSuccess(token);
            } else {
                callback.onError(new Exception("Card payments are not taken in this build."));
            }
        });
    }

    /** For tests only: the token the next createToken reports instead of an error. */
    @VisibleForTesting
    public static void setNextTokenForTest(Token token) {
        nextToken = token;
    }
}
