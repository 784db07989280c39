// Stand-in for Material Menu 2 (com.balysv.materialmenu), not served by any registry here:
// puts a MaterialMenuDrawable on the activity's action bar as its home (up) icon.
package com.balysv.materialmenu;

import android.app.Activity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class MaterialMenuIconToolbar implements MaterialMenu {

    private final MaterialMenuDrawable drawable;

    /**
     * The library's class is abstract and puts the icon on the Toolbar named by getToolbarViewId;
     * this stub is concrete and uses the action bar instead.
     */
    public MaterialMenuIconToolbar(Activity activity, int color, MaterialMenuDrawable.Stroke stroke) {
        drawable = new MaterialMenuDrawable(color, stroke, activity.getResources().getDisplayMetrics().density);
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(drawable);
            }
        } else if (activity.getActionBar() != null) {
            activity.getActionBar().setHomeAsUpIndicator(drawable);
        }
    }

    public MaterialMenuDrawable getDrawable() {
        return drawable;
    }

    @Override
    public void setState(MaterialMenuDrawable.IconState state) {
        drawable.setIconState(state);
    }

    @Override
    public MaterialMenuDrawable.IconState getState() {
        return drawable.getIconState();
    }

    @Override
    public void setColor(int color) {
        drawable.setColor(color);
    }
}
