/*
 * Shows one lesson or tool instance as a pager of content cards and lets the user page through,
 * answer questions, favorite it and complete it. onCreate reads a LinkTarget from the intent and
 * turns it into either an existing instance URI or data for creating an instance. That input goes
 * to ProgramUnitInstanceViewModel, whose instance and favorite streams are observed on the main
 * thread. The first client delivered builds the inner pager adapter, which keeps the progress
 * text, progress bar, arrow buttons and complete button in step with the current page. Completing
 * sends the responses through ProgramsManager, logs one Braze event per completion result and
 * returns RESULT_OK with a COMPLETE status. Each onStop saves the current client in the
 * background.
 */
package com.fentevia.client.programs.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.braze.models.outgoing.BrazeProperties;
import com.fentevia.client.contenthome.model.Favorite;
import com.fentevia.client.contenthome.server.FavoritesFeature;
import com.fentevia.client.contenthome.server.FavoritesHelper;
import com.fentevia.client.contenthome.server.FavoritesHelperKt;
import com.fentevia.client.contenthome.server.FavoritesRepository;
import com.fentevia.client.contenthome.server.FavoritesViewBinder;
import com.fentevia.client.eventtracking.BrazeEventTracker;
import com.fentevia.client.eventtracking.EventCategory;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.eventtracking.ScreenComponentViewEvent;
import com.fentevia.client.eventtracking.contexts.ClickEventV1;
import com.fentevia.client.eventtracking.contexts.ContentContextV1;
import com.fentevia.client.eventtracking.contexts.FavoriteContextV1;
import com.fentevia.client.eventtracking.factories.ProgramUnitInstanceContextFactory;
import com.fentevia.client.global.Injector;
import com.fentevia.client.global.UserAlert;
import com.fentevia.client.global.VLog;
import com.fentevia.client.model.Result;
import com.fentevia.client.model.UniqueResourceUtil;
import com.fentevia.client.navigation.LinkTarget;
import com.fentevia.client.programs.manager.ProgramsManager;
import com.fentevia.client.programs.model.CompletionResult;
import com.fentevia.client.programs.model.CreateProgramUnitInstanceData;
import com.fentevia.client.programs.model.ProgramInstance;
import com.fentevia.client.programs.model.ProgramSchemas;
import com.fentevia.client.programs.model.ProgramUnitInstance;
import com.fentevia.client.programs.model.ProgramUnitInstanceClient;
import com.fentevia.client.programs.viewmodel.ProgramUnitInstanceViewModel;
import com.fentevia.client.util.AndroidUtil;
import com.fentevia.client.util.Callback;
import com.fentevia.client.view.CustomContext;
import com.fentevia.client.view.SmartFragmentStatePagerAdapter;
import com.fentevia.client.view.TrackableScreenImp;
import com.fentevia.client.view.VProgressDialog;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.VidaSecureActivity;
import com.fentevia.healthcoach.databinding.ActivityProgramUnitInstanceBinding;
import com.fentevia.healthcoach.databinding.LayoutFavoritesButtonBinding;
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/** Activity to display the {@link ProgramUnitInstanceClient}s. */
public class ProgramUnitInstanceActivity extends VidaSecureActivity {

  public static final String LOG_TAG = ProgramUnitInstanceActivity.class.getSimpleName();

  /**
   * Link id of the click event that onBackPressed tracks each time it runs.
   */
  private static final String TRACKING_LINK_ID_CLOSE_PROGRAM_UNIT = "close_program_unit";

  /**
   * FEATURE and SCREEN name the screen in the view event sent from onStart; SCREEN is also the
   * screen of the close click.
   */
  private static final String FEATURE = "content";
  private static final String SCREEN = "program_unit";

  /**
   * These injected fields are filled by the program component at the start of onCreate and are
   * used by every later step.
   */
  @Inject ProgramsManager programsManager;
  @Inject BrazeEventTracker brazeTracker;
  @Inject FavoritesRepository favoritesRepository;
  @Inject FavoritesHelper favoritesHelper;
  @Inject EventTracker eventTracker;

  /**
   * Current subscription to the view model's favorite stream; subscribeFavorite replaces it, while
   * unfavoriting and onDestroy dispose it.
   */
  @Nullable
  private Disposable favoriteDisposable = null;

