// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service not in the build:
// a payment card: number, expiry and CVC, with its last four digits and its brand, which is read
// from the leading digits of the number.
package com.stripe.android.model;

public class Card {
    public static final String AMERICAN_EXPRESS = "American Express";
    public static final String DISCOVER = "Discover";
    public static final String JCB = "JCB";
    public static final String DINERS_CLUB = "Diners Club";
    public static final String VISA = "Visa";
    public static final String MASTERCARD = "MasterCard";
    public static final String UNKNOWN = "Unknown";

    private String number;
    private final Integer expMonth;
    private final Integer expYear;
    private final String cvc;

    public Card(String number, Integer expMonth, Integer expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Integer getExpMonth() {
        return expMonth;
    }

    public Integer getExpYear() {
        return expYear;
    }

    public String getCvc() {
        return cvc;
    }

    /** The last four digits, or null without a number of at least four digits. */
    public String getLast4() {
        String digits = digits();
        return digits.length() < 4 ? null : digits.substring(digits.length() - 4);
    }

    /** The brand, from the leading digits of the number. */
    public String getType() {
        String d = digits();
        if (d.isEmpty()) {
            return UNKNOWN;
        }
        if (d.startsWith("34") || d.startsWith("37")) {
            return AMERICAN_EXPRESS;
        }
        if (d.startsWith("6011") || d.startsWith("65") || prefixIn(d, 3, 644, 649)) {
            return DISCOVER;
        }
        if (d.startsWith("35")) {
            return JCB;
        }
        if (d.startsWith("36") || d.startsWith("38") || prefixIn(d, 3, 300, 305)) {
            return DINERS_CLUB;
        }
        if (d.startsWith("4")) {
            return VISA;
        }
        if (prefixIn(d, 2, 51, 55) || prefixIn(d, 4, 2221, 2720)) {
            return MASTERCARD;
        }
        return UNKNOWN;
    }

    private String digits() {
        return number == null ? "" : number.replaceAll("[^0-9]", "");
    }

    private static boolean prefixIn(String digits, int length, int low, int high) {
        if (digits.length() < length) {
            return false;
        }
        int prefix = Integer.parseInt(digits.substring(0, length));
        return prefix >= low && prefix <= high;
    }
}
