/*
 * Builds a vertical stack of four numeric text fields in code and reads them back as strings. The
 * constructor creates every field through addField, so all of them share one input type and each
 * gets its own length cap. The getters read the current text on each call and check nothing, so a
 * blank field comes back as an empty string.
 */
package com.fentevia.client.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A compact card entry form: card number, expiry month and year, and CVV, one field each.
 */
public class SmallerCardForm extends LinearLayout {

    private final EditText cardNumber;
    private final EditText expirationMonth;
    private final EditText expirationYear;
    private final EditText cvv;

    public SmallerCardForm(Context context) {
        this(context, null);
    }

    public SmallerCardForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The order of these calls is the on-screen order, because addView appends each new field
        // below the one before.
        cardNumber = addField(context, "Card number", 19);
        expirationMonth = addField(context, "MM", 2);
        expirationYear = addField(context, "YYYY", 4);
        cvv = addField(context, "CVV", 4);
    }

    private EditText addField(Context context, String hint, int maxLength) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter cuts off input past maxLength, whether typed or pasted, so a fifth digit in
        // the year field never appears; the card-number cap also counts any spaces.
        field.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(maxLength)});
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return field;
    }

    public String getCardNumber() {
        // Spaces are removed only here, so "12 34" comes back as "1234"; the other getters return
        // the text exactly as entered.
        return cardNumber.getText().toString().replace(" ", "");
    }

    public String getExpirationMonth() {
        return expirationMonth.getText().toString();
    }

    public String getExpirationYear() {
        return expirationYear.getText().toString();
    }

    public String getCvv() {
        return cvv.getText().toString();
    }
}
