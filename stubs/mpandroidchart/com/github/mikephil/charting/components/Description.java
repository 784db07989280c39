// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// the small text drawn in the bottom right corner of a chart (empty text draws nothing).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
