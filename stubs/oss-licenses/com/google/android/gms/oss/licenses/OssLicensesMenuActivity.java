// Stand-in for Play services OSS licenses (com.google.android.gms.oss.licenses), not served by any
// registry here: the screen that lists the open source licenses of the app. It shows the notices
// bundled as the raw resource "third_party_licenses" when the app has one, else says that none are
// bundled. Needs a manifest entry:
// <activity android:name="com.google.android.gms.oss.licenses.OssLicensesMenuActivity" android:exported="false" />
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class OssLicensesMenuActivity extends Activity {

    static final String TITLE = "Open source licenses";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(TITLE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, getResources().getDisplayMetrics());
        TextView text = new TextView(this);
        text.setPadding(padding, padding, padding, padding);
        text.setText(readNotices());
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }

    private String readNotices() {
        int id = getResources().getIdentifier("third_party_licenses", "raw", getPackageName());
        if (id == 0) {
            return TITLE + "\n\nNo license notices are bundled with this build.";
        }
        try (InputStream in = getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return TITLE + "\n\nThe license notices could not be read.";
        }
    }
}
