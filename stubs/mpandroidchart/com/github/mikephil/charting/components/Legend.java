// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// where and how a chart draws the list of its data sets (plus any extra entries).
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {

    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    private LegendForm form = LegendForm.SQUARE;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    /** Size of the form in dp. */
    private float formSize = 8f;
    /** Stroke of a LINE form in dp. */
    private float formLineWidth = 3f;
    private final List<LegendEntry> extraEntries = new ArrayList<>();

    public LegendForm getForm() {
        return form;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        horizontalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        verticalAlignment = value;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setFormSize(float sizeDp) {
        formSize = sizeDp;
    }

    public float getFormLineWidth() {
        return formLineWidth;
    }

    public void setFormLineWidth(float widthDp) {
        formLineWidth = widthDp;
    }

    /** Entries drawn after those of the data sets; replaces any earlier extras. */
    public void setExtra(List<LegendEntry> entries) {
        extraEntries.clear();
        extraEntries.addAll(entries);
    }

    public List<LegendEntry> getExtraEntries() {
        return extraEntries;
    }
}
