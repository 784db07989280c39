/*
 * Drives the pre-registration intro screen. It rotates a three-page image pager with
 * cross-animated message text, routes incoming deep links, Branch referral data and messaging
 * notifications, and sends the user on to login, registration or resumed onboarding. onCreate
 * inflates the layout and sets up the pager. onStart schedules the message rotation, starts a
 * Branch session and logs a screen view. onResume first calls handleIncomingIntent and, unless it
 * returns true, asks loginManager whether onboarding is in progress. Intent data and extras are
 * cleared after reading, so later resumes and Branch sessions do not route the same link again.
 */
package com.fentevia.healthcoach;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.AnyThread;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.fentevia.client.eventtracking.BrazeEventTracker;
import com.fentevia.client.eventtracking.EventCategory;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.eventtracking.FunnelEvent;
import com.fentevia.client.eventtracking.ScreenComponentViewEvent;
import com.fentevia.client.extensions.ContextExtensionsKt;
import com.fentevia.client.extensions.ViewExtensionsKt;
import com.fentevia.client.global.Injector;
import com.fentevia.client.global.QAConfig;
import com.fentevia.client.global.UserAlert;
import com.fentevia.client.global.VLog;
import com.fentevia.client.intent.MessagingDestination;
import com.fentevia.client.intent.MessagingPendingIntentBuilder;
import com.fentevia.client.manager.DeepLinkManager;
import com.fentevia.client.model.LoggedInUser;
import com.fentevia.client.model.Result;
import com.fentevia.client.navigation.DeepLinkContext;
import com.fentevia.client.navigation.DeepLinkFactory;
import com.fentevia.client.navigation.LinkRoutingEvent;
import com.fentevia.client.navigation.LinkTarget;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.programs.manager.ProgramInstancesService;
import com.fentevia.client.registration.view.RegistrationActivity;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.twilio.TwilioService;
import com.fentevia.client.twilio.TwilioSessionData;
import com.fentevia.client.util.ViewAnimationExtensionsKt;
import com.fentevia.client.view.ClientSchemaKey;
import com.fentevia.client.view.CustomContext;
import com.fentevia.client.view.SchemaVersion;
import com.fentevia.client.view.StartupPagerController;
import com.fentevia.client.view.TrackableKt;
import com.fentevia.client.view.TrackableScreen;
import com.fentevia.client.view.TrackableScreenImp;
import com.fentevia.client.view.VidaContext;
import com.fentevia.healthcoach.databinding.ActivityStartupBinding;
import com.fentevia.healthcoach.login.LoginActivity;

import dagger.Lazy;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Serves as the click listener for both buttons and as the pager's page-update callback.
 * loginManager and twilioManager are not declared here, so they come from VidaSecureActivity or
 * its ancestors.
 */
public class StartupActivity extends VidaSecureActivity implements TrackableScreen, View.OnClickListener, StartupPagerController.UpdatePagerInterface {
  /**
   * Boolean intent extra. When it is true, handleIncomingIntent makes the container visible before
   * any link routing runs.
   */
  public static final String EXTRA_SHOW_ACTIONS = "show_actions";

  private static final String LOG_TAG = "StartupActivity";
  private ActivityStartupBinding binding;
  private StartupPagerController pagerController;
  /**
   * Index 0 is shown first by showFirstMessage, and later messages are picked by the pager's item
   * index. The pager's page count comes from screenImageResIds, so the three arrays are kept the
   * same length.
   */
  private final int[] messageTextResIds = new int[] {
    R.string.start_up_screen2_text,
    R.string.start_up_screen1_text,
    R.string.start_up_screen3_text
  };