  /**
   * Client now shown; null until the first successful result, then replaced by later results and
   * by the server response to completion.
   */
  private ProgramUnitInstanceClient programUnitInstanceClient;
  private ProgressBar progressBar;
  private View progressLayout;
  private View loadingProgressBar;
  private ViewPager pager;
  private ImageButton prevButton;
  private ImageButton nextButton;
  private TextView progressTextView;
  private Button completeButton;
  private LinearLayoutCompat containerLayout;
  private Toolbar toolbar;
  private ActivityProgramUnitInstanceBinding activityProgramUnitInstanceBinding;
  private LayoutFavoritesButtonBinding favoritesItemBinding;
  private TextView programUnitInstanceTitle;
  private TextView programUnitInstanceSubTitle;
  /**
   * Built in onCreate from the instance URI or the program unit URI; stays null when the intent
   * had neither, and is then left out of tracking.
   */
  private ContentContextV1 contentContext;
  private ProgramUnitInstanceViewModel viewModel;
  /**
   * Launch source read once in onCreate; the first onStart reports it and clears it, so later
   * starts report no source.
   */
  private String source;

  /**
   * Sets whether some actions in the activity may have probably modified the data (having prompt
   * for discarding changes in the end).
   */
  private boolean contentWasProbablyModified = false;

  @Override
  @Nullable
  public Toolbar getToolbar() {
    return toolbar;
  }

  /**
   * Open the complete confirmation dialog and proceed to finish the program unit instance.
   * @param button The complete button.
   */
  private void confirmComplete(View button) {

    // Tools and lessons get different dialog titles; setupViews relabels the complete button for
    // tools using the same string.
    boolean isTool = programUnitInstanceClient.getType().isTool();
    int title =
        isTool ? R.string.complete_lesson_dialog_complete_tool
            : R.string.complete_lesson_dialog_title_lesson;

    // The lowercased default coach title is used only when the instance has no program instance;
    // otherwise the program leader title goes into the message.
    String defaultCoachName = getString(R.string.default_coach_title).toLowerCase();
    ProgramInstance programInstance =
        programUnitInstanceClient.getInstance().getProgramInstance();
    String coachName =
        programInstance != null ? programInstance.getProgramLeaderTitle()
            : defaultCoachName;
    String message = getString(R.string.format_complete_lesson_dialog_message, coachName);
    // On confirm, the responses of the last pages' fragments are saved first so the send includes
    // them, then a progress dialog stays up until the callback runs.
    new UserAlert.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(R.string.cancel, (dialog, which) -> {})
        .setPositiveButton(
            R.string.complete,
            (dialog, which) -> {
              ((ProgramUnitInstancePagerAdapter) pager.getAdapter())
                  .saveResponsesOfOffScreenActiveFragments();

              VProgressDialog progressDialog =
                  UserAlert.showProgress(ProgramUnitInstanceActivity.this, R.string.submitting);

              // A null response means the send failed: the dialog closes, an error alert shows and
              // the activity stays open. A non-null response replaces the client, so
              // finishWithCompleted logs that response's completion results.
              Callback<ProgramUnitInstanceClient> callback =
                  (response -> {
                    progressDialog.dismiss();
                    if (response != null) {
                      programUnitInstanceClient = response;
                      finishWithCompleted();
                    } else {
                      new UserAlert.Builder(ProgramUnitInstanceActivity.this)
                          .setMessage(R.string.generic_network_error_message)
                          .show();
                    }
                  });

              programsManager.sendResponsesAndFinishProgramUnitInstanceClient(
                  programUnitInstanceClient, callback);
            })
        .show();
  }

  /**
   * Discard prompt shown on back when answers may have changed; the keyboard is hidden first,
   * cancel only closes the dialog, and discard finishes without a result.
   */
  private void confirmFinish() {
    hideKeyboard();

    new UserAlert.Builder(this)
        .setTitle(R.string.change_confirmation_title)
        .setMessage(R.string.change_confirmation_message)
        .setNegativeButton(R.string.change_confirmation_button_cancel, null)
        .setPositiveButton(R.string.change_confirmation_button_discard,
                           (dialog, which) -> ProgramUnitInstanceActivity.this.finish())
        .show();
  }

  /**
   * Receives the favorites button's unfavorite flag: true stops the favorite subscription, false
   * subscribes again, which also replaces any earlier subscription.
   */
  private void handleAnimation(boolean unfavorite) {
    if (unfavorite) {
      if (favoriteDisposable != null) {
        favoriteDisposable.dispose();
      }
    } else {
      subscribeFavorite();
    }
  }

