// Stand-in for Shaky 3 (com.linkedin.android.shaky), not served by any registry here:
// what the app does with shake feedback: whether shaking is on, and where a finished report goes.
package com.linkedin.android.shaky;

import android.app.Activity;

public abstract class ShakeDelegate {
    /** Asked on every shake. */
    public boolean isEnabled() {
        return true;
    }

    /** Called with the report once the user sends it. */
    public abstract void submit(Activity activity, Result result);
}
