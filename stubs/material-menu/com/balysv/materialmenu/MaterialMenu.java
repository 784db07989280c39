// Stand-in for Material Menu 2 (com.balysv.materialmenu), not served by any registry here:
// a toolbar navigation icon that can show a menu (burger), back arrow, close (x) or check state.
package com.balysv.materialmenu;

public interface MaterialMenu {
    void setState(MaterialMenuDrawable.IconState state);

    MaterialMenuDrawable.IconState getState();

    void setColor(int color);
}