  /**
   * Shows either the loading spinner alone, or the progress area and pager with the spinner
   * hidden.
   */
  private void setLoadingState(Boolean isLoading) {
    if (isLoading) {
      loadingProgressBar.setVisibility(View.VISIBLE);

      progressLayout.setVisibility(View.GONE);
      progressBar.setVisibility(View.GONE);
      pager.setVisibility(View.GONE);
    } else {
      loadingProgressBar.setVisibility(View.GONE);

      progressLayout.setVisibility(View.VISIBLE);
      progressBar.setVisibility(View.VISIBLE);
      pager.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Called only for the first client. It fills the header, builds the pager adapter, jumps to the
   * last seen page and tracks an open event.
   */
  private void setupViews(@NonNull ProgramUnitInstanceClient client) {
    progressBar.setProgress(client.getProgress());
    programUnitInstanceTitle.setText(client.getTitle());

    // The subtitle is hidden when the program title is null or empty; its text is set either way.
    if (client.getProgramTitle() != null && !client.getProgramTitle().isEmpty()) {
      programUnitInstanceSubTitle.setVisibility(View.VISIBLE);
    } else {
      programUnitInstanceSubTitle.setVisibility(View.GONE);
    }
    programUnitInstanceSubTitle.setText(client.getProgramTitle());

    if (client.getType().isTool()) {
      completeButton.setText(R.string.complete_lesson_dialog_complete_tool);
    }

    // The adapter gets the views it updates on page changes and keeps only weak references to
    // them.
    pager.setAdapter(new ProgramUnitInstancePagerAdapter(getSupportFragmentManager(), client,
                                                         containerLayout, pager, progressTextView, progressBar,
                                                         prevButton, nextButton, completeButton, this));
    ((ProgramUnitInstancePagerAdapter) pager.getAdapter()).openLastSeenPage();

    // Log a program unit open
    int lastSeenPageIndex = client.getLastSeenPage();
    // Total pages equals the card count, matching the adapter's getCount.
    int totalPages = client.getContentCardList().size();

    CustomContext context =
            ProgramSchemas.INSTANCE.makeProgramUnitInstanceOpenContext(lastSeenPageIndex, totalPages);
    eventTracker.trackCustomEventWithBraze(
            ProgramUnitInstanceActivity.class.getName(),
            EventCategory.NAVIGATION,
            context,
            CollectionsKt.listOf(ProgramUnitInstanceContextFactory.INSTANCE.create(client)));
  }

  /**
   * Any earlier subscription is disposed first so two favorite streams never update the button at
   * once; results move to the main thread because they touch views.
   */
  private void subscribeFavorite() {
    if (favoriteDisposable != null) favoriteDisposable.dispose();
    favoriteDisposable = viewModel.getFavorite()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::handleFavoriteResult, this::logError);
  }

  /**
   * Converts a content URN to a possible content URI.
   *
   * @param urn content URN to be converted to an URI.
   * @return content URI related to the passed URN, or the passed URN when there is no conversion.
   */
  @Nullable
  public static String toUri(@Nullable String urn) {
    // Null stays null, and strings without the prefix are returned unchanged.
    if (urn == null) {
      return null;
    }
    if (!urn.startsWith("urn:vida:")) {
      return urn;
    }
    // Example: "urn:vida:program-unit:123" becomes "/api/v4/program-unit:123", then every
    // remaining colon becomes a slash and a trailing slash is added, giving
    // "/api/v4/program-unit/123/".
    return urn.replace("urn:vida:", "/api/v4/").replace(":", "/") + "/";
  }

  /**
   * The content description names the action a tap will take: "unfavorite" when already favorited,
   * "favorite" otherwise.
   */
  private void updateFavoritesViews(@NonNull Favorite favorite) {
    if (favorite.isFavorited()) {
      favoritesItemBinding.getRoot()
          .setContentDescription(getString(R.string.unfavorite));
    } else {
      favoritesItemBinding.getRoot()
          .setContentDescription(getString(R.string.favorite));
    }
    // The first callback gets the unfavorite flag. The second gets the new favorite, which is
    // stored under the program unit URN, tracked as a LESSON_TOOL click and shown in a snackbar on
    // the root layout.
    FavoritesViewBinder.setUpFavoritesButton(favoritesItemBinding, favorite, unfavorite -> {
              handleAnimation(unfavorite);
              return Unit.INSTANCE;
            },
            newFavorite -> {
              favoritesHelper.updateFavorite(newFavorite, programUnitInstanceClient.getInstance().getProgramUnit().getUrn());

              FavoriteContextV1 favoriteContext = newFavorite.getClickTrackingContext(programUnitInstanceClient.getState().getFavoritesTrackingState());
              FavoritesFeature feature = FavoritesFeature.LESSON_TOOL;
              eventTracker.trackClick(new ClickEventV1(feature.getTrackingId(), null, null, null, null, null, null), Collections.singletonList(favoriteContext));

              FavoritesHelperKt.showSnackbar(favoritesHelper, newFavorite, feature, findViewById(R.id.activity_program_unit_instance), this,
                      null, null);
              return Unit.INSTANCE;
            });
    // The button only becomes visible once a favorite result has arrived.
    favoritesItemBinding.getRoot()
            .setVisibility(View.VISIBLE);
  }

  /**
   * Method to call when closing ProgramUnitInstanceActivity in a "complete" way (IE: when user taps
   * "COMPLETE" button).
   */
  public void finishWithCompleted() {
    // Without completion results, no Braze event is logged, but the COMPLETE result is still
    // returned.
    if (programUnitInstanceClient != null && programUnitInstanceClient.getCompletionResults() != null) {
      for (CompletionResult result : programUnitInstanceClient.getCompletionResults()) {
        BrazeProperties tempProperties = new BrazeProperties();
        String brazeEventId = result.getBrazeEventId();
        // Null property values are dropped and others are stringified, so {count: 3, note: null}
        // becomes {count: "3"}.
        for (Map.Entry<String, Object> entry : result.getBrazeEventProperties().entrySet()) {
          if (entry.getValue() != null) {
            tempProperties.addProperty(
                    entry.getKey(),
                    entry.getValue().toString());
          }
        }
        brazeTracker.logCustomEvent(brazeEventId, tempProperties);
      }
    }
    // The caller receives RESULT_OK with ActionRecommendationStatus.COMPLETE under
    // "ACTION_RESULT_KEY", whether this follows the complete dialog or back on a completed unit.
    Intent returnIntent = new Intent();
    returnIntent.putExtra("ACTION_RESULT_KEY", ActionRecommendationStatus.COMPLETE);
    setResult(RESULT_OK, returnIntent);
    finish();
  }

  /**
   * Helper method to hide keyboard if it's showing.
   */
  public void hideKeyboard() {
    // Does nothing when no view has focus or the input service is missing.
    InputMethodManager inputManager = (InputMethodManager)
      getSystemService(Context.INPUT_METHOD_SERVICE);

    if (getCurrentFocus() != null && inputManager != null) {
      inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                           0);
    }
  }

