/*
 * Hands out the screen's toolbar, or null when it has none.
 */
package com.fentevia.healthcoach.messaging;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

public interface ToolbarProvider {
    @Nullable
    Toolbar getToolbar();
}
