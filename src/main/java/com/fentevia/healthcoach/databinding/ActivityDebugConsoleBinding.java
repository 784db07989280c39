/*
 * Wraps the activity_debug_console layout, whose RelativeLayout root holds a toolbar, four info
 * text views, an email input field and its layout, a button and two switches. inflate creates the
 * tree and passes it to bind; bind checks the ten views one at a time and either returns a holder
 * with all of them or throws naming the first one absent. The fields are public and final, set
 * once by the private constructor, so callers read views straight off the binding without looking
 * them up again.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.healthcoach.R;

public final class ActivityDebugConsoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialToolbar debugConsoleToolbar;

  @NonNull
  public final TextView debugDeviceInfo;

  @NonNull
  public final TextView debugFcmTokenRegistered;

  @NonNull
  public final TextView debugGlobalConfigSummary;

  @NonNull
  public final TextView debugUserInfo;

  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final TextInputLayout emailAddressLayout;

  @NonNull
  public final Button sesameLinkButton;

  @NonNull
  public final SwitchMaterial showDeeplinkSwitch;

  @NonNull
  public final SwitchMaterial showScreenTrackingSwitch;

  /**
   * Takes every view already resolved by bind; keeping it private means no instance can exist with
   * an unchecked or null view.
   */
  private ActivityDebugConsoleBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialToolbar debugConsoleToolbar, @NonNull TextView debugDeviceInfo,
      @NonNull TextView debugFcmTokenRegistered, @NonNull TextView debugGlobalConfigSummary,
      @NonNull TextView debugUserInfo, @NonNull TextInputEditText emailAddress,
      @NonNull TextInputLayout emailAddressLayout, @NonNull Button sesameLinkButton,
      @NonNull SwitchMaterial showDeeplinkSwitch, @NonNull SwitchMaterial showScreenTrackingSwitch) {
    this.rootView = rootView;
    this.debugConsoleToolbar = debugConsoleToolbar;
    this.debugDeviceInfo = debugDeviceInfo;
    this.debugFcmTokenRegistered = debugFcmTokenRegistered;
    this.debugGlobalConfigSummary = debugGlobalConfigSummary;
    this.debugUserInfo = debugUserInfo;
    this.emailAddress = emailAddress;
    this.emailAddressLayout = emailAddressLayout;
    this.sesameLinkButton = sesameLinkButton;
    this.showDeeplinkSwitch = showDeeplinkSwitch;
    this.showScreenTrackingSwitch = showScreenTrackingSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant return: callers get the RelativeLayout type without casting, while code holding a
    // ViewBinding still sees a plain View.
    return rootView;
  }

  @NonNull
  public static ActivityDebugConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no parent layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps the parent's layout params on the
    // root, while bind still receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_debug_console, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugConsoleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, toolbar first and the screen-tracking switch last; reordering
    // them changes which id the error reports when several views are missing.
    missingId: {
      id = R.id.debug_console_toolbar;
      MaterialToolbar debugConsoleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (debugConsoleToolbar == null) {
        break missingId;
      }

      id = R.id.debug_device_info;
      TextView debugDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (debugDeviceInfo == null) {
        break missingId;
      }

      id = R.id.debug_fcm_token_registered;
      TextView debugFcmTokenRegistered = ViewBindings.findChildViewById(rootView, id);
      if (debugFcmTokenRegistered == null) {
        break missingId;
      }

      id = R.id.debug_global_config_summary;
      TextView debugGlobalConfigSummary = ViewBindings.findChildViewById(rootView, id);
      if (debugGlobalConfigSummary == null) {
        break missingId;
      }

      id = R.id.debug_user_info;
      TextView debugUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (debugUserInfo == null) {
        break missingId;
      }

      id = R.id.email_address;
      TextInputEditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.email_address_layout;
      TextInputLayout emailAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressLayout == null) {
        break missingId;
      }

      id = R.id.sesame_link_button;
      Button sesameLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (sesameLinkButton == null) {
        break missingId;
      }

      id = R.id.show_deeplink_switch;
      SwitchMaterial showDeeplinkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showDeeplinkSwitch == null) {
        break missingId;
      }

      id = R.id.show_screen_tracking_switch;
      SwitchMaterial showScreenTrackingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showScreenTrackingSwitch == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned non-null; the cast needs the layout root to be
      // a RelativeLayout.
      return new ActivityDebugConsoleBinding((RelativeLayout) rootView, debugConsoleToolbar,
          debugDeviceInfo, debugFcmTokenRegistered, debugGlobalConfigSummary, debugUserInfo,
          emailAddress, emailAddressLayout, sesameLinkButton, showDeeplinkSwitch,
          showScreenTrackingSwitch);
    }
    // getResourceName turns the int id into 'package:type/entry' form, so a layout lacking
    // sesame_link_button yields a message ending ':id/sesame_link_button', provided every earlier
    // view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