  private final int[] screenImageResIds = new int[] {
    R.drawable.ic_startup_first_screen,
    R.drawable.ic_startup_center_screen,
    R.drawable.ic_startup_last_screen
  };
  /**
   * Drawn as each page's background in updatePageItem, with the matching entry of
   * screenImageResIds layered on top as an overlay.
   */
  private final int[] screenImageWhiteResIds = new int[] {
    R.drawable.ic_startup_first_screen_white,
    R.drawable.ic_startup_center_screen_white,
    R.drawable.ic_startup_last_screen_white
  };

  /**
   * Each dagger Lazy builds its dependency only on the first get(), so injection in onCreate does
   * not construct them all up front.
   */
  @Inject Lazy<DeepLinkManager> deepLinkManager;
  @Inject Lazy<StorageHelper> storageHelper;
  @Inject Lazy<BrazeEventTracker> brazeEventTracker;
  @Inject Lazy<EventTracker> eventTracker;
  @Inject Lazy<VidaApplication> vidaApplication;
  @Inject Lazy<ProgramInstancesService> programInstancesService;
  @Inject Lazy<TeamsManager> teamsManager;

  /**
   * Captured once in onCreate and sent with every deep-link routing event.
   */
  private boolean wasBackgrounded;
  /**
   * Set from storage by prepareRegistration and startRegistration just before the registration
   * intent is built.
   */
  private String inviteCode = null;
  private String branchPartnerUuid = null;
  protected static String DATA_SOURCE_KEY = "source";
  /**
   * Read with optBoolean in trackFirstLaunchEvent, so a missing key counts as false and the source
   * is reported as UNKNOWN.
   */
  protected static String REFERRAL_BRANCH_CLICK_KEY = "+clicked_branch_link";
  protected static String FIRST_LAUNCH_EVENT_SCHEMA_KEY = "first_launch_event";
  /**
   * One random id per activity instance, returned by getTrackingID so every screen event from this
   * instance shares it.
   */
  private final UUID trackingId = UUID.randomUUID();

  private final float fadeStartAlpha = 0.0f;
  private final float fadeEndAlpha = 1.0f;

