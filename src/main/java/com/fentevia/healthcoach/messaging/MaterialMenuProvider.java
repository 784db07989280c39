package com.fentevia.healthcoach.messaging;

import androidx.annotation.Nullable;

import com.balysv.materialmenu.MaterialMenu;

/**
 * A host whose toolbar carries a Material Menu navigation icon (burger / arrow), which titled
 * fragments switch to the arrow when they are shown modally.
 */
public interface MaterialMenuProvider extends ToolbarProvider {
    @Nullable
    MaterialMenu getMaterialMenu();
}
