/*
 * Gives typed access to the fragment_referrals layout, whose root is a ScrollView holding images,
 * buttons, text and container views. bind looks up twelve children by id in a fixed order and
 * stops at the first one that is missing. The scrollView field is not a child: it is the root
 * itself, reached by a cast. The finished holder exposes thirteen public view fields plus getRoot,
 * and scrollView and getRoot return the same object.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fentevia.healthcoach.R;

public final class FragmentReferralsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as a plain View, so any view class under the hr id satisfies the binding, unlike the
   * typed fields below, which fail on a class mismatch.
   */
  @NonNull
  public final View hr;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final MaterialButton inviteMembersButton;

  @NonNull
  public final TextView inviteReferralsHeader;

  @NonNull
  public final LinearLayout onboarding;

  @NonNull
  public final LinearLayout referralsInfo;

  @NonNull
  public final MaterialButton referralsNextButton;

  @NonNull
  public final ImageView referralsSuccessCompanyLogo;

  @NonNull
  public final TextView referralsText;

  @NonNull
  public final ConstraintLayout referralsTop;

  /**
   * Same instance as rootView and the value of getRoot. It is kept as a public field so callers
   * can reach the scroll container by name.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textBroughtToYou;

  private FragmentReferralsBinding(@NonNull ScrollView rootView, @NonNull View hr,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull MaterialButton inviteMembersButton, @NonNull TextView inviteReferralsHeader,
      @NonNull LinearLayout onboarding, @NonNull LinearLayout referralsInfo,
      @NonNull MaterialButton referralsNextButton,
      @NonNull ImageView referralsSuccessCompanyLogo, @NonNull TextView referralsText,
      @NonNull ConstraintLayout referralsTop, @NonNull ScrollView scrollView,
      @NonNull TextView textBroughtToYou) {
    this.rootView = rootView;
    this.hr = hr;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.inviteMembersButton = inviteMembersButton;
    this.inviteReferralsHeader = inviteReferralsHeader;
    this.onboarding = onboarding;
    this.referralsInfo = referralsInfo;
    this.referralsNextButton = referralsNextButton;
    this.referralsSuccessCompanyLogo = referralsSuccessCompanyLogo;
    this.referralsText = referralsText;
    this.referralsTop = referralsTop;
    this.scrollView = scrollView;
    this.textBroughtToYou = textBroughtToYou;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the ScrollView as the returned view. If parent were
    // attached here, the result would be parent, and the ScrollView casts in bind would fail.
    View root = inflater.inflate(R.layout.fragment_referrals, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. With false, the caller must add
      // getRoot itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw below with id set to the failing lookup. Only the first
    // absent view in this order is reported, even if several are missing.
    missingId: {
      id = R.id.hr;
      // A view of any class under this id passes, because the target type is View.
      View hr = ViewBindings.findChildViewById(rootView, id);
      if (hr == null) {
        break missingId;
      }

      id = R.id.image_view_2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view_3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.invite_members_button;
      MaterialButton inviteMembersButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteMembersButton == null) {
        break missingId;
      }

      id = R.id.invite_referrals_header;
      TextView inviteReferralsHeader = ViewBindings.findChildViewById(rootView, id);
      if (inviteReferralsHeader == null) {
        break missingId;
      }

      id = R.id.onboarding;
      LinearLayout onboarding = ViewBindings.findChildViewById(rootView, id);
      if (onboarding == null) {
        break missingId;
      }

      id = R.id.referrals_info;
      LinearLayout referralsInfo = ViewBindings.findChildViewById(rootView, id);
      if (referralsInfo == null) {
        break missingId;
      }

      id = R.id.referrals_next_button;
      MaterialButton referralsNextButton = ViewBindings.findChildViewById(rootView, id);
      if (referralsNextButton == null) {
        break missingId;
      }

      id = R.id.referrals_success_company_logo;
      ImageView referralsSuccessCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (referralsSuccessCompanyLogo == null) {
        break missingId;
      }

      id = R.id.referrals_text;
      TextView referralsText = ViewBindings.findChildViewById(rootView, id);
      if (referralsText == null) {
        break missingId;
      }

      id = R.id.referrals_top;
      ConstraintLayout referralsTop = ViewBindings.findChildViewById(rootView, id);
      if (referralsTop == null) {
        break missingId;
      }

      // The root is taken by cast rather than lookup because findChildViewById searches only the
      // descendants of rootView, never rootView itself. No id is checked for it, so a missing
      // text_brought_to_you is still reported after referrals_top.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.text_brought_to_you;
      TextView textBroughtToYou = ViewBindings.findChildViewById(rootView, id);
      if (textBroughtToYou == null) {
        break missingId;
      }

      // The ScrollView is passed twice, once as the root and once as scrollView. Reaching this
      // line means all twelve lookups returned non-null views.
      return new FragmentReferralsBinding((ScrollView) rootView, hr, imageView2, imageView3,
          inviteMembersButton, inviteReferralsHeader, onboarding, referralsInfo,
          referralsNextButton, referralsSuccessCompanyLogo, referralsText, referralsTop, scrollView,
          textBroughtToYou);
    }
    // id holds the last lookup attempted, which is the one that failed. For example, if only
    // referrals_text is absent, id is R.id.referrals_text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
