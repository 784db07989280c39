package com.fentevia.client.twilio;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.UiThread;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Static helpers around {@link TwilioManager}: the current activity held in the companion's
 * weak reference, ending the call and building the launch intent.
 */
public final class TwilioManagerAccessor {
  static {
    // Reading Companion forces TwilioManager to initialize as soon as this class loads.
    TwilioManager.Companion companion = TwilioManager.Companion;
  }

  @UiThread
  public static void endCall(TwilioManager manager) {
    // Mask 2 replaces the boolean with false; the room id is passed explicitly from the manager.
    disconnectVideoWithDefaults(manager, manager.getRoomId(), false, 2, null);
  }

  @Nullable
  public static TwilioActivity getCurrentActivity(TwilioManager manager) {
    // The manager argument is unused. The state lives in the companion and is shared by every
    // manager. Returns null if no activity was set, it was cleared, or it was collected.
    Reference reference = TwilioManager.Companion.getWeakActivity();
    return reference != null ? (TwilioActivity) reference.get() : null;
  }

  public static void setCurrentActivity(TwilioManager manager, @Nullable TwilioActivity activity) {
    // A weak reference does not keep the activity alive. Passing null clears the stored activity.
    TwilioManager.Companion.setWeakActivity(activity != null ? new WeakReference<>(activity) : null);
  }

  public static void endCallCompat(TwilioManager manager) {
    endCall(manager);
  }

  public static TwilioActivity getCurrentActivityCompat(TwilioManager manager) {
    return getCurrentActivity(manager);
  }

  public static void setCurrentActivityCompat(TwilioManager manager, TwilioActivity activity) {
    setCurrentActivity(manager, activity);
  }

  @JvmStatic
  @NotNull
  public static Intent createIntent(@NotNull Context context, @NotNull TwilioSessionData data) {
    return TwilioManager.Companion.createIntent(context, data);
  }

  /**
   * Calls {@code disconnectVideo}, filling in the arguments whose bit is set in
   * {@code defaultsMask} with their defaults (bit 0: room id, bit 1: false).
   */
  public static void disconnectVideoWithDefaults(TwilioManager manager, String roomId, boolean option,
      int defaultsMask, Object superMarker) {
    // Any non-null marker always throws, whatever the mask.
    if (superMarker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: disconnectVideo");
    }
    // Mask 3 uses getRoomId() and false; mask 0 uses roomId and option exactly as given.
    manager.disconnectVideo((defaultsMask & 1) != 0 ? manager.getRoomId() : roomId, (defaultsMask & 2) != 0 ? false : option);
  }
}
