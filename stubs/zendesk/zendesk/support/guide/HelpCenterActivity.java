// Stand-in for the Zendesk Support SDK 5.x (zendesk.support.guide), not served by any registry here:
// the help center screen. It lists by title the articles of the help center set with Zendesk.init
// (GET {url}/api/v2/help_center/articles.json); a tap opens one (GET {url}/api/v2/help_center/articles/{id}.json) and
// shows its body, and Back returns to the list. The contact-us button and the conversations menu, which the builder
// switches, are not part of this stand-in (the app switches both off). Needs a manifest entry:
// <activity android:name="zendesk.support.guide.HelpCenterActivity" android:exported="false" />
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import zendesk.core.Zendesk;

public class HelpCenterActivity extends Activity {

    public static final String EXTRA_CONTACT_US_BUTTON_VISIBLE = "zendesk.support.guide.CONTACT_US_BUTTON_VISIBLE";
    public static final String EXTRA_SHOW_CONVERSATIONS_MENU_BUTTON = "zendesk.support.guide.SHOW_CONVERSATIONS_MENU_BUTTON";
    static final String TITLE = "Help Center";

    private LinearLayout content;
    private JSONArray articles;
    private boolean showingArticle;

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
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(16);
        content.setPadding(padding, padding, padding, padding);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        setContentView(scroll);
        show(TITLE, "Loading articles…");
        fetch("/api/v2/help_center/articles.json", answer -> {
            articles = answer.optJSONArray("articles");
            showList();
        });
    }

    @Override
    public void onBackPressed() {
        if (showingArticle && articles != null) {
            showList();
        } else {
            super.onBackPressed();
        }
    }

    private void showList() {
        showingArticle = false;
        show(TITLE, articles.length() == 0 ? "No articles yet" : null);
        for (int i = 0; i < articles.length(); i++) {
            JSONObject article = articles.optJSONObject(i);
            TextView row = text(article.optString("title"), 16f);
            row.setMinHeight(dp(48));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setOnClickListener(v -> fetch("/api/v2/help_center/articles/" + article.optLong("id") + ".json", answer -> {
                JSONObject opened = answer.optJSONObject("article");
                showingArticle = true;
                show(opened.optString("title"), null);
                content.addView(text(Html.fromHtml(opened.optString("body"), Html.FROM_HTML_MODE_COMPACT), 16f));
            }));
            content.addView(row);
        }
    }

    /** Clears the screen to a heading and an optional line of status. */
    private void show(CharSequence heading, String status) {
        content.removeAllViews();
        content.addView(text(heading, 22f));
        if (status != null) {
            content.addView(text(status, 14f));
        }
    }

    private TextView text(CharSequence value, float sp) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setPadding(0, dp(8), 0, dp(8));
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** GETs a path of the help center off the main thread and hands the JSON answer to the main thread. */
    private void fetch(String path, Consumer<JSONObject> then) {
        String base = Zendesk.INSTANCE.getZendeskUrl();
        new Thread(() -> {
            JSONObject answer = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
                connection.setRequestProperty("Accept", "application/json");
                if (connection.getResponseCode() == 200) {
                    try (InputStream in = connection.getInputStream()) {
                        answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    }
                }
            } catch (Exception e) {
                answer = null;
            }
            JSONObject result = answer;
            runOnUiThread(() -> {
                if (result == null) {
                    show(TITLE, "The help center could not be reached");
                } else {
                    then.accept(result);
                }
            });
        }, "help-center").start();
    }
}