  @Override
  public void onBackPressed() {

    // A close event is tracked only once a client has loaded; the close click below is tracked in
    // every case.
    if (programUnitInstanceClient != null) {
      // Log a program unit close ("go back")
      int lastSeenPage = programUnitInstanceClient.getLastSeenPage();
      int totalPages = programUnitInstanceClient.getContentCardList().size();

      CustomContext context =
              ProgramSchemas.INSTANCE.makeProgramUnitInstanceCloseContext(lastSeenPage, totalPages);
      eventTracker.trackCustomEventWithBraze(
              ProgramUnitInstanceActivity.class.getName(),
              EventCategory.NAVIGATION,
              context,
              CollectionsKt.listOf(ProgramUnitInstanceContextFactory.INSTANCE.create(programUnitInstanceClient)));
    }

    List<ContentContextV1> contextList = new LinkedList<>();
    if (contentContext != null) {
      contextList.add(contentContext);
    }
    eventTracker.trackClick(TRACKING_LINK_ID_CLOSE_PROGRAM_UNIT, null, SCREEN, null, null, contextList);

    // A completed unit returns the COMPLETE result even when leaving by back. Otherwise the
    // discard prompt appears only after a failed validation or a shown keyboard; in all other
    // cases the activity just finishes.
    if (programUnitInstanceClient != null && programUnitInstanceClient.isComplete()) {
      finishWithCompleted();
    } else if (contentWasProbablyModified) {
      confirmFinish();
    } else {
      finish();
    }
  }