  // ActivityResultLauncher for handling results from the new activity
  private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
    new ActivityResultContracts.StartActivityForResult(),
    this::handleActivityResult
  );

  /**
   * Login first logs out any existing user and opens the login screen from the logout callback.
   * Both clicks append the pager's current item to the component name, so item 2 gives
   * "pre_registration.intro2".
   */
  @Override public void onClick(View v) {
    if (v == binding.startupGetStartedButton) {
      startOnboarding();
    } else if (v == binding.startupLoginButton) {
      VLog.debugLog("AUTH_DEBUG", "To LogIn, clearing user if exist");
      loginManager.userRequestedLogout(this::showLoginActivity);
      eventTracker.get().trackClick(
        "login_button_click_event",
        "pre_registration.intro" + pagerController.currentItem,
        TrackableKt.getScreenID(this),
        "login_button",
        null,
        Collections.emptyList());
    }
  }

  protected void onCreate(Bundle savedInstanceState) {
    // The theme is set and fields are injected before super.onCreate, so the superclass setup and
    // the inflated views already have both.
    setTheme(R.style.StartupActivityTheme);
    Injector.getVidaComponent().inject(this);
    super.onCreate(savedInstanceState);
    // Read at creation, and later reported in handleDeepLink to show whether the app came back
    // from the background.
    wasBackgrounded = VidaApplication.isTrueBackgrounded();
    // Lays the content behind a status bar that is then made transparent, and asks for dark
    // status-bar icons.
    if (isAtLeastApi23()) {
      getWindow().getDecorView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    //makes the status bar transparent
    getWindow().setStatusBarColor(Color.TRANSPARENT);

    // On older releases the window may show over the lock screen and turn the screen on;
    // handleIncomingIntent also handles calls that arrive while the keyguard is locked. The status
    // bar is then made white instead of transparent.
    if (isBeforeApi27()) {
      getWindow().addFlags(
        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
          WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
          WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
      );
      getWindow().setStatusBarColor(Color.WHITE);
    }
    binding = ActivityStartupBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.startupGetStartedButton.setOnClickListener(this);
    binding.startupLoginButton.setOnClickListener(this);
    // The app-version check runs off the main thread, so it does not hold up the screen's
    // creation.
    runOnBackground(() -> loginManager.verifyAppVersionAndOfferUpdate());
    // Creates the pager and defers the first message until the container has its first layout.
    setupPager();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    //handles Branch tracking scenario, where startingup activity is already running
    setIntent(intent);
    // Branch is started again with the new intent's data, because onStart does not run again while
    // the activity is already in the foreground.
    initializeBranch();
  }

  protected void onResume() {
    super.onResume();
    // Shows or hides the active-call notification to match the current Twilio session on every
    // resume.
    TwilioService.showCallActiveNotification(this, twilioManager.isSessionActive());

    // handleIncomingIntent returns true only for a Twilio call on a locked screen. A routed deep
    // link yields the negation of handleDeepLink's true, which is false, so the onboarding check
    // still runs.
    if (!handleIncomingIntent()) {
      getOnResumeDisposables().add(
        loginManager.isUserOnboardingRx()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::handleOnboardingStartup));
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Rotation, Branch initialisation and screen tracking are started in onStart, so they are
    // scheduled again each time the activity returns from the stopped state.
    scheduleMessageRotation();
    initializeBranch();
    runOnBackground(this::trackScreenView);
  }

  /**
   * The pager calls this for each page, and index picks the image pair. The background uses the
   * white drawable with a wave-colour fallback, and the overlay uses the plain drawable with a
   * transparent fallback.
   */
  @Override public void updatePageItem(@NonNull View view, int position, int index) {
    ImageView imageView = view.findViewById(R.id.startup_screen_background);
    setImageWithFallback(imageView, screenImageWhiteResIds[index], R.color.background_wave);

    ImageView overlayWave = view.findViewById(R.id.startup_screen_background_overlay);
    setImageWithFallback(overlayWave, screenImageResIds[index], R.color.transparent);
  }

  /**
   * Approximates the rendered height as line count times line height: 3 lines at 60px give 180.
   * Before layout, TextView reports 0 lines, which gives 0.
   */
  private float getTextHeight(TextView tv) {
    return tv.getLineCount() * tv.getLineHeight();
  }

  /**
   * Animates alpha from 1 towards 0 and the vertical offset from 0 up to minus the text height
   * over 1200 ms. Only the end callback acts, and it sets the view VISIBLE.
   */
  private void animateOutMessage(TextView oldMessage) {
    ViewExtensionsKt.setListener(ViewAnimationExtensionsKt.animateFadeAndTransitionY(
      oldMessage,
      fadeEndAlpha,
      fadeStartAlpha,
      0.0f,
      -getTextHeight(oldMessage),
      1200L
    ),
      animator -> Unit.INSTANCE,
      animator -> Unit.INSTANCE,
      animator -> Unit.INSTANCE,
      animator -> {
        oldMessage.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
      }
    );
  }

  /**
   * Made visible first so the animation can be seen. It animates alpha from 0 to 1 and the offset
   * from the text height down to 0 over 800 ms, then sets the view GONE when it ends.
   */
  private void animateInMessage(TextView newMessage) {
    newMessage.setVisibility(View.VISIBLE);
    ViewExtensionsKt.setListener(ViewAnimationExtensionsKt.animateFadeAndTransitionY(
      newMessage,
      fadeStartAlpha,
      fadeEndAlpha,
      getTextHeight(newMessage),
      0.0f,
      800L
    ),
      animator -> Unit.INSTANCE,
      animator -> Unit.INSTANCE,
      animator -> Unit.INSTANCE,
      animator -> {
        newMessage.setVisibility(View.GONE);
        return Unit.INSTANCE;
      }
    );
  }

  /**
   *
   * @param deepLinkContext Deep Link context
   * @param linkTarget target resolved from the context
   * @return true once the deep link has been handled
   */
  private boolean handleDeepLink(@NonNull DeepLinkContext deepLinkContext, @NonNull LinkTarget linkTarget) {
    // Logs the app-open event, with the link's own custom context as the only attached context.
    List<CustomContext> contexts = new LinkedList<>();
    contexts.add(deepLinkContext.getCustomContext());
    eventTracker.get().trackCustomEventWithBraze(
      LOG_TAG,
      EventCategory.ACTION,
      new CustomContext(DeepLinkContext.Companion.getDEEP_LINK_APP_OPEN_EVENT_SCHEMA_KEY(),
        new HashMap<>()),
      contexts
    );

    // Copies each query parameter that has a non-null value into a map, so ?event=promo&ref=a
    // gives {event=promo, ref=a}. The lambda returns null only to satisfy the Kotlin function
    // type.
    Uri uri = Uri.parse(deepLinkContext.getDeepLinkUri());
    Map<String, String> queryMap = new HashMap<>();
    CollectionsKt.forEach(uri.getQueryParameterNames(), param -> {
      String value = uri.getQueryParameter(param);

      if (value != null) {
        queryMap.put(param, value);
      }
      return null;
    });

    // A non-empty "event" parameter is also sent to Braze as a custom event of that name.
    String brazeEvent = queryMap.get("event");
    if (brazeEvent != null && !brazeEvent.isEmpty()) {
      VLog.i(LOG_TAG, "handleDeepLink(): Logging custom Braze event \"" + brazeEvent + "\" for " + deepLinkContext.getDeepLinkUri());
      brazeEventTracker.get().logCustomEvent(brazeEvent);
    }

    // The whole query map is serialised to JSON, for example {"event":"promo"}, and sent with the
    // link path and wasBackgrounded as the routing event.
    String params = new Gson().toJson(queryMap);
    eventTracker.get().trackVidaEventWithBraze(
      new LinkRoutingEvent(
        deepLinkContext.getPath(),
        wasBackgrounded,
        params),
      EventCategory.NAVIGATION
    );

    // A registration link starts onboarding only when no user is logged in and registration is not
    // already launched; otherwise nothing more happens after tracking. Every other target is
    // stored and passed to checkSesameLogin.
    if (linkTarget instanceof LinkTarget.RegistrationLink) {
      if (!loginManager.isUserLoggedIn() && !vidaApplication.get().isLaunched(RegistrationActivity.class)) {
        loginManager.setLinkTarget(linkTarget);
        startOnboarding();
      }
    } else {
      loginManager.setLinkTarget(linkTarget);
      loginManager.checkSesameLogin(linkTarget);
    }
    // Returns true on every path, including a registration link that was not acted on.
    return true;
  }

  /**
   * The subscription decides between the resume dialog and a fresh registration. Meanwhile two
   * funnel events and the click, tagged with the current pager item, are recorded.
   */
  private void startOnboarding() {
    getOnResumeDisposables().add(
      loginManager.isUserOnboardingRx()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::handleOnboardingState));
    eventTracker.get().trackFunnelEvent(FunnelEvent.GET_STARTED);
    eventTracker.get().trackFunnelEvent(FunnelEvent.START_TRIAL);
    eventTracker.get().trackClick(
      "get_started_button_click_event",
      "pre_registration.intro" + pagerController.currentItem,
      TrackableKt.getScreenID(this),
      "get_started_button",
      null,
      Collections.emptyList());
  }

  /**
   * Branch logging is on only for QA builds. The session takes the current intent's data URI. The
   * first call in onStart runs before handleIncomingIntent clears that URI in onResume, so later
   * calls see it cleared.
   */
  private void initializeBranch() {
    if (QAConfig.isQABuild(this)) {
      Branch.enableLogging();
    } else {
      Branch.disableLogging();
    }
    Branch.sessionBuilder(this)
      .withCallback((referringParams, error) -> onBranchInitialized(referringParams, error))
      .withData(getIntent().getData())
      .init();
  }

  /**
   * Launches the intent from connectVideo only when the result succeeds; handleActivityResult runs
   * when that activity returns.
   */
  @Override public void connectVideoResult(@NonNull Result<? extends Intent> result) {
    if (result.isSuccess()) {
      activityResultLauncher.launch(result.getOrThrow());
    }
  }

  /**
   * True shows a cancelable dialog: the positive button logs out and starts over, and the negative
   * button resumes. False starts a fresh registration straight away.
   */
  private void handleOnboardingState(Boolean isOnboarding) throws Exception {
    if (isOnboarding) {
      // user is mid-onboarding: offer to start over or resume
      new UserAlert.Builder(this).setTitle(R.string.onboarding_resume_dialog_title)
        .setPositiveButton(R.string.onboarding_resume_dialog_start_over, this::onStartOverSelected)
        .setNegativeButton(R.string.action_resume, this::onResumeOnboardingClicked)
        .setCancelable(true)
        .show();
    } else {
      startRegistration();
    }
  }

  /**
   * && binds tighter than ||, so startup continues when neither login nor registration is
   * launched, or when one was left with back. Then an in-progress onboarding shows the container,
   * and otherwise the next startup step runs. If either screen is already open, this activity
   * finishes.
   */
  private void handleOnboardingStartup(Boolean isOnboarding) throws Exception {
    if (!vidaApplication.get().isLaunched(LoginActivity.class) && !vidaApplication.get().isLaunched(RegistrationActivity.class)
        || vidaApplication.get().isLoginOrRegistrationActivityBackPressed()) {
      if (isOnboarding) {
        vidaApplication.get().endAppLaunchTrace();
        showActions();
      } else {
        loginManager.performNextStartupStep();
      }
    } else {
      vidaApplication.get().endAppLaunchTrace();
      finish();
    }
  }

  /**
   * Built from this screen's feature, screen name, tracking id and empty contexts. onStart runs it
   * on a background thread.
   */
  private void trackScreenView() {
    eventTracker.get().trackScreen(new ScreenComponentViewEvent(new TrackableScreenImp(getFeature(), getScreen(),
        getTrackingID(), getTrackingContexts()), null, null, null));
  }

  /**
   * Logout comes first, and the fresh registration starts only from its completion callback.
   */
  private void onStartOverSelected(DialogInterface dialog, int which) {
    VLog.debugLog("AUTH_DEBUG", "OnBoarding StartOver, clearing user");
    loginManager.userRequestedLogout(this::onStartOverClicked);
  }

  private Unit onStartOverClicked() {
    startRegistration();
    return null;
  }

  /**
   * Resuming keeps the current user and fetches program instances before registration opens.
   */
  private void onResumeOnboardingClicked(DialogInterface dialog, int which) {
    prepareRegistration();
  }

  private Unit showLoginActivity() {
    vidaApplication.get().showLoginActivity();
    return null;
  }

  /**
   * With no program instances, registration is not opened and the user stays on this screen.
   */
  private Unit onNoProgramInstances() {
    // No-op
    return null;
  }

  /**
   * A failed program fetch is neither shown nor logged here, and the user stays on this screen.
   */
  private Unit onProgramFetchError(Throwable error) {
    // No-op
    return null;
  }

  /**
   * Combines the current credentials, the fetched programs and the invite, partner and referral
   * values read in prepareRegistration.
   */
  private Unit launchRegistration(LoggedInUser loggedInUser, String referralCode, List programInstances) {
    Intent intent = RegistrationActivity.Companion.createIntent(loginManager.getCurrentCredentials(), programInstances,
            loggedInUser, inviteCode, this, branchPartnerUuid, referralCode);
    vidaApplication.get().showRegistrationActivity(intent);
    return null;
  }

  /**
   * Both outcomes run the first-launch check; on error, null params make the source UNKNOWN. Only
   * successful, non-null params are applied to the deep-link manager.
   */
  private void onBranchInitialized(JSONObject referringParams, BranchError error) {
    if (error == null) {
      VLog.d(LOG_TAG, "initializeBranch(): referringParams = " + referringParams);
      handleFirstLaunchBranch(referringParams);
      if (referringParams != null) {
        deepLinkManager.get().applyBranchParams(referringParams);
      }
    } else {
      VLog.e(LOG_TAG, "initializeBranch(): error = " + error.getMessage());
      handleFirstLaunchBranch(null);
    }
  }

  @SuppressLint("CheckResult")
  private void handleFirstLaunchBranch(@Nullable JSONObject referringParams) {
    // Mode 0 is Context.MODE_PRIVATE. The flag defaults to true, so the first-launch event is sent
    // once per install, and then the flag is cleared asynchronously by apply.
    SharedPreferences prefs = getSharedPreferences("install", 0);
    if (prefs.getBoolean("isFirstLaunchBranch", true)) {
      trackFirstLaunchEvent(referringParams);
      prefs.edit().putBoolean("isFirstLaunchBranch", false).apply();
    }
  }

  private boolean handleIncomingIntent() {
    Intent intent = getIntent();
    // The container is shown even when the intent also carries a link, which is still processed
    // below.
    if (intent.getBooleanExtra(EXTRA_SHOW_ACTIONS, false)) {
      showActions();
    }

    String deepLinkUri = null;
    // A Branch payload extra takes precedence over the data URI, and its "+url" value becomes the
    // link.
    if (intent.hasExtra("branch_data")) {
      String branchData = intent.getStringExtra("branch_data");
      deepLinkUri = deepLinkManager.get().getValueFromBranchData(branchData, "+url");
    } else {
      Uri data = intent.getData();
      deepLinkUri = data != null ? data.toString() : null;
    }
    Bundle bundle = intent.getBundleExtra(MessagingPendingIntentBuilder.KEY_DESTINATION);
    Serializable deepLinkContextAny = intent.getSerializableExtra("key_deep_link_context");

    // clear keys so that later initializeBranch call does not pick up old branch link
    intent.setData(null);
    // Every value needed has been read by this point. Clearing the data and these extras, then
    // storing the intent, keeps the same link from being routed again.
    intent.removeExtra(MessagingPendingIntentBuilder.KEY_DESTINATION);
    intent.removeExtra("key_deep_link_context");
    setIntent(intent);

    // A serialised DeepLinkContext extra takes precedence over the link string; otherwise one is
    // built from that string.
    DeepLinkContext deepLinkContext = null;
    if (deepLinkContextAny instanceof DeepLinkContext) {
      deepLinkContext = (DeepLinkContext) deepLinkContextAny;
    } else if (deepLinkUri != null) {
      deepLinkContext = DeepLinkContext.Companion.createFromBranchLink(deepLinkUri);
    }

    if (deepLinkContext != null) {
      LinkTarget linkTarget = LinkTarget.fromDeepLinkContext(deepLinkContext);
      // Only a resolvable target consumes the link. A context without a target falls through to
      // the messaging handling below.
      if (linkTarget != null) {
        return !handleDeepLink(deepLinkContext, linkTarget);
      }
    }

    // A messaging bundle takes precedence over a link URI. A Twilio call while the keyguard is
    // locked connects video at once and returns true. Any other destination is stored on
    // loginManager.
    if (bundle != null) {
      MessagingDestination messagingDestination = MessagingDestination.fromBundle(bundle);
      boolean isTwilioCall = messagingDestination.getType() == MessagingDestination.Type.TWILIO_CALL;
      final boolean isScreenLocked = ContextExtensionsKt.getKeyguardManager(this).isKeyguardLocked();
      if (isTwilioCall && isScreenLocked) {
        TwilioSessionData sessionData = messagingDestination.getData(TwilioSessionData.class);

        getOnCreateDisposables().add(twilioManager.connectVideo(sessionData)
          .subscribe(this::connectVideoResult, this::logError));
        return true;
      }
      loginManager.setMessagingDestination(messagingDestination);
    } else if (deepLinkUri != null) {
      Uri uri = Uri.parse(deepLinkUri);
      MessagingDestination dest =
              DeepLinkFactory.INSTANCE.calculateMessagingDestination(uri);
      loginManager.setMessagingDestination(dest);
    }
    return false;
  }

  /**
   * The image is cleared first so a failed load leaves no old drawable. An out-of-memory error or
   * a missing resource falls back to the second resource. If that also fails, the view stays empty
   * and the error is logged.
   */
  private void setImageWithFallback(@NonNull ImageView imageView,
                                    @DrawableRes int resId, @DrawableRes int fallbackResId) {
    imageView.setImageDrawable(null);
    try {
      imageView.setImageDrawable(ContextCompat.getDrawable(this, resId));
    } catch (@NonNull OutOfMemoryError | Resources.NotFoundException exception) {
      try {
        imageView.setImageDrawable(ContextCompat.getDrawable(this, fallbackResId));
      } catch (@NonNull OutOfMemoryError | Resources.NotFoundException e) {
        imageView.setImageDrawable(null);
        VLog.error(LOG_TAG, e.getMessage(), e);
      }
    }
  }

  /**
   * Touches only the logger, so it works from any thread, such as an Rx error callback.
   */
  @AnyThread private void logError(@NonNull Throwable error) {
    VLog.error(LOG_TAG, "Stream Error: " + error.getMessage(), error);
  }

  /**
   * When the video activity returns and no call session remains, the task moves to the back. If
   * that is refused, the home screen is opened instead.
   */
  private void handleActivityResult(ActivityResult result) {
    if (!twilioManager.isSessionActive() && !this.moveTaskToBack(true)) {
      Intent home = new Intent().setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
      startActivity(home);
    }
  }

  /**
   * Reads the referral code, invite code and partner UUID, then opens registration on the main
   * thread only through bind's first branch, which receives the fetched programs.
   */
  private void prepareRegistration() {
    final LoggedInUser loggedInUser = loginManager.getLoggedInUser();
    final String referralCode = storageHelper.get().get("referral_link", String.class, null);
    inviteCode = storageHelper.get().get("invite_code", String.class, null);
    branchPartnerUuid = deepLinkManager.get().getBranchPartnerUUID();

    getOnResumeDisposables()
      .add(programInstancesService.get().fetchProgramInstances()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> result.bind(
                (programInstances) -> {
                  launchRegistration(loggedInUser, referralCode, programInstances);
                  return null;
                },
          this::onNoProgramInstances,
          this::onProgramFetchError
        )));
  }

  /**
   * Unlike prepareRegistration, no credentials, no user and an empty program list are passed, so
   * registration starts from scratch.
   */
  private void startRegistration() {
    final String referralCode = storageHelper.get().get("referral_link", String.class, null);
    inviteCode = storageHelper.get().get("invite_code", String.class, null);
    branchPartnerUuid = deepLinkManager.get().getBranchPartnerUUID();
    Intent intent = RegistrationActivity.Companion.createIntent(null,
        CollectionsKt.emptyList(), null,
        inviteCode, this, branchPartnerUuid, referralCode);
    vidaApplication.get().showRegistrationActivity(intent);
  }

  private void setupPager() {
    // The page count is taken from screenImageResIds.
    pagerController = new StartupPagerController(binding.startupCoachPager, screenImageResIds.length, this);
    binding.container.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                 int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener removes itself, so this body runs once, on the first layout, when the
        // measured height is known.
        binding.container.removeOnLayoutChangeListener(this);

        // Phones get 22sp when the container is taller than 800 pixels and 18sp otherwise, so 1200
        // gives 22 and 700 gives 18. Tablets keep the layout's size.
        if (!getResources().getBoolean(R.bool.isTablet)) {
          final float textSize = (v.getMeasuredHeight() > 800) ? 22f : 18f;
          setMessageTextSize(textSize);
        }

        // The first message appears after a short handler delay.
        runOnHandler(0.2f, StartupActivity.this::showFirstMessage);
      }
    });
  }

  private void showFirstMessage() {
    showMessage(getString(messageTextResIds[0]));
  }

  private void setMessageTextSize(float textSize) {
    binding.tvNewMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    binding.tvPreviousMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
  }

  private void showMessage(String text) {
    setMessageText(text);
  }

  private void setMessageText(String text) {
    // The first call only fills tvNewMessage. Later calls move the current text to
    // tvPreviousMessage before setting the new text and starting both animations.
    if (binding.tvNewMessage.getText().toString().isEmpty()) {
      binding.tvNewMessage.setText(text);
    } else {
      binding.tvPreviousMessage.setText(binding.tvNewMessage.getText());

      binding.tvNewMessage.setText(text);
      animateInMessage(binding.tvPreviousMessage);
      animateOutMessage(binding.tvNewMessage);
    }
  }

  /**
   * Each run schedules the next run first, so the rotation repeats every 3.2 units of
   * runOnHandler's delay. It advances only if that scheduling was not cancelled and the activity
   * is resumed.
   */
  private void scheduleMessageRotation() {
    final float rotationTime = 3.2f;
    runOnHandler(rotationTime, new Runnable() {
      @Override
      @UiThread public void run() {
        if (!runOnHandler(rotationTime, this).isCancelled() && isResumedState()) {
          pagerController.scrollToNext();
          // The index is read after scrolling, so the message matches the page now shown.
          showMessage(getString(messageTextResIds[pagerController.getItemIndex()]));
        }
      }
    });
  }

  /**
   * The source is BRANCH_IO only when the params report a Branch link click. The payload uses
   * schema version 1.0.1 and no extra contexts.
   */
  private void trackFirstLaunchEvent(@Nullable JSONObject referringParams) {
    HashMap<String, String> map = new HashMap<>();
    if (referringParams != null && referringParams.optBoolean(REFERRAL_BRANCH_CLICK_KEY)) {
      map.put(DATA_SOURCE_KEY, "BRANCH_IO");
    } else {
      map.put(DATA_SOURCE_KEY, "UNKNOWN");
    }
    final CustomContext payload = new CustomContext(new ClientSchemaKey(
        FIRST_LAUNCH_EVENT_SCHEMA_KEY,
        new SchemaVersion(1, 0, 1)),
        map);
    eventTracker.get().trackCustomEventWithBraze(
        this.getClass().getName(),
        EventCategory.ACTION,
        payload,
        new LinkedList<>());
  }

  /**
   * Called from handleIncomingIntent and handleOnboardingStartup; nothing in this class hides the
   * container again.
   */
  public void showActions() {
    binding.container.setVisibility(View.VISIBLE);
  }

  /**
   * Feature and screen names go into the screen-view event built in trackScreenView.
   */
  @NotNull @Override public String getFeature() {
    return "pre_registration";
  }

  @NotNull @Override public String getScreen() {
    return "intro";
  }

  /**
   * Reports false, along with getCanDisplayNoShowDialog below, for this screen.
   */
  @Override
  public boolean getCanDisplayJoinCallAlert() {
    return false;
  }

  @Override
  public boolean getCanDisplayNoShowDialog() {
    return false;
  }

  @Nullable @Override public Toolbar getToolbar() {
    return null;
  }

  /**
   * An empty context list is attached to the screen-view event.
   */
  @NotNull @Override public List<VidaContext> getTrackingContexts() {
    return CollectionsKt.listOf();
  }

  @NotNull @Override public UUID getTrackingID() {
    return trackingId;
  }
}
