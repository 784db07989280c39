// Stand-in for Shaky 3 (com.linkedin.android.shaky), not served by any registry here:
// shake-to-give-feedback. While an activity of the app is in front it listens to the
// accelerometer; a shake (over 2.7 g, at most one a second), when the delegate is enabled, takes a
// screenshot of the screen in front (a PNG in the app's cache, shared through the app's file
// provider, authority <package>.fileprovider), asks the user for the kind of feedback and a
// message and hands the result, with the screenshot attached, to the delegate. The kinds are the
// strings shaky_bug_title, shaky_feature_title and shaky_general_title of the app.
package com.linkedin.android.shaky;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Lifecycle callbacks keep resumedActivity pointed at the activity in front and keep the
 * accelerometer listener registered only while it is resumed. Each reading is turned into g by
 * dividing by Earth gravity; a reading of (0, 0, 29.4) m/s² comes to about 3 g, which passes 2.7.
 * lastShakeMillis starts at minus 1001 ms, so the first strong reading always counts. While dialog
 * is non-null, further shakes are ignored. dialog is cleared on Send, on Cancel, when the dialog
 * is cancelled, and when its owner activity pauses. The screenshot is taken before the kind is
 * chosen, and that same one is attached when Send is pressed.
 */
public class Shaky implements SensorEventListener {

    private static final float SHAKE_THRESHOLD_G = 2.7f;
    private static final long MIN_MILLIS_BETWEEN_SHAKES = 1000L;

    private final ShakeDelegate delegate;
    private Activity resumedActivity;
    private long lastShakeMillis = -MIN_MILLIS_BETWEEN_SHAKES - 1;
    private AlertDialog dialog;
    private Uri screenshot;

    private Shaky(Application application, ShakeDelegate delegate) {
        this.delegate = delegate;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                resumedActivity = activity;
                startListening(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumedActivity == activity) {
                    stopListening(activity);
                    resumedActivity = null;
                }
                if (dialog != null && dialog.getOwnerActivity() == activity) {
                    dialog.dismiss();
                    dialog = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static Shaky with(Application application, ShakeDelegate delegate) {
        return new Shaky(application, delegate);
    }

    private void startListening(Activity activity) {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors == null ? null : sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensors.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    private void stopListening(Activity activity) {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        if (sensors != null) {
            sensors.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.values == null || event.values.length < 3) {
            return;
        }
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        long now = SystemClock.elapsedRealtime();
        if (gForce > SHAKE_THRESHOLD_G && now - lastShakeMillis > MIN_MILLIS_BETWEEN_SHAKES) {
            lastShakeMillis = now;
            onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void onShake() {
        Activity activity = resumedActivity;
        if (activity == null || activity.isFinishing() || dialog != null || !delegate.isEnabled()) {
            return;
        }
        screenshot = captureScreen(activity);
        String[] kinds = {
                text(activity, "shaky_bug_title", "Report a bug"),
                text(activity, "shaky_feature_title", "Request a feature"),
                text(activity, "shaky_general_title", "General feedback")
        };
        dialog = new AlertDialog.Builder(activity)
                .setTitle("Send feedback")
                .setItems(kinds, (d, which) -> askForMessage(activity, kinds[which]))
                .setOnCancelListener(d -> dialog = null)
                .create();
        dialog.setOwnerActivity(activity);
        dialog.show();
    }

    private void askForMessage(Activity activity, String title) {
        EditText message = new EditText(activity);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(message)
                .setPositiveButton("Send", (d, which) -> {
                    dialog = null;
                    ArrayList<Uri> attachments = null;
                    if (screenshot != null) {
                        attachments = new ArrayList<>();
                        attachments.add(screenshot);
                    }
                    delegate.submit(activity, new Result(title, message.getText().toString(), attachments));
                })
                .setNegativeButton("Cancel", (d, which) -> dialog = null)
                .setOnCancelListener(d -> dialog = null)
                .create();
        dialog.setOwnerActivity(activity);
        dialog.show();
    }

    /** The screen in front as a PNG in the app's cache, or null when it can't be drawn or stored. */
    private static Uri captureScreen(Activity activity) {
        View root = activity.getWindow().getDecorView().getRootView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(new File(activity.getCacheDir(), "shaky"), "screenshot-" + System.currentTimeMillis() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }

    private static String text(Context context, String name, String fallback) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? fallback : context.getString(id);
    }
}
