package com.fentevia.client.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * A TextWatcher that reports each change of an EditText's text, as a whole string, to an
 * OnTextChangedListener together with the EditText it came from.
 */
public class TextWatcherAdapter implements TextWatcher {

    private final EditText editText;
    private final OnTextChangedListener listener;

    public TextWatcherAdapter(EditText editText, OnTextChangedListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.onTextChanged(editText, s.toString());
    }
}
