/*
 * Formats a saved payment card for display. The brand, last four digits and expiry come from JSON,
 * and the getters turn them into a card-type image resource, a masked number and an expiry string,
 * which getRichTextDisplay combines into styled text.
 */
package com.fentevia.client.model;

import android.text.Html;

import com.braintreepayments.cardform.utils.CardType;
import com.google.gson.annotations.SerializedName;

public class PaymentCard {
    @SerializedName("brand")
    private String brand;
    @SerializedName("last4")
    private String last4;
    @SerializedName("exp_month")
    private String expMonth;
    @SerializedName("exp_year")
    private String expYear;

    /**
     * brand must be non-null, because a switch on a null String throws NullPointerException.
     * ApplePay and any brand not listed share the UNKNOWN image.
     */
    public int getCardTypeDrawable() {
        switch (brand) {
            case "Visa":
                return CardType.VISA.getFrontResource();
            case "American Express":
                return CardType.AMEX.getFrontResource();
            case "MasterCard":
                return CardType.MASTERCARD.getFrontResource();
            case "JCB":
                return CardType.JCB.getFrontResource();
            case "ApplePay":
                return CardType.UNKNOWN.getFrontResource();
            case "Diners Club":
                return CardType.DINERS_CLUB.getFrontResource();
            case "Discover":
                return CardType.DISCOVER.getFrontResource();
            default:
                return CardType.UNKNOWN.getFrontResource();
        }
    }

    /**
     * Each mask follows the brand's digit layout. American Express pads to 4-6-5, so last4 "1005"
     * gives "**** ****** *1005"; Diners Club uses 4-6-4, and every other brand uses 4-4-4-4.
     */
    public String getDisplayCardNumber() {
        switch (brand) {
            case "American Express":
                return "**** ****** *" + last4;
            case "Diners Club":
                return "**** ****** " + last4;
            default:
                return "**** **** **** " + last4;
        }
    }

    /**
     * Keeps only the last two characters of the year. A null or one-character year throws, and
     * that RuntimeException becomes "?/?".
     */
    public String getExpirationString() {
        try {
            return expMonth + "/" + expYear.substring(expYear.length() - 2);
        } catch (final RuntimeException e) {
            return "?/?";
        }
    }

    /**
     * Puts the masked number in bold, then an em dash, then the expiry in italics, and parses the
     * result as HTML into styled text.
     */
    public CharSequence getRichTextDisplay() {
        return Html.fromHtml(String.format("<b>%s</b> \u2014 <i>%s</i>", getDisplayCardNumber(), getExpirationString()));
    }
}
