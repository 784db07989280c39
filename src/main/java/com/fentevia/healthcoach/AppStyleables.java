package com.fentevia.healthcoach;

/**
 * The attribute sets of the app's own custom views, for obtainStyledAttributes. Each is the
 * styleable of the same name, so attribute indexes follow its declare-styleable order.
 */
public final class AppStyleables {

    public static final int[] DateNavigator = R.styleable.DateNavigator;
    public static final int[] DateTimePicker = R.styleable.DateTimePicker;
    public static final int[] OnlineIndicator = R.styleable.OnlineIndicator;
    public static final int[] ScrollViewWithMaxHeight = R.styleable.ScrollViewWithMaxHeight;
    public static final int[] UnitsEditText = R.styleable.UnitsEditText;

    private AppStyleables() {
    }
}
