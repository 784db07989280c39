// Stand-in for the Zendesk Support SDK 5.x (zendesk.support.guide), not served by any registry here:
// the help center screen. It shows the help center title and the address of the help center set
// with Zendesk.init; articles are not fetched. Needs a manifest entry:
// <activity android:name="zendesk.support.guide.HelpCenterActivity" android:exported="false" />
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import zendesk.core.Zendesk;

public class HelpCenterActivity extends Activity {

    public static final String EXTRA_CONTACT_US_BUTTON_VISIBLE = "zendesk.support.guide.CONTACT_US_BUTTON_VISIBLE";
    public static final String EXTRA_SHOW_CONVERSATIONS_MENU_BUTTON = "zendesk.support.guide.SHOW_CONVERSATIONS_MENU_BUTTON";
    static final String TITLE = "Help Center";

    public static Builder builder() {
        return new Builder();
    }

    /** Collects the screen options and makes the intent that opens the screen. */
    public static class Builder {
        private boolean contactUsButtonVisible = true;
        private boolean showConversationsMenuButton = true;

        public Builder withContactUsButtonVisible(boolean visible) {
            contactUsButtonVisible = visible;
            return this;
        }

        public Builder withShowConversationsMenuButton(boolean show) {
            showConversationsMenuButton = show;
            return this;
        }

        public Intent intent(Context context) {
            return new Intent(context, HelpCenterActivity.class)
                    .putExtra(EXTRA_CONTACT_US_BUTTON_VISIBLE, contactUsButtonVisible)
                    .putExtra(EXTRA_SHOW_CONVERSATIONS_MENU_BUTTON, showConversationsMenuButton);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(TITLE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText(TITLE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(title);
        String url = Zendesk.INSTANCE.getZendeskUrl();
        if (url != null) {
            TextView address = new TextView(this);
            address.setText(url);
            address.setGravity(Gravity.CENTER_HORIZONTAL);
            root.addView(address);
        }
        setContentView(root);
    }
}
