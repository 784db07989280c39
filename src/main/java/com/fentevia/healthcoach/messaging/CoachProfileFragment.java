/*
 * Shows one coach's profile, fetched by user resource URI, with tabs, a feedback button and, when
 * the team allows it, a switch-coach button. onCreate reads the URI and team type from the
 * arguments that newInstance built. onViewCreated subscribes to the repository on the main thread
 * and routes each result to showProfile, showLoadingState or handleLoadError. All three paths
 * start from showLoading, which hides every section, shows the spinner and fills picture and name
 * once a user is known. The subscription is disposed when the view is destroyed or rebuilt.
 */
package com.fentevia.healthcoach.messaging;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.fentevia.client.coachmatching.model.SwitchableCoachesViewModel;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.global.Injector;
import com.fentevia.client.global.VLog;
import com.fentevia.client.model.CoachProfile;
import com.fentevia.client.model.User;
import com.fentevia.client.model.type.TeamType;
import com.fentevia.client.teams.CoachProfilesRepository;
import com.fentevia.client.view.BaseMessagingFragment;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.databinding.FragmentCoachProfileBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public class CoachProfileFragment extends BaseMessagingFragment<FragmentCoachProfileBinding>
    implements View.OnClickListener {

  private static final String TAG = "CoachProfileFragment";
  private static final String ARG_USER_RESOURCE_URI = "userResourceURI";
  private static final String ARG_TEAM_TYPE = "teamType";

  @Inject ImageLoader imageLoader;
  @Inject CoachProfilesRepository coachProfilesRepository;

  private String userResourceUri;
  private TeamType teamType;
  /**
   * Stays null until the first profile arrives, so the header stays unfilled and the toolbar title
   * stays empty while loading or after an early error.
   */
  @Nullable private User user;
  private Disposable profileSubscription;

  public CoachProfileFragment() {
    super(FragmentCoachProfileBinding::inflate, true);
  }

  /**
   * Returns Unit so the method reference fits the Kotlin callbacks that result.bind expects.
   */
  private Unit showProfile(CoachProfile coachProfile) {
    bindProfile(coachProfile);
    return Unit.INSTANCE;
  }

  private Unit showLoadingState() {
    this.showLoading(this.user);
    return Unit.INSTANCE;
  }

  /**
   * An IllegalArgumentException is shown as a profile-not-found message; any other error gets the
   * network retry message. Both cases are logged.
   */
  private Unit handleLoadError(final View view, Throwable error) {
    if (error instanceof IllegalArgumentException) {
      showError(
          this.user, view.getContext().getString(R.string.coach_profile_not_found));
    } else {
      showError(
          this.user, view.getContext().getString(R.string.network_error_please_try_again));
    }

    logError(error);
    return Unit.INSTANCE;
  }

  /**
   * Returns early once the fragment has no activity, so a late result changes nothing. Otherwise
   * it resets through showLoading, which hides the tabs and buttons, then swaps the spinner for
   * the error text.
   */
  private void showError(User u, String errorMessage) {
    if (getActivity() == null) {
      return;
    }
    this.showLoading(u);

    FragmentCoachProfileBinding binding = getBinding();
    this.showLoading(u);
    binding.loading.setVisibility(View.GONE);
    binding.error.setVisibility(View.VISIBLE);
    binding.error.setText(errorMessage);
  }

  /**
   * Stores the coach's user before refreshTopBars so that getToolbarTitle can include the name. It
   * then starts from the showLoading layout and turns the tabs and feedback button back on.
   */
  private void bindProfile(@NonNull CoachProfile coachProfile) {
    if (getActivity() == null) {
      return;
    }

    this.user = coachProfile.getUser();

    refreshTopBars();
    showLoading(this.user);

    FragmentCoachProfileBinding binding = getBinding();
    binding.coachTabs.setVisibility(View.VISIBLE);
    binding.loading.setVisibility(View.GONE);
    binding.feedbackButton.setVisibility(View.VISIBLE);

    // The switch-coach button appears only when SwitchableCoachesViewModel accepts this profile
    // for the team type taken from the arguments; its label includes the coach title.
    if (SwitchableCoachesViewModel.isSwitchable(coachProfile, teamType.getID())) {
      binding.requestNewCoachButton.setVisibility(View.VISIBLE);
      binding.requestNewCoachButton.setText(
          getString(R.string.format_switch_coach, this.user.getCoachTitle()));
      binding.requestNewCoachButton.setOnClickListener(this);
    } else {
      binding.requestNewCoachButton.setVisibility(View.GONE);
    }

    binding.coachTabs.setCoachProfile(coachProfile);
    binding.coachTabs.setParentScreenId(this.screenTrackingId());
  }

  /**
   * Resets the screen to its loading layout; a null user only logs a warning and leaves picture
   * and name as they were.
   */
  private void showLoading(@Nullable User user) {
    FragmentCoachProfileBinding binding = getBinding();
    binding.coachTabs.setVisibility(View.GONE);
    binding.loading.setVisibility(View.VISIBLE);
    binding.error.setVisibility(View.GONE);
    binding.feedbackButton.setVisibility(View.GONE);
    binding.requestNewCoachButton.setVisibility(View.GONE);

    if (user == null) {
      VLog.warning(TAG, "User is null!?");
    } else {
      imageLoader.loadCircular(user.getImage(), binding.picture);
      binding.name.setText(user.getDisplayName());
    }
  }

  /**
   * Stores the team type by its ID string, which onCreate turns back into a TeamType.
   */
  public static CoachProfileFragment newInstance(
      @NonNull String userResourceUri, @NonNull TeamType teamType) {
    final Bundle args = new Bundle();
    args.putString(ARG_USER_RESOURCE_URI, userResourceUri);
    args.putString(ARG_TEAM_TYPE, teamType.getID());
    final CoachProfileFragment fragment = new CoachProfileFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @NotNull
  @Override
  public String getToolbarTitle() {
    if (this.user == null) {
      return "";
    }
    return this.getString(R.string.format_coach_profile_title, user.getDisplayName());
  }

  @Override
  public void onAttach(@NotNull Context context) {
    // Injection runs before super.onAttach, so the injected fields are already set when the base
    // class attaches.
    Injector.getVidaComponent().inject(this);
    super.onAttach(context);
  }

  @Override
  public void onClick(View view) {
    // The feedback button opens the rating screen for the loaded user, and the switch button asks
    // the activity to request a new coach; both do nothing unless the host is a MessagingActivity.
    if (view == this.getBinding().feedbackButton) {
      final FragmentActivity activity = getActivity();
      if (activity instanceof MessagingActivity) {
        ((MessagingActivity) activity).showFragment(CoachRatingFragment.newInstance(this.user));
      }
    } else if (view == this.getBinding().requestNewCoachButton) {
      final FragmentActivity activity = getActivity();
      if (activity instanceof MessagingActivity) {
        ((MessagingActivity) activity)
            .performMessagingAction(MessagingActivity.MessagingAction.ACTION_REQUEST_NEW_COACH);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing team type throws NullPointerException at the requireNonNull check below; a missing
    // URI is caught only after TeamType.fromID has already run.
    userResourceUri = ensureArguments().getString(ARG_USER_RESOURCE_URI);

    final String teamTypeId = ensureArguments().getString(ARG_TEAM_TYPE);
    Objects.requireNonNull(teamTypeId);
    teamType = TeamType.fromID(teamTypeId);

    Preconditions.checkNotNull(userResourceUri);
  }

  @Override
  public void onDestroyView() {
    // Keeps callbacks from reaching the bindings of a destroyed view.
    if (profileSubscription != null) {
      profileSubscription.dispose();
    }
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    getBinding().feedbackButton.setOnClickListener(this);

    // Drops any earlier subscription when the view is recreated, so only one stream updates this
    // binding.
    if (profileSubscription != null) {
      profileSubscription.dispose();
    }

    // Results are observed on the main thread because every callback touches views. Errors that
    // end the stream go to logError without changing the screen.
    profileSubscription =
        coachProfilesRepository
            .getCoachProfileFromResourceUri(userResourceUri)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                result ->
                    result.bind(
                        this::showProfile,
                        this::showLoadingState,
                        error -> handleLoadError(view, error)),
                this::logError);
  }

  @Override
  public @NotNull String getFeature() {
    return "coach_profile";
  }

  @Override
  public @NotNull String getScreen() {
    return "coach_profile";
  }

  private void logError(Throwable error) {
    VLog.error(TAG, error.getMessage(), error);
  }
}
