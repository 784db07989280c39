/*
 * A callback that receives an edit field together with its new text.
 */
package com.fentevia.client.view;

import android.widget.EditText;

public interface OnTextChangedListener {

    void onTextChanged(EditText editText, String text);

}