  /**
   * The current page is validated first; a failing page shows the required-question alert and no
   * dialog.
   */
  public void onCompleteButtonClicked(View button) {
    if (validateQuestionResponses(pager.getCurrentItem())) {
      confirmComplete(button);
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {

    // Injection runs before super.onCreate, so injected fields are set before anything below uses
    // them.
    Injector.INSTANCE.getProgramComponent().inject(this);

    super.onCreate(savedInstanceState);

    activityProgramUnitInstanceBinding = ActivityProgramUnitInstanceBinding.inflate(getLayoutInflater());
    setContentView(activityProgramUnitInstanceBinding.getRoot());

    loadingProgressBar = findViewById(R.id.program_unit_instance_loading_progress_view);
    progressBar = (ProgressBar)findViewById(R.id.progress_bar);
    progressLayout = findViewById(R.id.program_unit_instance_progress);
    prevButton = (ImageButton)findViewById(R.id.prev_button);
    nextButton = (ImageButton)findViewById(R.id.next_button);
    progressTextView = (TextView)findViewById(R.id.progress_text);
    completeButton = (Button)findViewById(R.id.complete);
    pager = (ViewPager)findViewById(R.id.pager);
    containerLayout =(LinearLayoutCompat)findViewById(R.id.activity_program_unit_instance);
    toolbar = (Toolbar)findViewById(R.id.program_unit_instance_toolbar);
    programUnitInstanceTitle = (TextView)findViewById(R.id.program_unit_instance_title);
    programUnitInstanceSubTitle = (TextView)findViewById(R.id.program_unit_instance_sub_title);
    favoritesItemBinding = activityProgramUnitInstanceBinding.programLayoutFavoritesButton;

    // Toolbar navigation goes through onBackPressed, so it gets the same tracking and discard
    // prompt.
    toolbar.setNavigationOnClickListener(view -> onBackPressed());

    // Swipes are checked only when moving forward. pastPage holds the page at drag start; when
    // scrolling settles past it and that page fails validation, the pager springs back. Example: a
    // drag from 2 to 3 with page 2 invalid returns to 2 and shows the alert.
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      private int pastPage = -1;

      @Override public void onPageSelected(int position) {
        hideKeyboard();
      }

      @Override public void onPageScrollStateChanged(int state) {
        switch (state) {
          case ViewPager.SCROLL_STATE_DRAGGING:
            pastPage = pager.getCurrentItem();
            break;
          case ViewPager.SCROLL_STATE_IDLE:
            if (pastPage >= 0 && pastPage < pager.getCurrentItem()) {
              if (!validateQuestionResponses(pastPage)) {
                pager.setCurrentItem(pastPage, true);
                pastPage = -1;
              }
            }
            break;
        }
      }
    });

    // ViewTool and ViewLesson carry an existing instance URN. ProgramUnit carries URNs for
    // creating an instance, each converted through toUri.
    LinkTarget linkTarget = getIntent().getParcelableExtra("key_link_target");
    String programUnitInstanceUri = null;
    CreateProgramUnitInstanceData createProgramUnitInstanceData = null;

    if (linkTarget instanceof LinkTarget.ViewTool) {
      LinkTarget.ViewTool viewTool = (LinkTarget.ViewTool) linkTarget;
      programUnitInstanceUri = toUri(viewTool.getUrn());
    }
    else if (linkTarget instanceof LinkTarget.ViewLesson) {
      LinkTarget.ViewLesson viewLesson = (LinkTarget.ViewLesson) linkTarget;
      programUnitInstanceUri = toUri(viewLesson.getUrn());
    }
    else if (linkTarget instanceof LinkTarget.ProgramUnit) {
      LinkTarget.ProgramUnit programUnit = (LinkTarget.ProgramUnit) linkTarget;
      createProgramUnitInstanceData =
        new CreateProgramUnitInstanceData(
          toUri(programUnit.getProgramUnitUrn()),
          programUnit.getType(),
          toUri(programUnit.getProgramInstanceUrn()),
          toUri(programUnit.getBehaviorInstanceUrn()),
          toUri(programUnit.getBehaviorUrn()),
          null);
    }

    // contentContext comes from the instance URI, or from the program unit URI under the
    // "urn:vida:program-unit:" prefix; without either, the error is logged and finish is
    // requested.
    if (programUnitInstanceUri != null) {
      contentContext = new ContentContextV1(ProgramUnitInstance.toUrn(programUnitInstanceUri));
    } else if (createProgramUnitInstanceData != null) {
      contentContext = new ContentContextV1(UniqueResourceUtil.resourceUriToUrn(
              createProgramUnitInstanceData.getProgramUnitURI(),
              "urn:vida:program-unit:"));
    } else {
      VLog.error(LOG_TAG, "Necessary data not available in intent");
      finish();
    }

    // The source extra is removed from the intent after reading, so later reads of getIntent() no
    // longer carry it.
    final Intent intent = getIntent();
    if (intent != null) {
      this.source = intent.getStringExtra("source");
      intent.removeExtra("source");
      setIntent(intent);
    }

    // The view model gets both inputs; the LinkTarget branches above set at most one of them.
    this.viewModel = new ProgramUnitInstanceViewModel(programUnitInstanceUri, createProgramUnitInstanceData, programsManager, favoritesRepository);
    viewModel.subscribe();
    subscribeFavorite();

    // This subscription lives in the onCreate disposables. A stream error toasts, logs and closes
    // the activity, the same as an error result.
    getOnCreateDisposables().add(
        viewModel.getProgramUnitInstance()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          this::handleProgramUnitInstanceResult, throwable -> {
            setLoadingState(Boolean.FALSE);
            Toast.makeText(ProgramUnitInstanceActivity.this,
                           R.string.error_program_unit_failure,
                           Toast.LENGTH_SHORT).show();
            logError(throwable);
            finish();
          }));
  }

  /**
   * The view model and favorite subscription are released before the superclass teardown.
   */
  @Override protected void onDestroy() {
    viewModel.dispose();
    if (favoriteDisposable != null) favoriteDisposable.dispose();
    super.onDestroy();
  }

  /**
   * Going back needs no validation and stops at the first page.
   */
  public void onLeftButtonClicked(View v) {
    if (pager.getCurrentItem() == 0) {
      return;
    }
    pager.setCurrentItem(pager.getCurrentItem() - 1);
  }

  /**
   * Moves forward only when an adapter exists, the pager is not on the last page and the current
   * page's required questions are answered.
   */
  public void onRightButtonClicked(View v) {
    PagerAdapter adapter = pager.getAdapter();

    if (adapter != null && pager.getCurrentItem() != adapter.getCount() - 1 &&
        validateQuestionResponses(pager.getCurrentItem())) {
      pager.setCurrentItem(pager.getCurrentItem() + 1);
    }
  }

  /**
   * Every start sends a new screen view with a fresh UUID; only the first carries the launch
   * source.
   */
  @Override protected void onStart() {
    super.onStart();

    List<ContentContextV1> contexts = new LinkedList<>();
    if (contentContext != null) {
      contexts.add(contentContext);
    }
    TrackableScreenImp trackableScreen = new TrackableScreenImp(FEATURE, SCREEN, UUID.randomUUID(), contexts);
    eventTracker.trackScreen(new ScreenComponentViewEvent(trackableScreen, source, null, null));
    source = null;
  }

  /**
   * Each stop saves the loaded client off the main thread, including its last seen page.
   */
  @Override protected void onStop() {
    if (programUnitInstanceClient != null) {
      runOnBackground(() -> programsManager.saveProgramUnitInstanceClient(programUnitInstanceClient));
    }
    super.onStop();
  }

  /**
   * A favorite updates the button, the no-value branch is ignored and errors are only logged.
   */
  private void handleFavoriteResult(
          @NonNull final Result<Favorite> result) {

    result.bind(favorite -> {
              updateFavoritesViews(favorite);
              return Unit.INSTANCE;
            }, () -> Unit.INSTANCE,
            throwable -> {
              logError(throwable);
              return Unit.INSTANCE;
            });
  }

  /**
   * The first client builds the views. Later clients only replace the field, so the pager adapter
   * keeps the client it was built with.
   */
  private void handleProgramUnitInstanceResult(
      @NonNull final Result<ProgramUnitInstanceClient> result) {

    result.bind(client -> {
              ProgramUnitInstanceClient prevClient = programUnitInstanceClient;

              programUnitInstanceClient = client;
              setLoadingState(Boolean.FALSE);

              if (prevClient == null) {
                setupViews(client);
              }

              // The previous last seen page carries over only if the new card list is long enough.
              // Example: previous page 4 with 3 new cards keeps the new client's own value.
              if (prevClient != null) {
                int prevPagePosition = prevClient.getLastSeenPage();
                if (prevPagePosition < programUnitInstanceClient.getContentCardList()
                    .size()) {
                  programUnitInstanceClient.setLastSeenPage(prevPagePosition);
                }
              }
              return Unit.INSTANCE;
            }, () -> {
              setLoadingState(Boolean.TRUE);
              return Unit.INSTANCE;
            },
            throwable -> {
              setLoadingState(Boolean.FALSE);
              Toast.makeText(ProgramUnitInstanceActivity.this,
                      R.string.error_program_unit_failure,
                      Toast.LENGTH_SHORT).show();
              logError(throwable);
              finish();
              return Unit.INSTANCE;
            });
  }

  /**
   * Check the current cards in the given page and validate the questions answered.
   *
   * @return <code>false</code> in case there's some required question without a proper response
   *         or there is no adapter yet, otherwise <code>true</code>.
   */
  private boolean validateQuestionResponses(int page) {
    ProgramUnitInstancePagerAdapter adapter =
        (ProgramUnitInstancePagerAdapter) pager.getAdapter();

    if (adapter != null) {
      ProgramsContentCardFragment programsContentCardFragment =
          adapter.getRegisteredFragment(page);
      if (programsContentCardFragment == null
          || programsContentCardFragment.isValidResponses()) {
        return true;
      }
    }

    // Marking the content as modified makes a later back press ask before discarding.
    contentWasProbablyModified = true;
    new UserAlert.Builder(this)
        .setTitle(R.string.error_required_question_title)
        .setMessage(R.string.error_required_question_message)
        .setPositiveButton(R.string.ok, (dialog, which) -> {})
        .show();

    return false;
  }

  private void logError(Throwable throwable) {
    VLog.error(LOG_TAG, "Error:", throwable);
  }

  /**
   * Supplies one ProgramsContentCardFragment per content card and reacts to the keyboard to hide
   * the complete button while typing. It holds views and the context only through weak references
   * and skips any that are gone.
   */
  private class ProgramUnitInstancePagerAdapter
          extends SmartFragmentStatePagerAdapter<ProgramsContentCardFragment>
          implements OnKeyboardVisibilityListener {

    /**
     * Fixed at construction, so page count, last seen page and progress come from this client.
     */
    private final ProgramUnitInstanceClient programUnitInstanceClient;

    WeakReference<ProgressBar> progressBarReference;
    WeakReference<View> prevButtonReference;
    WeakReference<View> nextButtonReference;
    WeakReference<View> completeButtonReference;
    WeakReference<Context> contextWeakReference;
    WeakReference<View> containerWeakReference;
    WeakReference<TextView> progressTextViewWeakReference;
    WeakReference<ViewPager> pagerWeakReference;

    /**
     * Kept so a new page change can cancel the progress animation still running.
     */
    ObjectAnimator progressAnimator;

    /**
     * Stops updateNavigation from attaching a second layout listener; reset when the container
     * detaches.
     */
    private boolean keyboardVisibilityListenerAdded = false;

    ProgramUnitInstancePagerAdapter(final FragmentManager fm,
                                    ProgramUnitInstanceClient programUnitInstanceClient, View container,
                                    ViewPager pager, TextView progressTextView, ProgressBar progressBar,
                                    View prevButton, View nextButton, View completeButton, Context context) {
      super(fm);
      this.programUnitInstanceClient = programUnitInstanceClient;
      containerWeakReference = new WeakReference<>(container);
      pagerWeakReference = new WeakReference<>(pager);
      progressTextViewWeakReference = new WeakReference<>(progressTextView);
      progressBarReference = new WeakReference<>(progressBar);
      prevButtonReference = new WeakReference<>(prevButton);
      nextButtonReference = new WeakReference<>(nextButton);
      completeButtonReference = new WeakReference<>(completeButton);
      contextWeakReference = new WeakReference<>(context);
    }

    private void addOnKeyboardVisibilityListener(final View rootView,
        final OnKeyboardVisibilityListener onKeyboardVisibilityListener) {
      // The keyboard counts as visible when the root view is more than 150dp taller than the
      // container. Example: at 3 pixels per dp the threshold is 450px, so a 2000px root over an
      // 1200px container counts as visible.
      final int DEAD_ZONE = AndroidUtil.dpAsPixels(rootView.getContext(), 150);

      final ViewTreeObserver.OnGlobalLayoutListener treeListener =
          new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts as null, so the first layout always reports a state.
            Boolean isKeyboardVisible = null;

            @Override public void onGlobalLayout() {
              Boolean wasKeyboardVisible = isKeyboardVisible;

              isKeyboardVisible =
                  rootView.getRootView().getHeight() - rootView.getHeight() > DEAD_ZONE;

              // ...to prevent correct but redundant calls
              if (!Objects.equals(isKeyboardVisible, wasKeyboardVisible)) {
                onKeyboardVisibilityListener.onKeyboardVisible(isKeyboardVisible);
              }
            }
          };

      // On detach, the layout listener, the flag and this listener itself are removed, so a later
      // updateNavigation may attach a fresh listener.
      final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override public void onViewAttachedToWindow(View view) {}
        @Override public void onViewDetachedFromWindow(View view) {
          rootView.getViewTreeObserver().removeOnGlobalLayoutListener(treeListener);
          keyboardVisibilityListenerAdded = false;
          rootView.removeOnAttachStateChangeListener(this);
        }
      };

      rootView.getViewTreeObserver().addOnGlobalLayoutListener(treeListener);
      rootView.addOnAttachStateChangeListener(attachListener);
      keyboardVisibilityListenerAdded = true;
    }

    /**
     * Returns false once the pager has been collected.
     */
    private boolean isLastPage() {
      ViewPager pager = pagerWeakReference.get();
      return pager != null && pager.getCurrentItem() == getCount() - 1;
    }

    /**
     * Runs for the last seen page at setup and then on every page selection. It updates the
     * progress text, stores the position as last seen, animates the progress bar and refreshes the
     * buttons.
     */
    private void updateNavigation(int position) {
      Context context = contextWeakReference.get();
      if (context != null) {
        // positions are zero based so add 1
        String progressText = String.format(
                context.getString(R.string.programs_progress_text),
                position + 1,
                getCount());
        TextView progressTextView = progressTextViewWeakReference.get();
        if (progressTextView != null) {
          progressTextView.setText(progressText);
        }
      }

      programUnitInstanceClient.setLastSeenPage(position);

      ProgressBar progressBar = progressBarReference.get();
      if (progressBar != null) {

        if (progressAnimator != null) {
          progressAnimator.cancel();
        }
        // The bar animates over 500ms from its shown value to the client's progress, after any
        // running animation is cancelled.
        progressAnimator = ObjectAnimator.ofInt(
                progressBar,
                "progress",
                new int[] {
                        progressBar.getProgress(),
                        programUnitInstanceClient.getProgress()
                });
        progressAnimator.setDuration(500);
        progressAnimator.start();
      }

      View prevButton = prevButtonReference.get();
      ViewPager pager = pagerWeakReference.get();

      if (prevButton != null && pager != null) {
        // Enabling uses the pager's current item, not the position argument.
        AndroidUtil.setViewEnabled(prevButton, pager.getCurrentItem() != 0);
      }

      View nextButton = nextButtonReference.get();
      if (nextButton != null) {
        AndroidUtil.setViewEnabled(nextButton, !isLastPage());
      }

      // Show the complete button only on the last page of a unit that isn't completed yet.
      View container = containerWeakReference.get();
      int completeButtonVisibility = View.GONE;
      if (isLastPage() && !programUnitInstanceClient.getState().isComplete()) {
        completeButtonVisibility = View.VISIBLE;
        // The keyboard listener is attached lazily, the first time the last page of an incomplete
        // unit shows.
        if (container != null && !keyboardVisibilityListenerAdded) {
          // Add an observer to check for keyboard visibility
          addOnKeyboardVisibilityListener(container, this);
        }
      }
      final View completeButton = completeButtonReference.get();
      if (completeButton != null) {
        completeButton.setVisibility(completeButtonVisibility);
      }
    }

    @Override
    public void onKeyboardVisible(boolean isKeyboardVisible) {
      // A shown keyboard marks the content as probably modified; the flag never goes back to
      // false.
      contentWasProbablyModified |= isKeyboardVisible;

      final View completeButton = completeButtonReference.get();
      // Only the last page of an incomplete unit shows the button, so other states leave it alone.
      if (completeButton == null || !isLastPage() ||
          programUnitInstanceClient.getState().isComplete()) {
        return;
      }

      if (isKeyboardVisible) {
        completeButton.setVisibility(View.GONE);
      } else {
        completeButton.setVisibility(View.VISIBLE);
        // When it reappears, the button starts transparent and fades in over 150ms after a short
        // delay through runOnHandler.
        completeButton.setAlpha(0.0f);
        runOnHandler(0.1f, () -> {
          completeButton.animate()
              .alpha(1.0f)
              .setDuration(150);
        });
      }
    }

    /**
     * updateNavigation is also called directly, so the initial page's state is set even though the
     * listener is added after the jump and even if the pager is gone.
     */
    void openLastSeenPage() {
      int pageNumber = programUnitInstanceClient.getLastSeenPage();
      ViewPager pager = pagerWeakReference.get();

      if (pager != null) {
        // Select the last seen page first, then start listening for page changes.
        pager.setCurrentItem(pageNumber);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
          @Override public void onPageSelected(int position) {
            updateNavigation(position);
          }
        });
      }
      updateNavigation(pageNumber);
    }

    /**
     * Save the responses of the fragments of the last pages, which may still be active offscreen.
     */
    public void saveResponsesOfOffScreenActiveFragments() {
      ViewPager pager = pagerWeakReference.get();
      if (pager != null) {

        // Covers the last offscreen-limit plus one pages, clamped at 0. Example: 10 cards with a
        // limit of 1 save pages 8 and 9.
        int saveRangeLower = Math.max(0, getCount() - pager.getOffscreenPageLimit() - 1);
        int saveRangeUpper = getCount() - 1;

        for (int i = saveRangeLower; i <= saveRangeUpper; i++) {
          ProgramsContentCardFragment programsContentCardFragment =
              getRegisteredFragment(i);
          programsContentCardFragment.saveResponses();
        }
      }
    }

    /**
     * One page per content card of the client given at construction.
     */
    @Override public int getCount() {
      return programUnitInstanceClient.getContentCardList()
          .size();
    }

    /**
     * Creates a new fragment for the card at this position of the adapter's client.
     */
    @NotNull
    @Override public Fragment getItem(int position) {
      return ProgramsContentCardFragment.newInstance(programUnitInstanceClient,
                                                     position);
    }
  }

  /**
   * Called by the layout listener only when the keyboard's visible state changes.
   */
  private interface OnKeyboardVisibilityListener {
    void onKeyboardVisible(boolean isKeyboardVisible);
  }
}
