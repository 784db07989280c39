/*
 * Collects a star rating and two free-text feedbacks for one coach, posts them and schedules when
 * the rating prompts return. newInstance passes the coach as a serializable User, onCreate
 * restores it, and onViewCreated fills the header and wires the submit button. onClick shows a
 * progress dialog and fires an async PostFeedbackRequest. Its handler, onFeedbackSubmitted,
 * dismisses the dialog, shows an alert and may store new prompt dates in LocalSettings. A back
 * press instead pushes the next coach prompt a week out.
 */
package com.fentevia.healthcoach.messaging;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Preconditions;
import com.fentevia.client.customertasks.requests.PostFeedbackRequest;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.extensions.FragmentExtensionsKt;
import com.fentevia.client.global.Injector;
import com.fentevia.client.global.UserAlert;
import com.fentevia.client.model.LocalSettings;
import com.fentevia.client.model.User;
import com.fentevia.client.server.RequestData;
import com.fentevia.client.util.DateUtil;
import com.fentevia.client.view.BaseMessagingFragment;
import com.fentevia.client.view.VProgressDialog;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.databinding.FragmentCoachRatingBinding;
import com.fentevia.healthcoach.survey.ScrollableEditTextTouchHelper;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.joda.time.LocalDate;

public class CoachRatingFragment extends BaseMessagingFragment<FragmentCoachRatingBinding>
    implements View.OnClickListener, MessagingActivity.BackButtonHandler {

  private static final String ARG_COACH_USER = "coachUser";

  @Inject ImageLoader imageLoader;
  @Inject LocalSettings localSettings;

  /**
   * Set in onCreate from the arguments and never reassigned; the null check there lets later code
   * use it without checking again.
   */
  private User coach;

  public CoachRatingFragment() {
    super(FragmentCoachRatingBinding::inflate, true);
  }

  private void onFeedbackSubmitted(
      VProgressDialog progress,
      boolean promptForAppRating,
      RequestData data,
      String errorMessage) {
    // The progress dialog is dismissed first so that it never stays above the alert that follows.
    progress.dismiss();
    if (errorMessage == null) {
      new UserAlert.Builder(getActivity())
          .setGenericErrorWithMessage(data.errorMessage)
          .showSafely();
    } else {
      new UserAlert.Builder(getActivity())
          .setTitle(R.string.thanks)
          .setMessage(R.string.feedback_saved_message)
          .setNeutralButtonWithCancelAction(R.string.ok, this::onThanksDismissed)
          .showSafely();

      // Prompt again in 3 months
      LocalDate dateOfNextCoachRating = DateUtil.getLocalDateNow().plusMonths(3);
      localSettings.setDateOfNextCoachRating(dateOfNextCoachRating);

      // Only a full five-star rating, captured at click time, schedules an app-rating prompt.
      if (promptForAppRating) {
        // Prompt for the app tomorrow
        LocalDate dateOfNextAppRating = DateUtil.getLocalDateNow().plusDays(1);
        localSettings.setDateOfNextAppRating(dateOfNextAppRating);
      }
    }
  }

  /**
   * Closing the thanks alert also closes this screen through dismissModal.
   */
  private void onThanksDismissed(DialogInterface unused1, int unused2) {
    dismissModal();
  }

  public static CoachRatingFragment newInstance(@NonNull User coach) {
    final Bundle args = new Bundle();
    args.putSerializable(ARG_COACH_USER, coach);
    final CoachRatingFragment fragment = new CoachRatingFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @NotNull
  @Override
  public String getToolbarTitle() {
    // Falls back to the plain title while coach is still null, which is the case before onCreate
    // runs.
    return coach == null
        ? this.getString(R.string.rate_your_coach)
        : this.getString(R.string.format_rate_your_coach, coach.getCoachName());
  }

  @Override
  public boolean handleBackButton() {
    // Prompt again in one week
    LocalDate dateOfNextCoachRating = DateUtil.getLocalDateNow().plusDays(7);
    localSettings.setDateOfNextCoachRating(dateOfNextCoachRating);
    return false;
  }

  @Override
  public void onAttach(@NotNull Context context) {
    Injector.getVidaComponent().inject(this);
    super.onAttach(context);
  }

  @Override
  public void onClick(View view) {
    final FragmentCoachRatingBinding binding = getBinding();

    if (view == binding.coachRatingButton) {
      FragmentExtensionsKt.dismissKeyboard(this);
      final VProgressDialog progress =
          UserAlert.showProgress(
              this.requireActivity(), R.string.submitting_feedback);

      // True only for exactly 5.0, so 4.5 stars gives false. It is captured before the async
      // request so the handler uses the rating shown at click time.
      final boolean promptForAppRating = binding.ratingBar.getRating() == 5;

      // Doubles the chosen rating (in half stars) for the request's rating
      final int rating = (int) (binding.ratingBar.getRating() * 2);

      // For example, 4.5 stars are sent as 9. Both feedback texts are trimmed before sending.
      // The request runs async at high priority and reports back through onFeedbackSubmitted.
      new PostFeedbackRequest(rating)
          .withCoach(coach.getResourceURI())
          .withCoachFeedback(binding.coachFeedback.getText().toString().trim())
          .withAppFeedback(binding.vidaFeedback.getText().toString().trim())
          .withHandler(
              (requestData, error) ->
                  this.onFeedbackSubmitted(progress, promptForAppRating, requestData, error))
          .withHighPriority(true)
          .executeAsync();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final Bundle args = ensureArguments();
    // A coach missing from the arguments fails here with NullPointerException rather than later,
    // in onViewCreated or onClick.
    coach = (User) args.getSerializable(ARG_COACH_USER);
    Preconditions.checkNotNull(coach);
  }

  @Override
  public void onStop() {
    // Hides the soft keyboard whenever the screen stops.
    FragmentExtensionsKt.dismissKeyboard(this);
    super.onStop();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    final FragmentCoachRatingBinding binding = getBinding();
    imageLoader.loadCircular(coach.getImage(), binding.coachPicture);
    binding.coachName.setText(coach.getDisplayName());

    String header = this.getString(R.string.format_feedback_for_coach, coach.getDisplayName());
    binding.coachHeader.setText(header);
    binding.coachRatingButton.setOnClickListener(this);
    // Each feedback field gets its own ScrollableEditTextTouchHelper instance rather than a shared
    // one.
    binding.coachFeedback.setOnTouchListener(new ScrollableEditTextTouchHelper());
    binding.vidaFeedback.setOnTouchListener(new ScrollableEditTextTouchHelper());
  }

  @Override
  public @NotNull String getFeature() {
    return "settings";
  }

  @Override
  public @NotNull String getScreen() {
    return "coach_rating";
  }
}
