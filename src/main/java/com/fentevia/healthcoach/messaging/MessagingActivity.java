/*
 * Hosts the signed-in member's main screen: a bottom bar with home, chat, explore and journey
 * tabs, plus the modal screens, dialogs and other activities these tabs open. Bottom-bar taps,
 * deep links, share intents and the stored messaging destination all end in showFragment, which
 * either routes a tab fragment into the cached per-tab slots and shows or hides it, or pushes a
 * modal fragment onto the back stack. Most activity launches go through the intentResults subject,
 * which onCreate subscribes with a one-second throttleFirst before calling startActivityForResult.
 * Results come back through onActivityResult. Account standing is fetched in onStart and cleared
 * in onStop, and checkRoadblock reads it to decide whether to open the paywall. In onResume, link
 * sources are checked in a fixed order: a deferred post-login link, then a link on the intent,
 * then a share intent, then the stored destination.
 */
package com.fentevia.healthcoach.messaging;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.ImmutableMap;
import com.fentevia.client.Apollo.RefetchType;
import com.fentevia.client.coachmatching.view.CoachMatchingActivity;
import com.fentevia.client.connectDevicesApps.view.ConnectDevicesAppsContainerActivity;
import com.fentevia.client.contenthome.model.ProgramBehaviorViewData;
import com.fentevia.client.contenthome.server.BrowseContentService;
import com.fentevia.client.contenthome.server.YourProgramService;
import com.fentevia.client.contenthome.view.ContentHomeFragment;
import com.fentevia.client.contenthome.view.ProgramBehaviorContentFragment;
import com.fentevia.client.contenthome.view.SeeAllBrowseBucketFragment;
import com.fentevia.client.customertasks.model.CallTask;
import com.fentevia.client.customertasks.model.CustomerTask;
import com.fentevia.client.customertasks.model.DailyBooleanTask;
import com.fentevia.client.customertasks.server.CustomerTaskManager;
import com.fentevia.client.debug.DebugConsoleActivity;
import com.fentevia.client.debug.TwilioConsoleActivity;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.documents.view.DocumentsFragment;
import com.fentevia.client.eventtracking.BrazeEventTracker;
import com.fentevia.client.eventtracking.EventCategory;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.eventtracking.VideoScreenTracker;
import com.fentevia.client.extensions.NotificationManagerExtensionsKt;
import com.fentevia.client.extensions.VidaExtensionsKt;
import com.fentevia.client.global.Injector;
import com.fentevia.client.global.UserAlert;
import com.fentevia.client.global.VLog;
import com.fentevia.client.global.experiment.Experiment;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.experiment.SplitOverrideManager;
import com.fentevia.client.goals.view.GoalsActivity;
import com.fentevia.client.home.model.ActionRecommendation;
import com.fentevia.client.home.server.ActionHeroManager;
import com.fentevia.client.home.view.CheckInFragment;
import com.fentevia.client.home.view.HomeTabFragment;
import com.fentevia.client.intent.MessagingDestination;
import com.fentevia.client.journey.model.JourneySubTabName;
import com.fentevia.client.journey.view.JourneyFragment;
import com.fentevia.client.localexperiments.view.LocalExperimentsFragment;
import com.fentevia.client.manager.DeepLinkManager;
import com.fentevia.client.manager.ServerManager;
import com.fentevia.client.metrics.manager.HistoricalDataRxManager;
import com.fentevia.client.metrics.view.MetricScreenRouterActivity;
import com.fentevia.client.model.ApiRoute;
import com.fentevia.client.model.BaseResource;
import com.fentevia.client.model.ContentCard;
import com.fentevia.client.model.ContentCardMessage;
import com.fentevia.client.model.CustomerProfile;
import com.fentevia.client.model.Image;
import com.fentevia.client.model.ImageMessage;
import com.fentevia.client.model.Message;
import com.fentevia.client.model.Result;
import com.fentevia.client.model.ScheduledCall;
import com.fentevia.client.model.User;
import com.fentevia.client.model.type.NotificationSetting;
import com.fentevia.client.model.type.TeamType;
import com.fentevia.client.navigation.DeepLinkPath;
import com.fentevia.client.navigation.LinkTarget;
import com.fentevia.client.paywall.model.AccountStanding;
import com.fentevia.client.paywall.model.Roadblock;
import com.fentevia.client.paywall.server.AccountStandingRepository;
import com.fentevia.client.paywall.server.PaymentManager;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.privacy.view.ChatSettingsFragment;
import com.fentevia.client.privacy.view.PrivacyFragment;
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager;
import com.fentevia.client.schedule_consultation.view.JoinRoomErrorFragment;
import com.fentevia.client.server.MembershipsRepository;
import com.fentevia.client.server.NetworkException;
import com.fentevia.client.server.PatchCurrentUserRequest;
import com.fentevia.client.server.PatchCustomerProfileRequest;
import com.fentevia.client.settings.SettingsItemKt;
import com.fentevia.client.settings.view.SettingsFragment;
import com.fentevia.client.support.view.HelpAndSupportFragment;
import com.fentevia.client.teams.ChatTeamsManager;
import com.fentevia.client.teams.Team;
import com.fentevia.client.teams.TeamWithCoach;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.teams.TeamsRepository;
import com.fentevia.client.twilio.JoinRoomException;
import com.fentevia.client.twilio.TwilioSessionData;
import com.fentevia.client.twofactor.server.TwoFactorManagerOptions;
import com.fentevia.client.twofactor.view.TwoFactorFragment;
import com.fentevia.client.util.AndroidUtil;
import com.fentevia.client.util.DateUtil;
import com.fentevia.client.util.RequestDataUserMap;
import com.fentevia.client.util.StringUtil;
import com.fentevia.client.util.TermsAndConditionsHelper;
import com.fentevia.client.util.Throttle;
import com.fentevia.client.util.VidaToastHelper;
import com.fentevia.client.verification.view.UserVerificationContainerActivity;
import com.fentevia.client.view.BaseMessagingFragment;
import com.fentevia.client.view.ClientSchemaKey;
import com.fentevia.client.view.CustomContext;
import com.fentevia.client.view.OnBackPressedHandler;
import com.fentevia.client.view.SchemaVersion;
import com.fentevia.client.view.SharedSchemaKey;
import com.fentevia.client.view.TrackableScreenImp;
import com.fentevia.client.view.view.VideoPlayerActivity;
import com.fentevia.healthcoach.BuildConfig;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.VidaApplication;
import com.fentevia.healthcoach.VidaSecureActivity;
import com.fentevia.healthcoach.messaging.chat.ChatFragment;
import com.fentevia.healthcoach.messaging.model.MessagingViewModel;
import com.fentevia.healthcoach.messaging.model.MessagingViewModelFactory;
import com.fentevia.healthcoach.messaging.model.PhotoSelectedEvent;
import com.fentevia.healthcoach.messaging.server.ChatManager;
import com.fentevia.healthcoach.qa.SwitchServerDialogFragment;
import com.fentevia.healthcoach.shared.ActivityForResultWithDataLauncher;
import com.fentevia.healthcoach.shared.PhotoSourceActivityResultData;
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import zendesk.support.guide.HelpCenterActivity;

/**
 * Implements MessageViewContext so that message views can call back here to play video, open
 * content cards, attach photos and show coach profiles. Implements
 * ActivityForResultWithDataLauncher so that callers can start an activity with extra result data
 * attached; onActivityResult looks that data up again by request code.
 */
@SuppressWarnings("eclint:nullableCheck")
public class MessagingActivity extends VidaSecureActivity implements MessageViewContext, ActivityForResultWithDataLauncher {
    private static final String LOG_TAG = MessagingActivity.class.getSimpleName();
    /**
     * startActivityForResult with a negative request code behaves like startActivity, so no result
     * comes back to onActivityResult. Intents pushed to intentResults with this code are plain
     * launches.
     */
    private static final int NO_REQUEST_CODE = -1;
    /**
     * Request code that playVideo gives only to the intro video type. When the video returns,
     * onActivityResult uses it to complete today's video task and to update the matching
     * watch-video recommendations.
     */
    private static final int VIDA_INTRO_REQUEST_CODE = 42;
    /**
     * Request code for the goals screen. When that screen returns RESULT_OK, onActivityResult
     * shows the message GoalsActivity extracts from the result data in a snackbar.
     */
    public static final int REQUEST_CODE_GOALS = 1234;
    /**
     * Request code for the verification screen that ACTION_VERIFY_EMAIL opens. A RESULT_OK
     * carrying a true "user_verified" extra marks registration verification as complete.
     */
    public static final int USER_VERIFICATION_INTENT_RESULT = 3;
    /**
     * Request code for the system notification settings screen. onActivityResult checks it without
     * checking the result code and re-reads whether any notifications are enabled.
     */
    public static final int REQUEST_CODE_PUSH_NOTIFICATION_PERMISSIONS = 17301;

    /**
     * Reason codes stored in the additional-data bundle of a photo-picker request, so
     * onActivityResult can tell why the picker was opened. onAttachPhoto sets ATTACH_PHOTO_REASON
     * and showProfilePictureChooser sets PROFILE_PHOTO_REASON. onActivityResult acts on
     * ATTACH_PHOTO_REASON.
     */
    private static class PhotoPickerReasons {
        static final int ATTACH_PHOTO_REASON = 101;
        static final int PROFILE_PHOTO_REASON = 102;

        static final String PHOTO_PICKER_REASON_KEY = "photoPickerReason";
    }

    /**
     * Maps bottom-bar menu item IDs to the actions performMessagingAction runs. actionForMenuId
     * turns any ID not in this map into ACTION_UNHANDLED, which performMessagingAction reports as
     * not handled.
     */
    private static final Map<Integer, MessagingAction> actionByMenuId;
    static {
        // Guava's ImmutableMap builder throws at build() if the same key is put twice, so two tabs
        // sharing a menu ID would fail in this static initializer when the class loads.
        ImmutableMap.Builder<Integer, MessagingAction> builder = new ImmutableMap.Builder<>();
        builder.put(R.id.action_home,           MessagingAction.ACTION_HOME);
        builder.put(R.id.action_messaging,      MessagingAction.ACTION_MESSAGING);
        builder.put(R.id.action_explore,        MessagingAction.ACTION_EXPLORE);
        builder.put(R.id.action_journey,          MessagingAction.ACTION_JOURNEY);
        actionByMenuId = builder.build();
    }

    /**
     * Schema versions for the two tracking keys below. Both are 1.0.0, and each one travels with
     * its key in the custom contexts sent when a content card is opened.
     */
    public static final SchemaVersion KEY_VERSION_OPEN_EVENT = new SchemaVersion(1,0,0);
    public static final SchemaVersion KEY_VERSION_CONTEXT = new SchemaVersion(1,0,0);
    public static final String MESSAGING_CONTENT_CARD_OPENED_TRACKING_KEY = "content_card_click_event";
    public static final String MESSAGING_CONTENT_CARD_CONTEXT_TRACKING_KEY = "content_card_context";

    /**
     * clientOpenEventKey tags the click context built by buildContentCardOpenContext.
     * contentCardContextKey tags the card-description context built by buildContentCardContext.
     */
    final static ClientSchemaKey clientOpenEventKey = new ClientSchemaKey(MESSAGING_CONTENT_CARD_OPENED_TRACKING_KEY, KEY_VERSION_OPEN_EVENT);
    final static SharedSchemaKey contentCardContextKey = new SharedSchemaKey(MESSAGING_CONTENT_CARD_CONTEXT_TRACKING_KEY, KEY_VERSION_CONTEXT);

    /**
     * Everything the tabs, settings and deep links can ask this activity to do.
     * performMessagingAction has a case for every constant except ACTION_UNHANDLED, and that one
     * alone returns false. Both coach-change constants are also written into the coach-matching
     * intent as an extra, and onActivityResult reads that extra back.
     */
    public enum MessagingAction {
        ACTION_HOME,
        ACTION_MESSAGING,
        ACTION_GOALS,
        ACTION_EXPLORE,
        ACTION_JOURNEY,
        ACTION_PROGRESS,
        ACTION_SETTINGS,
        ACTION_TOGGLE_TWOFACTOR,
        ACTION_TOGGLE_CAPTION_SETTINGS,
        ACTION_TOGGLE_MESSAGE_FILTER,
        ACTION_CHANGE_PASSWORD,
        ACTION_PUSH_NOTIFICATIONS,
        ACTION_REQUEST_NEW_COACH,
        ACTION_REQUEST_NEW_COACH_FROM_SETTINGS,
        ACTION_PAYMENT_SETTINGS,
        ACTION_REDEEM_CODE,
        ACTION_CONNECT_DEVICES_AND_APPS,
        ACTION_VERSION,
        ACTION_EXPERIMENTS,
        ACTION_LOCAL_EXPERIMENTS,
        ACTION_LOG_OUT,
        ACTION_TERMS_OF_SERVICE,
        ACTION_OPEN_SOURCE_LICENSES,
        ACTION_DEBUG_CONSOLE,
        ACTION_TWILIO_CONSOLE,
        ACTION_SWITCH_SERVER,
        ACTION_UNHANDLED,
        ACTION_VERIFY_EMAIL,
        ACTION_HELP_AND_SUPPORT,
        ACTION_HELP_CENTER,
        ACTION_REFERRALS,
        ACTION_MY_HABITS,
        ACTION_MY_DOCUMENTS,
        ACTION_JOIN_GROUPS,
        ACTION_ADD_PROGRAM,
        ACTION_PRIVACY_SETTINGS,
        ACTION_CONTACT_VIDA,
        ACTION_CHAT_SETTINGS
    }

    /**
     * Tab fragment last made visible by showInTransaction. routeFragment hides it when another tab
     * is routed, a modal showFragment hides it, and removeCachedFragments keeps whichever cached
     * fragment it points to.
     */
    @Nullable private BaseMessagingFragment<?> currentFragment;
    /**
     * Last non-modal fragment passed to showFragment, or the home fragment that
     * handleMessagingDestination adds when nothing is showing yet. updateBottomNavSelection,
     * handleBackPress and showNetworkFailure read it, so modal screens do not change which tab
     * counts as current.
     */
    @Nullable private BaseMessagingFragment<?> rootFragment;
    /**
     * Holds whichever fragment currently fills the chat tab slot: a chat, the loading screen, the
     * team selection list or the network failure screen. routeFragment replaces it when the class
     * or the arguments change.
     */
    @Nullable private BaseMessagingFragment<?> chatFragment;
    /**
     * Cached home tab. removeCachedFragments drops it in onStop unless it is the current fragment,
     * and a fresh instance is added the next time home is routed.
     */
    @Nullable private HomeTabFragment homeTabFragment;
    /**
     * Cached explore-tab slot. It can hold the content home, a program behavior screen or a
     * see-all bucket screen.
     */
    @Nullable private BaseMessagingFragment<?> contentFragment;
    @Nullable private JourneyFragment journeyFragment;
    @Nullable private FrameLayout container;
    @Nullable private Toolbar toolbar;
    /**
     * Set from the primary team coach stream in onPrimaryCoachChanged and passed to the payment
     * link targets that launchPaywallActivity and ACTION_PAYMENT_SETTINGS build.
     */
    @Nullable private User currentUser;
    /**
     * The single team lookup started by subscribeToTeam. It is disposed before a new lookup
     * starts, so a slow earlier lookup cannot show its team after a newer one. onDestroy disposes
     * it too.
     */
    @Nullable private Disposable teamsDisposable;
    /**
     * Queue of (intent, request code) pairs waiting to be launched by startPendingActivity.
     * onCreate subscribes with throttleFirst(1000 ms): a second pair emitted within one second of
     * an accepted one is dropped. For example, two taps on the licenses action 300 ms apart open
     * one screen. A PublishSubject does not replay, so pairs emitted while nothing is subscribed
     * are lost.
     */
    private final PublishSubject<Pair<Intent, Integer>> intentResults;

    /**
     * Created in onCreate through ViewModelProvider, so it survives rotation. onActivityResult
     * uses it for photo selection and recommendation updates, and onDestroy calls its dispose.
     */
    private MessagingViewModel viewModel;

    @Inject DeepLinkManager deepLinkManager;
    @Inject EventTracker eventTracker;
    @Inject PaymentManager paymentManager;
    @Inject ServerManager serverManager;
    @Inject TeamsManager teamsManager;
    @Inject ChatTeamsManager chatTeamsManager;
    @Inject TeamsRepository teamsRepository;
    @Inject MembershipsRepository membershipsRepository;
    @Inject ExperimentClient experimentClient;
    @Inject ScheduledCallManager scheduledCallManager;
    @Inject CustomerTaskManager customerTaskManager;
    @Inject MessagingActivityRatingHelper ratingHelper;
    @Inject ImageLoader imageLoader;
    @Inject SplitOverrideManager splitOverrideManager;
    @Inject VidaToastHelper toastHelper;
    @Inject TermsAndConditionsHelper termsAndConditionsHelper;
    /**
     * Lazy dependencies are built on their first get(). warmUpRepositories calls get() on three of
     * them off the main thread, so that cost is paid early.
     */
    @Inject Lazy<HistoricalDataRxManager> historicalDataRxManager;
    @Inject Lazy<YourProgramService> yourProgramService;
    @Inject Lazy<BrowseContentService> browseContentService;
    @Inject Lazy<StorageHelper> storageHelper;
    @Inject AccountStandingRepository accountStandingRepository;
    @Inject Lazy<VidaApplication> vidaApplication;
    @Inject Lazy<ChatManager> chatManager;
    @Inject BrazeEventTracker brazeEventTracker;
    @Inject ActionHeroManager actionHeroManager;
    /**
     * Explore-tab navigation state, public so explore fragments can read and write it.
     * showExploreTab reopens the program behavior screen if this field is set, then a see-all
     * bucket if currentBucketKey is set, and otherwise the content home at
     * currentExploreSubtabPosition.
     */
    @Nullable public ProgramBehaviorViewData currentProgramBehaviorView = null;
    @Nullable public String currentBucketKey = null;
    public int currentExploreSubtabPosition = 0;
    /**
     * Journey subtab index used when the journey tab is reopened from the bottom bar or from the
     * JOURNEY_TAB destination. JourneySubTabName.fromIndex converts it.
     */
    public int currentJourneySubtabPosition = 0;
    /**
     * Saved scroll positions for the browse subtab and its nested lists, kept on the activity so
     * they outlive the fragments that removeCachedFragments drops.
     */
    public Parcelable browseSubtabScrollState = null;
    @NonNull public Map<String, Parcelable> browseSubtabNestedScrollStates = new HashMap<>();

    /**
     * Null means unknown. It is cleared in onStop and refilled by refreshAccountStanding; while it
     * is null, checkRoadblock starts a foreground fetch instead of answering.
     */
    private AccountStanding accountStanding = null;
    private Disposable accountStandingDisposable;
    private BottomNavigationView bottomNavigation;
    /**
     * Badge view inflated into the chat item by addChatBadge. updateUnreadBadge sets its count and
     * visibility.
     */
    private View chatBadgeView;

    /**
     * Routes system back presses to handleBackPress instead of the default finish.
     */
    private final OnBackPressedHandler backPressedHandler = new OnBackPressedHandler(this, this::handleBackPress);
    /**
     * Kept in a field so that onDestroy can remove the same listener instance onCreate added.
     */
    private final FragmentOnAttachListener fragmentAttachListener = this::onFragmentAttached;

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so it is called from
     * a field initializer during construction. The callback only records tracking; it ignores
     * whether the permission was granted.
     */
    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
        new ActivityResultContracts.RequestPermission(),
        this::onNotificationPermissionResult
    );

    /**
     * intentResults is created here, before onCreate, so it already exists when onCreate
     * subscribes to it.
     */
    public MessagingActivity() {
        super();
        intentResults = PublishSubject.create();
    }

    /**
     * Error branch when adding the user to a team from an add-team link: shows a short error toast
     * and falls back to the normal chat tab.
     */
    private Unit onAddUserToTeamError(Throwable it) {
        logError(it);
        Toast.makeText(this, R.string.error_adding_user_to_team, Toast.LENGTH_SHORT).show();
        goToChat();
        return Unit.INSTANCE;
    }

    /**
     * Called with the isForeground flag of refreshAccountStanding. On a user-triggered fetch from
     * checkRoadblock, any roadblock opens the paywall right away. A background fetch from onStart
     * only stores the standing.
     */
    private void onAccountStandingLoaded(boolean messageNetworkFailure, AccountStanding standing) throws Exception {
        accountStanding = standing;
        if (messageNetworkFailure)
            launchPaywallForRoadblock(standing.getRoadblock());
    }

    /**
     * A failed background fetch is logged only. A failed foreground fetch also tells the user,
     * because they were waiting on it.
     */
    private void onAccountStandingError(boolean messageNetworkFailure, Throwable it) throws Exception {
        if (messageNetworkFailure) {
            Toast.makeText(this, R.string.error_fetching_eligibility_information, Toast.LENGTH_SHORT).show();
        }
        logError(it);
    }

    /**
     * The raw List comes from Result.bind in onChatTeamsResult.
     */
    private Unit onTeamsLoaded(List it) {
        chooseChatTeam(it);
        return Unit.INSTANCE;
    }

    /**
     * Empty branch of the chat-teams result: the teams are still loading, so a loading screen
     * fills the chat slot.
     */
    private Unit showNewLoadingChat() {
        showFragment(new LoadingChatFragment());
        return Unit.INSTANCE;
    }

    /**
     * showNetworkFailure replaces the screen only while the loading chat screen is the root, so a
     * late error does not replace a tab the user has already moved to.
     */
    private Unit onTeamsError(Throwable it) {
        showNetworkFailure(it);
        return Unit.INSTANCE;
    }

    /**
     * Back handling, tried in this order: a visible fragment that consumes back, then a modal on
     * top, then any other back-stack entry, then stepping out of chat or out of an explore detail
     * screen, then moving the task to the background. The activity is not finished once it has
     * fragments.
     */
    private void handleBackPress() {
        // With no fragments at all, the platform default applies.
        if (getSupportFragmentManager().getFragments().size() < 1) {
            super.onBackPressed();
            return;
        }
        // Captured before anything is popped, so that the checks further down use the fragment
        // that was on screen when back was pressed.
        BaseMessagingFragment<?> oldFragment = currentFragment;

        if(handleBackButtonFragments()) {
            // The fragment consumed the back press event. No need to continue.
            invalidateOptionsMenu();
        } else if (findModalFragment() != null) {
            // In most cases modal fragments will handle their own back press events. However if
            // they don't, go back to the fragment behind it.
            getSupportFragmentManager().popBackStack();
            invalidateOptionsMenu();

            // No root fragment behind the modal: send the app to the background.
            if (rootFragment == null) {
                moveTaskToBack(false);
            }
        } else if (getSupportFragmentManager().popBackStackImmediate()) {
            invalidateOptionsMenu();
        } else if (oldFragment instanceof ChatFragment) {
            // Back from a chat leads to the team selection list rather than out of the app.
            showFragment(CareTeamsGroupsSelectionFragment.newInstance());
        } else if (oldFragment instanceof ProgramBehaviorContentFragment) {
            // Reset program behavior hierarchy before returning to the Browse experience
            currentProgramBehaviorView = null;
            // Clearing the saved program behavior view makes showExploreTab open the content home
            // instead of reopening this screen.
            showExploreTab(null);
        } else if (oldFragment instanceof SeeAllBrowseBucketFragment) {
            // Same for a see-all bucket: clearing the key stops showExploreTab from reopening it.
            currentBucketKey = null;
            showExploreTab(null);
        } else {
            // Nothing left to go back to: send the app to the background.
            moveTaskToBack(false);
        }
    }

    /**
     * Runs for every fragment the support fragment manager attaches. Each TwoFactorFragment gets a
     * success subscription in the onCreate disposables, so it lasts as long as the activity. The
     * bottom bar selection is recomputed after every attach.
     */
    private void onFragmentAttached(FragmentManager supportFragmentManager, Fragment fragment) {
        if (fragment instanceof TwoFactorFragment) {
            getOnCreateDisposables().add(
                ((TwoFactorFragment) fragment).getTwoFactorSuccess()
                    .subscribe(
                        this::onTwoFactorSuccess,
                        this::logError)
            );
        }

        updateBottomNavSelection();
    }

    /**
     * A null URI is logged and ignored. Otherwise the player is launched through the throttled
     * intentResults queue, so quick repeated taps start it once.
     */
    @Override
    public void playVideo(@Nullable Uri videoUri, String screenName, String videoTitle, VideoScreenTracker.VideoType videoType) {
        if (videoUri == null) {
            VLog.warning(LOG_TAG, "Attempt to show null video");
            return;
        }

        Intent videoIntent = VideoPlayerActivity.createIntent(this, videoUri.toString(), videoTitle, videoType);
        // Only the intro video type gets a real request code. For example, VIDEO type X gives
        // NO_REQUEST_CODE and returns no result, while VIDA_INTRO gives the intro code, and
        // onActivityResult then updates today's video task.
        int requestCode = videoType == VideoScreenTracker.VideoType.VIDA_INTRO ? VIDA_INTRO_REQUEST_CODE : NO_REQUEST_CODE;
        intentResults.onNext(new Pair<>(videoIntent, requestCode));
    }

    @Override
    public void onTouchStarted() {
        VLog.v(LOG_TAG, "onTouchStarted");
    }

    /**
     * Implemented by fragments that handle back themselves. handleBackButtonFragments asks visible
     * ones in turn, and returning true consumes the press.
     */
    public interface BackButtonHandler {
        boolean handleBackButton();
    }

    /**
     * Returns a boxed Boolean so it can serve as the Function1 predicate in the firstOrNull call
     * in onActivityResult. Only a DailyBooleanTask with a non-null video URL counts.
     */
    private static Boolean isVideoTask(CustomerTask t) {
        if (t instanceof DailyBooleanTask) {
            return ((DailyBooleanTask)t).getVideoURL() != null;
        } else {
            return false;
        }
    }

    /**
     * The primary coach's title is lowercased with the device locale so it can sit inside the
     * "send photo to" sentence.
     */
    private Unit onCoachLoadedForPhoto(Bundle bundle, TeamWithCoach teamCoach) {
        sendPhotoDialog(bundle, teamCoach.getPrimaryCoachUser().getCoachTitle().toLowerCase(Locale.getDefault()));
        return Unit.INSTANCE;
    }

    /**
     * If the coach lookup fails, the localized default coach title is used instead, so the photo
     * dialog still opens.
     */
    private Unit onCoachLoadError(Bundle bundle, Throwable it) {
        sendPhotoDialog(bundle, getString(R.string.default_coach_title).toLowerCase(Locale.getDefault()));
        return Unit.INSTANCE;
    }

    /**
     * The get() calls only force the lazy instances into existence; their results are discarded.
     */
    private void warmUpRepositories() {
        // Instantiate the lazy dependencies ahead of their first use.
        historicalDataRxManager.get();
        yourProgramService.get();
        browseContentService.get();
    }

    /**
     * Tracks the tap, then runs the mapped action. BottomNavigationView marks the item selected
     * only when this returns true, so an unmapped item leaves the current selection unchanged.
     */
    private boolean onBottomNavItemSelected(MenuItem item) {
        final MessagingAction action = actionForMenuId(item.getItemId());
        trackTabClick(action);
        boolean handled = performMessagingAction(action);

        if (!handled) {
            VLog.warning(LOG_TAG, "Unhandled touch on view: " + item);
        }

        return handled;
    }

    /**
     * Reselecting the current tab is tracked but does not navigate.
     */
    private void onBottomNavItemReselected(MenuItem item) {
        trackTabClick(actionForMenuId(item.getItemId()));
    }

    /**
     * Adds the unread badge on top of the chat item. It relies on the first child of
     * BottomNavigationView being its menu view, and on menu index matching child index. If the
     * messaging item is not in the menu (index -1), no badge is added and chatBadgeView stays
     * null.
     */
    private void addChatBadge() {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigation.getChildAt(0);
        int index = findMenuItemIndex(bottomNavigation.getMenu(), R.id.action_messaging);

        if (index >= 0) {
            BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(index);

            // Inflated with menuView as parent but not attached, so the XML layout params are kept
            // and can be copied into FrameLayout params below.
            chatBadgeView = LayoutInflater.from(this).inflate(R.layout.layout_chat_badge, menuView, false);

            // Position the badge at the top center of the chat item and add it to the item view.
            FrameLayout.LayoutParams lpChatBadge = new FrameLayout.LayoutParams(chatBadgeView.getLayoutParams());
            lpChatBadge.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            lpChatBadge.setMarginStart((int)this.getResources().getDimension(R.dimen.card_subtitle_text_size));
            lpChatBadge.topMargin = (int)this.getResources().getDimension(R.dimen.vida_xs);

            itemView.addView(chatBadgeView, lpChatBadge);
        }
    }

    /**
     * Positive-button handler of the log-out confirmation built in performMessagingAction.
     */
    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        VLog.debugLog("AUTH_DEBUG", "MessagingActivity#performMessagingAction - ACTION_LOG_OUT - userRequestedLogout");
        loginManager.userRequestedLogout();
    }

    /**
     * Broadcasts a media scan for a photo the camera just wrote, so other apps that read the media
     * store can see it.
     */
    private void scanMediaFile(Uri imageUri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(imageUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * Deep link that adds the user to a team by code. Without a logged-in user URN it does
     * nothing. The team is looked up first: a loaded team is shown, an empty result shows the
     * loading chat, and a lookup error is treated as "not yet a member" and goes to addUserToTeam.
     */
    private void handleAddTeamLink(@NonNull LinkTarget.AddTeam target) {
        String loggedInUserUrn = loginManager.getLoggedInUserUrn();
        if (loggedInUserUrn == null) {
            return;
        }
        String teamCode = target.getTeamCode();

        //noinspection CodeBlock2Expr
        getOnCreateDisposables().add(
            teamsRepository.getTeamFromTeamCode(teamCode)
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(it -> {return isTeamLookupDone(it);})
                .subscribe(it -> {onTeamByCodeResult(teamCode, loggedInUserUrn, it);}));
    }

    /**
     * Adds the user to the team, then shows that team's chat. An empty result keeps the loading
     * chat on screen, and an error shows a toast and falls back to the default chat.
     */
    private void addUserToTeam(@NonNull String teamCode, @NonNull String userUrn) {
        //noinspection CodeBlock2Expr
        getOnCreateDisposables().add(
            teamsManager.addUserToTeam(teamCode, userUrn)
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(it -> {return isAddTeamDone(it);})
                .subscribe(this::onAddUserResult,
                    this::logError));
    }

    private Unit onTeamFound(String messageKey, Team team) {
        showTeam(team, messageKey);
        return Unit.INSTANCE;
    }

    // On Android 13, we now need to request permissions to show notifications.
    private void requestNotificationPermissionIfNeeded() {
        // Below API 33, neverPrompted stays false, so no prompt is launched there. On API 33 and
        // above, the prompt opens only if the permission is not granted and no prompt time has
        // been stored yet.
        boolean hasPushPermission = false;
        boolean neverPrompted = false;
        boolean promptAllowed = false;

        if (isAtLeastApi33()) {
            int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);
            hasPushPermission = permissionCheck == PackageManager.PERMISSION_GRANTED;

            // A stored prompt time means the prompt was shown before; its value is not otherwise
            // compared.
            DateTime lastPushNotificationMessage = storageHelper.get().get("KEY_NOTIFICATION_LAST_PERMISSION_PROMPT_TIME", DateTime.class, null);
            neverPrompted = lastPushNotificationMessage == null;
        }
        promptAllowed = neverPrompted;

        if (isAtLeastApi33() && !hasPushPermission && promptAllowed) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);

            // Storing the time right after launching stops later calls from prompting again,
            // whatever the user answers.
            storageHelper.get().put("KEY_NOTIFICATION_LAST_PERMISSION_PROMPT_TIME", new DateTime(DateUtil.getLocalTimeZone()));
        }
        // Permission tracking is recorded on every call, whether or not a prompt was shown.
        loginManager.getAppOpenManager().trackNotificationPermissions(false, true);
    }

    /**
     * Shows the chat of the team the given stream yields. The previous lookup is disposed first,
     * and takeUntil stops after the first non-empty result. Empty results pass to
     * onTeamStreamResult, which ignores them, so the current screen stays until the team arrives
     * or the lookup fails.
     */
    private void subscribeToTeam(@NonNull Observable<Result<Team>> teamObservable, @Nullable String messageKey) {
        // clean up existing subscription
        if (teamsDisposable != null) {
            teamsDisposable.dispose();
        }

        //noinspection CodeBlock2Expr
        teamsDisposable = teamObservable
            .takeUntil(it -> {return isTeamStreamDone(it);})
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(it -> {onTeamStreamResult(messageKey, it);});
    }

    /**
     * Opens the photo source picker as a dialog. The bundle carries the picker reason that
     * onActivityResult reads back from the result data.
     */
    private void sendPhotoDialog(@NonNull Bundle bundle, @NonNull String coachTitle) {
        String title = getString(R.string.format_send_photo_to_coach, coachTitle);
        addDialogFragment(PhotoSourceFragment.newInstance(title, false, bundle));
    }

    /**
     * Team lookup failure: the user sees a retry toast, the error is logged, and the default chat
     * is shown instead.
     */
    private Unit onTeamLookupError(Throwable it) {
        Toast.makeText(this, R.string.network_error_please_try_again, Toast.LENGTH_SHORT).show();
        VLog.e(LOG_TAG, "could not find team", it);
        goToChat();
        return Unit.INSTANCE;
    }

    /**
     * Connects to a video room from a deep link. A progress message is shown on subscribe, and
     * doFinally dismisses it on success, error or disposal. The subscription is kept in the
     * onCreate disposables.
     */
    private void joinVideoRoom(LinkTarget.JoinRoom target) {
        //noinspection CodeBlock2Expr
        getOnCreateDisposables().add(
            twilioManager.connectVideo(target)
                .doOnSubscribe(this::showConnectingProgress)
                .doFinally(loginManager::dismissProgress)
                .subscribe(this::connectVideoResult,
                    this::logError));
    }

    private void showConnectingProgress(Disposable disposable) throws Exception {
        loginManager.showProgress(getString(R.string.connecting));
    }

    /**
     * Same connection for a session taken from the stored messaging destination, but without the
     * progress message.
     */
    private void connectTwilioSession(TwilioSessionData data) {
        //noinspection CodeBlock2Expr
        getOnCreateDisposables().add(
            twilioManager.connectVideo(data)
                .subscribe(this::connectVideoResult,
                    this::logError));
    }

    /**
     * The tests run in a fixed order. Home, now and today; the sesame, join-room and pre-consult
     * check-in targets; and then any target whose class target is another activity (started there)
     * are all decided before the MessagingActivity-only paths are tried. A path matched by none of
     * the tests is logged.
     */
    private void handleDeepLink(LinkTarget target) {
        if (debugStorage.getShouldShowDeepLinks())
            Toast.makeText(this, target.toDisplayString(), Toast.LENGTH_LONG).show();

        // Home, now and today all clear the back stack and open the home tab.
        if (DeepLinkPath.HOME.equals(target.getDeepLinkPath())) {
            popAllBackStack();
            showFragment(HomeTabFragment.newInstance());
        } else if (DeepLinkPath.NOW.equals(target.getDeepLinkPath())) {
            popAllBackStack();
            showFragment(HomeTabFragment.newInstance());
        } else if (DeepLinkPath.TODAY.equals(target.getDeepLinkPath())) {
            popAllBackStack();
            showFragment(HomeTabFragment.newInstance());
        } else if (DeepLinkPath.SESAME_LINK.equals(target.getDeepLinkPath())) {
            // The stored messaging destination is handled first, so a screen is in place before
            // the link's own work, which may open further UI.
            handleMessagingDestination();
            loginManager.checkSesameLogin(target);
        } else if (target instanceof LinkTarget.JoinRoom) {
            handleMessagingDestination();
            joinVideoRoom((LinkTarget.JoinRoom) target);
        } else if (target instanceof LinkTarget.PreconsultCheckIn) {
            handleMessagingDestination();
            handlePreconsultCheckIn((LinkTarget.PreconsultCheckIn) target);
        } else if (!target.getClassTarget().equals(MessagingActivity.class)) {
            // Launch target in a new activity.
            Intent intent = target.generateIntent(this, null);
            startActivity(intent);
        } else if (DeepLinkPath.ME.equals(target.getDeepLinkPath())) {
            popAllBackStack();
            showFragment(JourneyFragment.newInstance(JourneySubTabName.Plan));
        } else if (DeepLinkPath.EXPLORE.equals(target.getDeepLinkPath())) {
            popAllBackStack();
            showExploreTab(null);
        } else if (DeepLinkPath.BROWSE_CONTENT.equals(target.getDeepLinkPath())) {
            popAllBackStack();
            showExploreTab(target);
        } else if (DeepLinkPath.YOUR_PROGRAM.equals(target.getDeepLinkPath())) {
            popAllBackStack();
            showExploreTab(target);
        }   else if (DeepLinkPath.JOURNEY.equals(target.getDeepLinkPath())) {
            popAllBackStack();
            showFragment(JourneyFragment.newInstance(JourneySubTabName.Progress));
        } else if (DeepLinkPath.CHAT.equals(target.getDeepLinkPath())) {
            popAllBackStack();
            LinkTarget.Chat chatTarget = (LinkTarget.Chat)target;

            String teamCode = chatTarget.getTeamCode();
            String teamUrn = chatTarget.getTeamUrn();

            // if both were provided, use the teamCode
            if (teamCode != null) {
                // When both a team code and a team URN are present, the code wins. With neither,
                // the default chat is shown.
                showTeamFromTeamCode(teamCode, chatTarget.getTeamMessageKey());
            } else if (teamUrn != null) {
                showTeamFromUrn(teamUrn);
            } else {
                goToChat();
            }
        } else if (DeepLinkPath.ADD_TEAM.equals(target.getDeepLinkPath())) {
            // Unlike the tab links, add-team does not clear the back stack before its lookup.
            handleAddTeamLink((LinkTarget.AddTeam)target);
        } else if (DeepLinkPath.ENABLE_NOTIFICATIONS.equals(target.getDeepLinkPath())) {
            performMessagingAction(MessagingAction.ACTION_PUSH_NOTIFICATIONS);
        } else if (DeepLinkPath.SET_PROGRAM_GOAL.equals(target.getDeepLinkPath())) {
            showGoals(null);
        } else if (DeepLinkPath.SWITCH_COACH.equals(target.getDeepLinkPath())) {
            performMessagingAction(MessagingAction.ACTION_REQUEST_NEW_COACH);
        } else if (DeepLinkPath.SCHEDULED_CONSULTATION.equals(target.getDeepLinkPath())) {
            LinkTarget.ScheduleNewConsultation consultationTarget = (LinkTarget.ScheduleNewConsultation)target;
            String coachRequesting = consultationTarget.getCoachUuid();

            // A consultation link without a coach UUID is ignored.
            if (coachRequesting != null) {
                startScheduledConsultation(coachRequesting);
            }
        } else if (DeepLinkPath.VERIFY_USER.equals(target.getDeepLinkPath())) {
            CustomerProfile customerProfile = loginManager.getLoggedInUser().getCustomerProfile();
            // Verification opens only when the profile exists and registration verification is not
            // yet complete; otherwise the link does nothing.
            if (customerProfile != null
                    && !customerProfile.getRegVerificationCompleted()) {
                startActivity(UserVerificationContainerActivity.createIntent(
                        this, UserVerificationContainerActivity.LaunchSource.DEEPLINK)
                );
            }
        } else if (DeepLinkPath.FEATURE_OVERRIDE.equals(target.getDeepLinkPath())) {
            LinkTarget.FeatureOverride overrideTarget = (LinkTarget.FeatureOverride)target;
            // Saves the local feature override, confirms with a toast, and clears the back stack.
            // A non-silent override then opens the local experiments screen so the change can be
            // seen; a silent one goes to the home tab.
            splitOverrideManager.setLocalOverride(
                    overrideTarget.getKey(),
                    overrideTarget.getStatus(),
                    overrideTarget.getName()
            );

            toastHelper.showToast(R.string.override_successful_message, Toast.LENGTH_SHORT);
            popAllBackStack();
            if (!overrideTarget.getSilent()) {
                performMessagingAction(MessagingAction.ACTION_LOCAL_EXPERIMENTS);
            } else {
                performMessagingAction(MessagingAction.ACTION_HOME);
            }
        } else if (DeepLinkPath.MAIN_SETTINGS.equals(target.getDeepLinkPath())) {
            popAllBackStack();
            performMessagingAction(MessagingAction.ACTION_SETTINGS);
        } else if (DeepLinkPath.CHAT_SETTINGS.equals(target.getDeepLinkPath())) {
            popAllBackStack();
            performMessagingAction(MessagingAction.ACTION_CHAT_SETTINGS);
        } else if (DeepLinkPath.HELP_CENTER.equals(target.getDeepLinkPath())) {
            popAllBackStack();
            performMessagingAction(MessagingAction.ACTION_HELP_CENTER);
        } else if (DeepLinkPath.PRIVACY_SETTINGS.equals(target.getDeepLinkPath())) {
            popAllBackStack();
            performMessagingAction(MessagingAction.ACTION_PRIVACY_SETTINGS);
        } else if (DeepLinkPath.MY_DOCUMENTS.equals(target.getDeepLinkPath())) {
            popAllBackStack();
            performMessagingAction(MessagingAction.ACTION_MY_DOCUMENTS);
        } else {
            VLog.e(LOG_TAG, "link to MessagingActivity not being handled");
        }
    }

    /**
     * A null date is passed through to GoalsActivity. The goals screen is launched with
     * REQUEST_CODE_GOALS so its result message can be shown here.
     */
    public void showGoals(LocalDate date) {
        Intent intent = GoalsActivity.Companion.createIntent(this, date);

        intentResults.onNext(new Pair<>(intent, REQUEST_CODE_GOALS));
    }

    /**
     * Builds the card description context. TreeMap keeps the keys in alphabetical order. Image,
     * video and question group keys are added only when non-null. description_length is the body's
     * character count: a 120-character body gives 120.
     */
    private CustomContext buildContentCardContext(ContentCardMessage message) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("content_card_uuid", message.getContentCard().getUuid());
        params.put("title", message.getContentCard().getTitle());
        params.put("description_length", message.getContentCard().getBody().length());

        Image image = message.getContentCard().getImage();
        if (image != null) {
            params.put("image", image.getUrl());
        }

        String videoUri = message.getContentCard().getVideoURI();
        if (videoUri != null) {
            params.put("video", videoUri);
        }

        BaseResource questionGroup = message.getContentCard().getQuestionGroup();
        if (questionGroup != null) {
            params.put("question_group_id", questionGroup.getResourceURI());
        }

        params.put("categories", message.getContentCard().getCategoryURLs());

        return new CustomContext(contentCardContextKey, params);
    }

    /**
     * Sends the open-click tracking event with the card context first, then opens the card's
     * reading screen through the throttled intentResults queue with no request code.
     */
    @Override
    public void displayContentCard(final ContentCardMessage message, String tabName, String entityId) {
        ContentCard card = message.getContentCard();
        /*
         * Track Content Open Event
         */
        List<CustomContext> cardContextList = new ArrayList<>();
        cardContextList.add(buildContentCardContext(message));
        eventTracker.trackCustomEventWithBraze(ContentCardMessage.class.getName(), EventCategory.NAVIGATION, buildContentCardOpenContext(message), cardContextList);

        TrackableScreenImp trackableScreen = new TrackableScreenImp(tabName, entityId);
        Intent intent = new LinkTarget.ReadContentCard(card.getUrn(), null, card)
            .generateIntent(this, trackableScreen);

        intentResults.onNext(new Pair<>(intent, NO_REQUEST_CODE));
    }

    @Override
    public void askToRetry(final Message message) {
        // Retry is left to the fragment that owns the message; reaching this activity only logs a
        // warning.
        VLog.warning(LOG_TAG, "Should be handled by fragment");
    }

    @Override
    public void displayImageOverlay(final ImageMessage message) {
        showFragment(ImageFragment.newInstance(message.getImage()));
    }

    @Override
    public void onAttachPhoto(@NonNull String teamUrn) {
        // Ignored unless the activity is resumed, so a tap arriving during a pause does not open a
        // dialog.
        if (!isResumedState()) {
            return;
        }

        final Bundle bundle = new Bundle();
        // Marks this picker request as a chat attachment, so onActivityResult passes its result to
        // the view model.
        bundle.putInt(PhotoPickerReasons.PHOTO_PICKER_REASON_KEY, PhotoPickerReasons.ATTACH_PHOTO_REASON);

        //noinspection CodeBlock2Expr
        getOnResumeDisposables().add(
            teamsManager.getTeamWithCoach(teamUrn)
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(it -> {return isCoachLookupDone(it);})
                .subscribe(it -> {onCoachResultForPhoto(bundle, it);})
        );
    }

    /**
     * Each block below checks its own request code or result data independently. resultData is
     * what startActivityForResultWithData registered under this request code; it is null for plain
     * launches.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        RequestDataUserMap.ActivityResultData resultData = RequestDataUserMap.retrieveActivityResultData(requestCode);
        VLog.d(LOG_TAG, "got activity result " + resultCode + " for " + requestCode + " with intent:" + data + " and data:" + resultData);
        super.onActivityResult(requestCode, resultCode, data);

        // A coach change finished: return to chat, unless it was requested from the settings.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null
                && (MessagingAction) data.getSerializableExtra(MessagingAction.class.getName()) != MessagingAction.ACTION_REQUEST_NEW_COACH_FROM_SETTINGS) {
            // CLEAR_TOP with SINGLE_TOP brings this activity back to the front with the chat link
            // through onNewIntent, instead of stacking a new copy.
            Intent chatIntent = new LinkTarget.Chat(null, null, null).generateIntent(this, null)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intentResults.onNext(new Pair<>(chatIntent, NO_REQUEST_CODE));
        }

        if (requestCode == REQUEST_CODE_GOALS && resultCode == RESULT_OK && data != null) {
            String message = GoalsActivity.Companion.getMessage(data);
            if (message != null) {
                Snackbar.make(container, message, Snackbar.LENGTH_LONG).show();
            }
        }

        // Only picker requests that carry a reason key are handled; other result data is ignored
        // here.
        if (resultData instanceof PhotoSourceActivityResultData && resultData.getAdditionalData() != null
                && resultData.getAdditionalData().containsKey(PhotoPickerReasons.PHOTO_PICKER_REASON_KEY)) {
            PhotoSourceActivityResultData photoData = (PhotoSourceActivityResultData) resultData;
            boolean success = resultCode == RESULT_OK;
            int reason = photoData.getAdditionalData().getInt(PhotoPickerReasons.PHOTO_PICKER_REASON_KEY);
            PhotoSourceActivityResultData.Source source = photoData.getSource();

            if (reason == PhotoPickerReasons.ATTACH_PHOTO_REASON) {
                // For camera captures, the image URI comes from the stored request data rather
                // than the returned intent. A successful photo is scanned into the media store,
                // and the event is posted with its success flag either way.
                if (source == PhotoSourceActivityResultData.Source.CAMERA) {
                    if (success) {
                        scanMediaFile(photoData.getImageUri());
                    }
                    viewModel.selectPhoto(new PhotoSelectedEvent(success, photoData.getImageUri()));
                } else if (source == PhotoSourceActivityResultData.Source.GALLERY && data != null) {
                    Uri imageUri = success ? data.getData() : null;
                    viewModel.selectPhoto(new PhotoSelectedEvent(success, imageUri));
                }
            }
        }

        if (requestCode == USER_VERIFICATION_INTENT_RESULT && resultCode == RESULT_OK && data != null
                && data.getBooleanExtra("user_verified", false)) {
            loginManager.updateRegVerificationCompleted();
        }

        // Checked by request code alone. Whatever the settings screen returns, if any
        // notifications are now enabled, the profile's notification setting is patched to ALL.
        if (requestCode == REQUEST_CODE_PUSH_NOTIFICATION_PERMISSIONS) {
            loginManager.getAppOpenManager().trackNotificationPermissions(true, false);
            if (NotificationManagerExtensionsKt.areAnyNotificationsEnabled(NotificationManagerCompat.from(this))) {
                CustomerProfile customerProfile = loginManager.getLoggedInUser().getCustomerProfile();
                if (customerProfile != null) {
                    new PatchCustomerProfileRequest(customerProfile.getResourceURI())
                        .withNotificationSetting(NotificationSetting.ALL).executeAsync();
                }
            }
        }

        // Finds today's first daily task that has a video URL. If the video returned RESULT_OK and
        // the task is not done, the task is toggled to complete.
        if (requestCode == VIDA_INTRO_REQUEST_CODE) {
            CustomerTask videoTask = (CustomerTask) CollectionsKt.firstOrNull(
                customerTaskManager.getCustomerTasksForDate(DateUtil.getLocalDateNow()),
                (Function1<CustomerTask, Boolean>) task -> isVideoTask(task));

            if (videoTask != null) {
                DailyBooleanTask booleanTask = (DailyBooleanTask) videoTask;
                if (!booleanTask.hasBeenCompleted() && resultCode == RESULT_OK) {
                    customerTaskManager.toggleBooleanTaskOnDate(booleanTask, DateUtil.getLocalDateNow());
                }

                // Update the matching "watch video" recommendations.
                List<ActionRecommendation> recommendations = viewModel.cachedRecommendations();
                // Watch-video recommendations whose deeplink contains the task's video URL and
                // that are not yet complete are set to COMPLETE on RESULT_OK and to IN_PROGRESS
                // otherwise, for example when the player is closed early with RESULT_CANCELED.
                ActionRecommendationStatus status = resultCode == RESULT_OK
                    ? ActionRecommendationStatus.COMPLETE : ActionRecommendationStatus.IN_PROGRESS;
                for (ActionRecommendation recommendation : recommendations) {
                    if (recommendation.getType().equals("WATCH_VIDEO")
                            && recommendation.getUiData().getClassicTemplate().getDeeplink()
                                .contains(booleanTask.getVideoURL().toString())
                            && recommendation.getStatus() != ActionRecommendationStatus.COMPLETE) {
                        viewModel.updateActionRecStatus(recommendation.getUrn().getUrn(),
                            recommendation.getUserUrn().getUrn(), status);
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes before
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

        // Fields are injected, and the view model built from them, before super.onCreate runs.
        Injector.getVidaComponent().inject(this);
        /*
         * Use the Factory to create an instance of MessagingViewModel.
         * This call will ensure that only one instance of the ViewModel is created throughout
         * the activity life-cycle; after rotations and within the activity context
         */
        viewModel = new ViewModelProvider(this, new MessagingViewModelFactory(
            deepLinkManager,
            paymentManager,
            teamsManager,
            actionHeroManager
        )).get(MessagingViewModel.class);

        super.onCreate(savedInstanceState);

        // Warms the lazy services on a background thread so they are built before the tabs need
        // them.
        runOnBackground(1.0f, this::warmUpRepositories);

        setContentView(R.layout.activity_messaging);

        toolbar = findViewById(R.id.messaging_toolbar);
        setupTopBarsConfigHandling(toolbar);

        this.getSupportFragmentManager().addFragmentOnAttachListener(fragmentAttachListener);

        @SuppressWarnings("CodeBlock2Expr")
        Runnable initPermissions = () -> {
            initPermissions();
        };
        // The notification permission check and the possible prompt are started through
        // runOnBackground instead of inline.
        runOnBackground(initPermissions);

        // Without a logged-in user, the activity logs out and finishes before any view is set up.
        // The return skips the bottom bar and subscriptions below.
        if (!loginManager.isUserLoggedIn()) {
            VLog.debugLog("AUTH_DEBUG", "MessagingActivity#onCreate - credentials are invalid - logout user");
            loginManager.userRequestedLogout();
            finish();
            return;
        } else {
            vidaApplication.get().endAppLaunchTrace();
        }

        /*
         * Clear out the action when the activity is recreated, so it is not handled again.
         */
        if (savedInstanceState != null) {
            getIntent().setAction(null);
        }

        teamsRepository.invalidateTeams();

        // Bottom Navigation Views
        bottomNavigation = findViewById(R.id.bottom_navigation);
        // The menu has to be inflated before addChatBadge, which looks up the messaging item's
        // index in it.
        bottomNavigation.inflateMenu(R.menu.bottom_navigation_main_v3);
        bottomNavigation.setOnItemSelectedListener(this::onBottomNavItemSelected);
        bottomNavigation.setOnItemReselectedListener(this::onBottomNavItemReselected);
        addChatBadge();

        container = findViewById(R.id.container);

        //noinspection CodeBlock2Expr
        getOnCreateDisposables().addAll(
            intentResults.throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(it -> {startPendingActivity(it);},
                    this::logError),
            teamsManager.getPrimaryTeamCoach().distinctUntilChanged()
                .subscribe(it -> {onPrimaryCoachChanged(it);},
                    this::logError),
            viewModel.getShowPaywall().subscribe(it -> {onShowPaywall(it);},
                this::logError)
        );
    }

    /**
     * The team and account-standing subscriptions are held in their own fields outside the
     * disposable groups, so they are disposed here by hand before the view model is released.
     */
    @Override
    protected void onDestroy() {
        if (teamsDisposable != null) {
            teamsDisposable.dispose();
        }
        if (accountStandingDisposable != null) {
            accountStandingDisposable.dispose();
        }
        viewModel.dispose();
        this.getSupportFragmentManager().removeFragmentOnAttachListener(fragmentAttachListener);
        super.onDestroy();
    }

    /**
     * setIntent makes getIntent in onResume return the new intent, so a link delivered to the
     * running activity is handled there.
     */
    @Override
    protected void onNewIntent (Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    @Nullable
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Don't resume messages if the user has been logged out.
        if (!loginManager.isUserLoggedIn()) {
            return;
        }

        // Reconnect the WebSocket so we get messages if not already connected to that.
        serverManager.reconnectWebSocket(true, false);
        // Also check to see if we need to show the coach rating dialog to the user.
        ratingHelper.checkAndPromptForCoachRating(this);

        // Initiate a call to get current user.
        loginManager.requestUser();

        // The throttle limits how often the time zone patch is sent; when it is due, the request
        // is sent with executeDelayed(10).
        if (Throttle.SEND_TIMEZONE.shouldRun()) {
            // Update the time zone as needed.
            new PatchCurrentUserRequest(loginManager.getLoggedInUserResourceURI())
                .withTimeZone(TimeZone.getDefault()).executeDelayed(10);
        }

        Intent intent = getIntent();
        LinkTarget target = LinkTarget.getLinkTarget(intent);
        LinkTarget deferred = loginManager.getLinkTarget();
        // A deferred link saved during login wins over a link on the intent. It is cleared before
        // handling, so it runs once.
        if (deferred != null) {
            // handle after login
            loginManager.setLinkTarget(null);
            handleDeepLink(deferred);
        } else if (target != null) {
            // handle any link target that was associated with the intent
            // clear current intent, so we don't handle the same deep link a 2nd time later
            intent.removeExtra("key_link_target");
            setIntent(intent);
            handleDeepLink(target);
        } else if (isSendIntent()) {
            String lastActiveUrn = teamsManager.getLastActiveTeamUrn(TeamType.CARE_TEAM);

            if (lastActiveUrn != null) {
                showTeamFromUrn(lastActiveUrn);
            } else {
                showFragment(CareTeamsGroupsSelectionFragment.newInstance());
            }
        } else {
            handleMessagingDestination();
        }

        // Kept in the onResume disposables: the terms-and-conditions check and the unread count,
        // which drives the chat badge on the main thread.
        getOnResumeDisposables().addAll(
            termsAndConditionsHelper.checkTermsAndConditions(this).subscribe(),
            chatManager.get().getUnreadCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {updateUnreadBadge((int)it);},
                    this::logError)
        );

        chatManager.get().connect();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A background fetch: no toast, and no paywall even if a roadblock comes back.
        refreshAccountStanding(false);
    }

    @Override
    protected void onStop() {
        // Clearing the standing makes the next checkRoadblock fetch it again instead of trusting a
        // value from before the app was backgrounded.
        accountStanding = null;
        removeCachedFragments();
        super.onStop();
    }

    /**
     * Returns true only when the standing is known and its roadblock is NONE. While the standing
     * is null, a foreground fetch starts and false is returned; that fetch opens the paywall
     * itself if a roadblock comes back. A known ELIGIBILITY or PAYWALL roadblock opens the paywall
     * now and also returns false.
     */
    public boolean checkRoadblock() {
        if (accountStanding == null) {
            refreshAccountStanding(true);
            return false;
        }

        Roadblock roadblock = accountStanding.getRoadblock();
        launchPaywallForRoadblock(roadblock);
        return roadblock == Roadblock.NONE;
    }

    /**
     * ELIGIBILITY opens the payment screen with isPaywall false; PAYWALL opens it with isPaywall
     * true. Any other roadblock opens nothing.
     */
    private void launchPaywallForRoadblock(Roadblock roadblock) {
        if (roadblock == Roadblock.ELIGIBILITY) {
            launchPaywallActivity(false, true);
        } else if (roadblock == Roadblock.PAYWALL) {
            launchPaywallActivity(true, true);
        }
    }

    /**
     * Builds the payment link for currentUser, which may still be null if the coach stream has not
     * emitted, and sends it through the throttled launch queue.
     */
    public void launchPaywallActivity(Boolean isPaywall, boolean viaRoadblock) {
        Intent paywallIntent = new LinkTarget.Payment(currentUser, false, false, isPaywall, null, viaRoadblock).generateIntent(this, null);

        intentResults.onNext(new Pair<>(paywallIntent, NO_REQUEST_CODE));
    }

    /**
     * Linear search by item ID. Returns -1 when no item matches, which addChatBadge treats as "no
     * badge".
     */
    private static int findMenuItemIndex(Menu menu, int menuId) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getItemId() == menuId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Removes every cached tab fragment except the current one and clears its field, so those tabs
     * are rebuilt when next routed. commit() throws once state is saved, which can already be the
     * case in onStop, so commitAllowingStateLoss is used.
     */
    private void removeCachedFragments() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (homeTabFragment != null && homeTabFragment != currentFragment) {
            transaction.remove(homeTabFragment);
            homeTabFragment = null;
        }

        if (chatFragment != null && chatFragment != currentFragment) {
            transaction.remove(chatFragment);
            chatFragment = null;
        }

        if (contentFragment != null && contentFragment != currentFragment) {
            transaction.remove(contentFragment);
            contentFragment = null;
        }

        if (journeyFragment != null && journeyFragment != currentFragment) {
            transaction.remove(journeyFragment);
            journeyFragment = null;
        }

        // This should not matter because this is called from onStop().
        transaction.commitAllowingStateLoss();
    }

    private void popAllBackStack() {
        FragmentManager manager = getSupportFragmentManager();
        // The count is read once because popBackStack only queues each pop;
        // executePendingTransactions then applies them all before the caller shows its next
        // fragment.
        for (int i = 0, count = manager.getBackStackEntryCount(); i < count; i++) {
            manager.popBackStack();
        }
        manager.executePendingTransactions();
    }

    @Nullable
    private BaseMessagingFragment<?> findModalFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Walks the fragment list backwards from the last one added, so the topmost added modal is
        // found first. Fragments not yet added, or not of the base type, are skipped.
        for (ListIterator<Fragment> ii = fragments.listIterator(fragments.size()); ii.hasPrevious();) {
            Fragment f = ii.previous();
            if (f != null && f.isAdded() && f instanceof BaseMessagingFragment) {
                BaseMessagingFragment<?> baseFragment = (BaseMessagingFragment<?>) f;
                if (baseFragment.isModal()) {
                    return baseFragment;
                }
            }
        }
        return null;
    }

    /**
     * Decides which chat screen to show. No teams gives an error toast and the failure screen. One
     * team is opened directly when the social groups experiment is off, or when the show-chat-home
     * flag is not TRUE (null counts as not set). Otherwise the last active team is opened if it is
     * in the list, else the selection list, and the flag is reset to false.
     */
    private void chooseChatTeam(List<Team> teams) {
        VLog.d(LOG_TAG, "goToChat(): teams = " + teams);

        if (teams.isEmpty()) {
            VLog.error(LOG_TAG, "no teams");
            Toast.makeText(this, R.string.error_logout_login, Toast.LENGTH_SHORT).show();
            showNetworkFailure(new NetworkException(getString(R.string.error_logout_login)));
        } else if (teams.size() == 1 
                && !experimentClient.getIsTreatmentOn(Experiment.BROWSE_SOCIAL_GROUPS)) {
            showTeam(teams.get(0), null);
        } else if (teams.size() == 1 && teamsManager.getShowChatHome() != Boolean.TRUE) {
            showTeam(teams.get(0), null);
        } else {
            // select from multiple teams
            String lastActiveUrn = teamsManager.getLastActiveTeamUrn(null);
            if (lastActiveUrn != null) {
                // The last active URN may belong to a team that is no longer in the list;
                // firstOrNull then returns null, which leads to the selection list.
                Team lastActiveTeam = CollectionsKt.firstOrNull(teams, (it) -> {return isTeamUrnMatch(lastActiveUrn, it);});

                if (lastActiveTeam != null) {
                    showTeam(lastActiveTeam, null);
                } else {
                    showFragment(CareTeamsGroupsSelectionFragment.newInstance());
                }
            } else {
                showFragment(CareTeamsGroupsSelectionFragment.newInstance());
            }

            teamsManager.setShowChatHome(false);
        }
    }

    /**
     * Scheduled calls are checked first. The first call by this coach that is scheduled today, or
     * that was created today and is not completed, starts the consultation with that call. Failing
     * that, the first of today's call tasks created by the coach starts it without a call. With
     * neither, nothing happens.
     */
    private void startScheduledConsultation(@NonNull String coachUuid) {
        // Look for a matching scheduled call first; if there is none, an open call task
        // from the coach can still start the consultation.
        LocalDate date = DateUtil.getLocalDateNow();
        List<ScheduledCall> calls = scheduledCallManager.getNextScheduledCalls();
        for (ScheduledCall call : calls) {
            if (call.getCoachResourceURI().equals(User.uuidToUri(coachUuid))
                    && (call.isScheduledFor(date)
                            || (!call.isCompleted() && call.isCreatedOn(date)))) {
                LinkTarget.ScheduleNewConsultation target =
                    new LinkTarget.ScheduleNewConsultation(coachUuid, call,
                        (call.getCallType().isInitialConsult()));
                startActivity(target.generateIntent(this, null));

                return;
            }
        }

        // If there wasn't a scheduledCall match, then maybe it is pending based on a task.
        List<CustomerTask> tasks = customerTaskManager.getCustomerTasksForDate(date);
        for (CustomerTask task : tasks) {
            if (task instanceof CallTask && task.getCreatorResourceURI().equals(User.uuidToUri(coachUuid))) {
                CallTask callTask = (CallTask) task;

                LinkTarget.ScheduleNewConsultation target =
                        new LinkTarget.ScheduleNewConsultation(coachUuid, null,
                                callTask.getCallTaskCallType().isInitialConsult());
                startActivity(target.generateIntent(this, null));
                return;
            }
        }
    }

    /**
     * Maps the four tab actions to screen names; any other action sends nothing.
     */
    private void trackTabClick(MessagingAction action) {
        String screenName = null;

        switch (action) {
            case ACTION_HOME:
                screenName = "home_tab";
                break;
            case ACTION_MESSAGING:
                screenName = "chat_tab";
                break;
            case ACTION_EXPLORE:
                screenName = "explore_tab";
                break;
            case ACTION_JOURNEY:
                screenName = "journey_tab";
                break;
            default:
                // Don't send an event
        }

        if (screenName != null) {
            // A missing value defaults to false. The first tap on each tab stores true under the
            // screen name and logs a one-time custom event; every tap also records a click on the
            // main tab bar.
            Boolean screenOpened = storageHelper.get().get(screenName, boolean.class, false);
            if (screenOpened != null && !screenOpened) {
                storageHelper.get().put(screenName, true);
                brazeEventTracker.logCustomEvent(screenName);
            }
            eventTracker.trackClick(screenName, null, "main_tab_bar", null, null, new LinkedList<>());
        }
    }

    /**
     * Selects the bottom bar item from rootFragment, not currentFragment, so a modal on top does
     * not move the highlight. All three chat-slot screens highlight the messaging tab. Any
     * exception here is logged, not thrown.
     */
    private void updateBottomNavSelection() {
        try {
            BaseMessagingFragment<?> fragment = rootFragment;
            Menu menu = bottomNavigation.getMenu();
            if (fragment instanceof HomeTabFragment) {
                menu.findItem(R.id.action_home).setChecked(true);
            }
            if (fragment instanceof ContentHomeFragment) {
                menu.findItem(R.id.action_explore).setChecked(true);
            }
            if (fragment instanceof LoadingChatFragment
                    || fragment instanceof ChatFragment
                    || fragment instanceof CareTeamsGroupsSelectionFragment) {
                menu.findItem(R.id.action_messaging).setChecked(true);
            }
            if (fragment instanceof JourneyFragment) {
                menu.findItem(R.id.action_journey).setChecked(true);
            }
        } catch (Exception e) {
            VLog.error(LOG_TAG, "Updating bottom navigation failed.", e);
        }
    }

    /**
     * Keeps at most one dialog under the "dialog" tag by removing the previous one in the same
     * transaction. The entry goes on the back stack so back dismisses it, and DialogFragment.show
     * commits the transaction.
     */
    public void addDialogFragment(DialogFragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        fragment.show(ft, "dialog");
    }

    /**
     * Subscriber of the throttled queue. A request code of -1 makes this a plain launch with no
     * result.
     */
    private void startPendingActivity(Pair<Intent, Integer> it) throws Exception {
        startActivityForResult(it.getFirst(), it.getSecond());
    }

    /**
     * Reuses the cached fragment of the slot by showing it; with no cached one, adds newFragment
     * to the container. The returned fragment, which may be the old one rather than newFragment,
     * becomes currentFragment and should be stored back in the slot.
     */
    private BaseMessagingFragment<?> showInTransaction(@Nullable BaseMessagingFragment<?> oldFragment, @NonNull BaseMessagingFragment<?> newFragment, FragmentTransaction transaction) {
        BaseMessagingFragment<?> resultFragment = oldFragment;
        if (resultFragment == null) {
            transaction.add(R.id.container, newFragment);
            resultFragment = newFragment;
        } else {
            transaction.show(resultFragment);
        }
        currentFragment = resultFragment;
        return resultFragment;
    }

    /**
     * Hides the current tab and routes the new fragment into its slot in one transaction. For
     * example, a chat for team A is showing and a chat for team B arrives: the arguments differ,
     * so A is removed and B is added. A fragment type with no slot is logged, and the return
     * leaves the transaction, hide included, uncommitted.
     */
    private void routeFragment(@NonNull BaseMessagingFragment<?> fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        if (fragment instanceof HomeTabFragment) {
            homeTabFragment = (HomeTabFragment)showInTransaction(homeTabFragment, fragment, transaction);
        } else if (fragment instanceof ChatFragment
            || fragment instanceof LoadingChatFragment
            || fragment instanceof CareTeamsGroupsSelectionFragment
            || fragment instanceof NetworkFailureFragment
        ) {
            if (chatFragment != null
                    && (!fragment.getClass().equals(chatFragment.getClass())
                        || !VidaExtensionsKt.equalBundle(fragment.getArguments(), chatFragment.getArguments()))) {
                transaction.remove(chatFragment);
                chatFragment = null;
            }

            chatFragment = showInTransaction(chatFragment, fragment, transaction);
        } else if (fragment instanceof ContentHomeFragment
            || fragment instanceof ProgramBehaviorContentFragment
            || fragment instanceof SeeAllBrowseBucketFragment
        ) {
            if (contentFragment != null) {
                // Content home to content home keeps the existing instance and only swaps in the
                // new arguments, so its view state survives.
                if (fragment instanceof ContentHomeFragment
                        && contentFragment instanceof ContentHomeFragment) {
                    contentFragment.setArguments(fragment.getArguments());
                } else if (!fragment.getClass().equals(contentFragment.getClass())
                        || !VidaExtensionsKt.equalBundle(fragment.getArguments(), contentFragment.getArguments())) {
                    transaction.remove(contentFragment);
                    contentFragment = null;
                }
            }

            contentFragment = showInTransaction(contentFragment, fragment, transaction);
        } else if (fragment instanceof JourneyFragment) {
            // Attempt to set any arguments we may have forwarded to this fragment.
            if (journeyFragment != null) {
                // The journey tab always reuses its cached instance; it only receives the new
                // subtab arguments.
                journeyFragment.setArguments(fragment.getArguments());
            }

            journeyFragment = (JourneyFragment) showInTransaction(journeyFragment, fragment, transaction);
        } else {
            VLog.e(LOG_TAG, "Non-modal fragment not handled: " + fragment.getClass());
            return;
        }

        // Commit the transaction
        transaction.commit();
    }

    /**
     * A null offset or null visibility leaves that property unchanged. Only the bottom padding is
     * changed.
     */
    public void setBottomNavigationViewImeOffset(@Nullable @Px Integer offset, @Nullable Integer visibility) {
        VLog.d(LOG_TAG, "setBottomNavigationViewImeOffset(): offset = " + offset + " : visibility = " + visibility);
        if (bottomNavigation != null) {
            if (offset != null) {
                bottomNavigation.setPadding(0, 0, 0, offset);
            }
            if (visibility != null) {
                bottomNavigation.setVisibility(visibility);
            }
        }
    }

    public void showExploreTab(@Nullable LinkTarget target) {
        // A link target starts the Explore tab from its top level.
        if (target != null) {
            this.currentProgramBehaviorView = null;
            this.currentBucketKey = null;
        }

        ProgramBehaviorViewData programBehaviorView = this.currentProgramBehaviorView;
        if (programBehaviorView != null) {
            showProgramBehaviorContent(programBehaviorView);
        } else {
            String bucketKey = this.currentBucketKey;
            if (bucketKey != null) {
                showSeeAllBrowseBucket(bucketKey);
            } else {
                // Without a link, the content home opens at the saved subtab; for example,
                // position 1 becomes the link target ContentHomeFragment.linkTargetFromIndex(1).
                showFragment(ContentHomeFragment.newInstance(target == null
                    ? ContentHomeFragment.linkTargetFromIndex(currentExploreSubtabPosition) : target));
            }
        }
    }

    public void showFragment(@NonNull BaseMessagingFragment<?> fragment) {
        showFragment(fragment, null);
    }

    /**
     * Asks visible fragments in the fragment manager's list order; the first one whose
     * handleBackButton returns true stops the search.
     */
    private boolean handleBackButtonFragments() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BackButtonHandler
                    && fragment.isVisible()
                    && ((BackButtonHandler) fragment).handleBackButton()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A non-null target replaces the fragment's arguments with a new bundle holding only the link.
     * A modal is put into modal_container on the back stack and hides the current tab. A tab
     * fragment becomes rootFragment, the back stack pops are queued, and then it is routed. An
     * IllegalStateException, which commit throws after state has been saved, is logged instead of
     * crashing.
     */
    public void showFragment(@NonNull BaseMessagingFragment<?> fragment, @Nullable LinkTarget target) {
        if (target != null) {
            Bundle args = new Bundle();
            args.putParcelable("key_link_target", target);
            fragment.setArguments(args);
        }

        try {
            FragmentManager manager = getSupportFragmentManager();
            if (fragment.isModal()) {
                FragmentTransaction transaction = manager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(R.id.modal_container, fragment);
                transaction.addToBackStack(null);

                if (currentFragment != null && !currentFragment.isHidden()) {
                    transaction.hide(currentFragment);
                }

                transaction.commit();
            } else {
                // Clear the back stack before actually setting the new current tab fragment
                // so that no other fragment is prematurely exposed.
                //
                // Note: Using the number of state changes means we're also going to pop any
                // modal fragments on top of the current fragment.
                rootFragment = fragment;
                // These pops are only queued, not run immediately. They run before the transaction
                // routeFragment commits afterwards, so modals on top are removed as the new tab
                // appears.
                for (int i = 0, count = manager.getBackStackEntryCount(); i < count; i++) {
                    manager.popBackStack();
                }
                routeFragment(fragment);
            }
            invalidateOptionsMenu();
        } catch (IllegalStateException ise) {
            VLog.e(LOG_TAG, "Error adding fragment : " + fragment.getClass().getName(), ise);
        }
    }

    private MessagingAction actionForMenuId(int menuId) {
        MessagingAction action = actionByMenuId.get(menuId);

        if (action == null) {
            action = MessagingAction.ACTION_UNHANDLED;
        }
        return action;
    }

    /**
     * Only replaces the loading chat screen. If the user has moved to another tab by the time the
     * error arrives, nothing changes.
     */
    private void showNetworkFailure(Throwable it) {
        if (rootFragment instanceof LoadingChatFragment) {
            showFragment(new NetworkFailureFragment(it, this::onNetworkRetry));
        }
    }

    /**
     * Uses the stored teams when there are some and the refresh throttle is not due. Otherwise it
     * fetches them: the stream starts with an empty result so the loading screen shows at once,
     * and takeUntil ends it at the first loaded or failed result.
     */
    public void goToChat() {
        // Use the stored teams unless they are missing or a refresh is due.
        List<Team> storedTeams = chatTeamsManager.getStoredTeams();
        if (!storedTeams.isEmpty() && !Throttle.REFRESH_CHAT_TEAMS.shouldRun()) {
            chooseChatTeam(storedTeams);
        } else {
            //noinspection CodeBlock2Expr
            getOnResumeDisposables().add(
                chatTeamsManager.getTeams()
                    .startWith(Result.Companion.empty())
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntil(it -> {return isChatTeamsDone(it);})
                    .subscribe(this::onChatTeamsResult)
            );
        }
    }

    private static boolean isChatTeamsDone(Result it) throws Exception { return !it.isEmpty(); }

    private void onChatTeamsResult(Result it) throws Exception {
        // Splits the Result into its loaded, empty and error branches: choose a team, show
        // loading, or show the network failure screen.
        it.bind((Function1<List, Unit>) this::onTeamsLoaded, this::showNewLoadingChat, (Function1<Throwable, Unit>) this::onTeamsError);
    }

    private static Boolean isTeamUrnMatch(String lastActiveUrn, Team team) {
        return lastActiveUrn.equals(team.getUrn());
    }

    public void showTeam(@NonNull Team team, @Nullable String messageKey) {
        String welcomeMessage = null;

        // Only keys starting with "dlm_" are looked up as string resource names; for example
        // "dlm_welcome" reads the resource with that name. Any other key gives no welcome message.
        if (messageKey != null && messageKey.startsWith("dlm_") ) {
            welcomeMessage = StringUtil.getStringResourceByName(this, messageKey);
        }

        showFragment(ChatFragment.newInstance(team, welcomeMessage));
    }

    @SuppressWarnings("WeakerAccess")
    public void showTeamFromTeamCode(@NonNull String teamCode, @Nullable String dlmMessage) {
        subscribeToTeam(chatTeamsManager.getTeamFromTeamCode(teamCode), dlmMessage);
    }

    @SuppressWarnings("WeakerAccess")
    public void showTeamFromUrn(@NonNull String teamUrn) {
        subscribeToTeam(chatTeamsManager.getTeam(teamUrn), null);
    }

    /**
     * Opens the screen the stored destination asks for, then resets the destination to none so it
     * is handled once. A tab destination clears the back stack first. The medications destination
     * also queues the metric entry screen for today over the home tab. The default case adds home
     * only when no root exists, so a resume does not replace the tab the user is on.
     */
    private void handleMessagingDestination() {
        MessagingDestination messagingDestination = loginManager.getMessagingDestination();
        switch (messagingDestination.getType()) {
            case TODAY_TAB:
                popAllBackStack();
                showFragment(HomeTabFragment.newInstance());
                break;
            case JOURNEY_TAB:
                popAllBackStack();
                showFragment(JourneyFragment.newInstance(JourneySubTabName.fromIndex(currentJourneySubtabPosition)));
                break;
            case JOURNEY_PLAN:
                popAllBackStack();
                showFragment(JourneyFragment.newInstance(JourneySubTabName.Plan));
                break;
            case CHAT_TAB:
                popAllBackStack();
                goToChat();
                break;
            case MEDICATIONS_TRACKER:
                popAllBackStack();
                showFragment(HomeTabFragment.newInstance());
                Intent medicationTaskIntent = new Intent(getActivity(), MetricScreenRouterActivity.class);
                medicationTaskIntent.putExtra("METRIC_ENTRY_TYPE", MetricScreenRouterActivity.MetricEntryScreenTypes.MEDICATION);
                medicationTaskIntent.putExtra("METRIC_DATE", DateUtil.getLocalDateNow());
                medicationTaskIntent.putExtra("KEY_LAUNCH_SOURCE", "MessagingActivity");

                intentResults.onNext(new Pair<>(medicationTaskIntent, NO_REQUEST_CODE));
                break;
            case BOOLEAN_TASKS_TRACKER:
                popAllBackStack();
                showFragment(HomeTabFragment.newInstance());
                break;
            case FOOD_LOG:
                popAllBackStack();
                showFragment(HomeTabFragment.newInstance());
                break;
            case TWILIO_CALL:
                // The video call destination joins the session without clearing the back stack or
                // changing the tab.
                connectTwilioSession(messagingDestination.getData(TwilioSessionData.class));
                break;
            case WEB:
                // A malformed web destination throws IllegalArgumentException, which is caught and
                // logged so the rest of the resume continues.
                try {
                    Map<String, Object> data = messagingDestination.getData(Map.class);
                    String page = (String)data.get("page");
                    boolean hasCredentials = loginManager.getCurrentCredentials() != null;
                    Intent intent = new LinkTarget.BiometricsReport(page, hasCredentials).generateIntent(this, null);
                    startActivity(intent);
                } catch (IllegalArgumentException e) {
                    VLog.error(LOG_TAG, "BAD LINK TO WEB: url:");
                }
                break;
            default:
                if (rootFragment == null) {
                    // This path adds home straight to the container without routeFragment, so it
                    // also sets the cache and current fields that routeFragment would have set.
                    rootFragment = homeTabFragment = HomeTabFragment.newInstance();
                    currentFragment = homeTabFragment;
                    // Remove any previous fragments from the backstack
                    getSupportFragmentManager().clearBackStack(null);
                    getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.container, rootFragment)
                        .commit();
                }
                break;

        }
        loginManager.setMessagingDestination(MessagingDestination.none());
    }

    /**
     * Counts as a share only when the action is SEND or SEND_MULTIPLE and the intent has a MIME
     * type.
     */
    private boolean isSendIntent() {
        boolean fromSendIntent = false;
        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getAction();
            String mimeType = intent.getType();
            fromSendIntent = (Intent.ACTION_SEND.equals(action)
                    || Intent.ACTION_SEND_MULTIPLE.equals(action))
                    && mimeType != null;
        }
        return fromSendIntent;
    }

    /**
     * A count of zero or less hides the badge. Counts up to 99 are shown as digits; larger ones,
     * such as 150, show the resource text for more than 99.
     */
    private void updateUnreadBadge(int messageCount) {
        chatBadgeView.setVisibility(messageCount > 0 ? View.VISIBLE : View.GONE);

        String messageString;
        if (messageCount > 99) {
            messageString = getString(R.string.unread_messages_more_than_99);
        } else
            messageString = String.valueOf(messageCount);
        TextView notificationCount = chatBadgeView.findViewById(R.id.notification_count);
        notificationCount.setText(messageString);
    }

    /**
     * A refetch link goes straight to joining the video room by reservation ID. Otherwise the
     * known scheduled call is looked up: checked in opens the scheduled-consultation screen, not
     * checked in shows the check-in fragment, and no call shows the join error screen.
     */
    private void handlePreconsultCheckIn(@NonNull LinkTarget.PreconsultCheckIn checkInTarget) {
        if (checkInTarget.getRefetch()) {
            joinVideoRoom(new LinkTarget.JoinRoom(checkInTarget.getReservationId(), checkInTarget.getSource()));
        } else {
            twilioManager.getTwilioTracker().trackTwilioCheckInLink(checkInTarget, CheckInFragment.getTRACKABLE_SCREEN());
            ScheduledCall scheduledCall = scheduledCallManager.findScheduledCall(ScheduledCall.uuidToUri(checkInTarget.getReservationId()));
            if (scheduledCall != null) {
                if (scheduledCall.isCheckedIn()) {
                    Intent intent = new LinkTarget.ConsultationScheduled(scheduledCall.getResourceURI()).generateIntent(this, null);
                    startActivity(intent);
                } else {
                    // Show you've been checked in screen.
                    showFragment(CheckInFragment.newInstance(checkInTarget.getReservationId(), checkInTarget.getSource()));
                }
            } else {
                // No request is made here; a not-found NetworkException is built locally so the
                // error screen can show the usual join failure.
                NetworkException it = new NetworkException(getString(R.string.error_generic_message), new ApiRoute("/calendaring/api/v4/scheduledcall"), 404);
                JoinRoomException joinRoomException = new JoinRoomException(it, scheduledCall);
                showFragment(JoinRoomErrorFragment.newInstance(joinRoomException));
            }
        }
    }

    /**
     * Every paywall signal from the view model opens the paywall as a paywall, not through a
     * roadblock.
     */
    private void onShowPaywall(@Nullable User it) throws Exception {
        launchPaywallActivity(true, false);
    }

    private void onNetworkRetry(View view) {
        goToChat();
    }

    /**
     * Remembers the program behavior data so back handling and showExploreTab can return to this
     * screen.
     */
    public void showProgramBehaviorContent(ProgramBehaviorViewData programBehaviorMetaData) {
        this.currentProgramBehaviorView = programBehaviorMetaData;
        this.showFragment(ProgramBehaviorContentFragment.newInstance(programBehaviorMetaData));
    }

    /**
     * Remembers the bucket key so showExploreTab reopens this list until back clears it.
     */
    public void showSeeAllBrowseBucket(String browseBucketKey) {
        this.currentBucketKey = browseBucketKey;
        this.showFragment(SeeAllBrowseBucketFragment.newInstance(browseBucketKey));
    }

    @Override
    public void showProfilePictureChooser() {
        final Bundle bundle = new Bundle();
        bundle.putInt(PhotoPickerReasons.PHOTO_PICKER_REASON_KEY, PhotoPickerReasons.PROFILE_PHOTO_REASON);

        // Same picker dialog as chat attachments, but tagged with the profile photo reason.
        addDialogFragment(PhotoSourceFragment.newInstance(getString(R.string.select_new_profile_photo), true, bundle));
    }

    @Override
    public void showCoachProfile(@NonNull String coachUserUrn, @NonNull TeamType teamType) {
        showFragment(CoachProfileFragment.newInstance(coachUserUrn, teamType));
    }

    public void showGroupDetails(@NonNull Team team) {
        showFragment(GroupDetailsFragment.newInstance(team));
    }

    /**
     * Runs one action and returns whether it had a case; only ACTION_UNHANDLED reaches the
     * default. Activity launches mostly go through the throttled intentResults queue, while some,
     * such as add program, start directly and are not throttled.
     */
    public boolean performMessagingAction(MessagingAction action){
        boolean handled = true;
        switch (action) {
            case ACTION_LOCAL_EXPERIMENTS:
                showFragment(LocalExperimentsFragment.newInstance());
                break;
            case ACTION_EXPERIMENTS:
                showFragment(ExperimentFragment.Companion.newInstance());
                break;
            case ACTION_VERSION:
                UserAlert.showAppVersion(this);
                break;
            case ACTION_CONNECT_DEVICES_AND_APPS:
                Intent connectIntent = new Intent(this.getActivity(), ConnectDevicesAppsContainerActivity.class);
                intentResults.onNext(new Pair<>(connectIntent, NO_REQUEST_CODE));
                break;
            case ACTION_HELP_AND_SUPPORT:
                showFragment(HelpAndSupportFragment.newInstance());
                break;
            case ACTION_CONTACT_VIDA:
                sendSupportEmail();
                break;
            case ACTION_HELP_CENTER:
                // The help center SDK is initialized before its intent builder is used.
                ZendeskUtil.ensureSDKInitialization(this);
                Intent helpCenterIntent = HelpCenterActivity.builder()
                    .withContactUsButtonVisible(false)
                    .withShowConversationsMenuButton(false)
                    .intent(this);
                intentResults.onNext(new Pair<>(helpCenterIntent, NO_REQUEST_CODE));
                break;
            case ACTION_HOME:
                showFragment(HomeTabFragment.newInstance());
                break;
            case ACTION_MESSAGING:
                goToChat();
                break;
            case ACTION_EXPLORE:
                showExploreTab(null);
                break;
            case ACTION_JOURNEY:
                showFragment(JourneyFragment.newInstance(JourneySubTabName.fromIndex(currentJourneySubtabPosition)));
                break;
            case ACTION_ADD_PROGRAM:
                Intent addProgramIntent = new LinkTarget.AddProgram().generateIntent(this, null);
                startActivity(addProgramIntent);
                break;
            case ACTION_GOALS:
                showGoals(null);
                break;
            case ACTION_PROGRESS:
                showFragment(JourneyFragment.newInstance(JourneySubTabName.Progress));
                break;
            case ACTION_SETTINGS:
                showFragment(SettingsFragment.newInstance());
                break;
            case ACTION_CHANGE_PASSWORD:
                showFragment(PasswordChangeFragment.newInstance());
                break;
            case ACTION_REQUEST_NEW_COACH:
                // fall through
            case ACTION_REQUEST_NEW_COACH_FROM_SETTINGS:
                VLog.d(LOG_TAG, "Coach Change Requested");
                // Both coach-change actions open coach matching with request code 0 and carry the
                // action as an extra, which onActivityResult uses to decide whether to return to
                // chat.
                Intent intent = CoachMatchingActivity.newInstance(this, true, null).putExtra(MessagingAction.class.getName(), action);
                intentResults.onNext(new Pair<>(intent, 0));
                break;
            case ACTION_PAYMENT_SETTINGS:
                Intent paywallIntent = new LinkTarget.Payment(currentUser, false, true, true, null, false).generateIntent(this, null);

                intentResults.onNext(new Pair<>(paywallIntent, NO_REQUEST_CODE));
                break;
            case ACTION_MY_HABITS:
                Intent habits = new LinkTarget.MyHabits().generateIntent(this, null);

                intentResults.onNext(new Pair<>(habits, NO_REQUEST_CODE));
                break;
            case ACTION_REFERRALS:
                Intent share = new LinkTarget.Share(null, null, null, "settings").generateIntent(this, null);

                intentResults.onNext(new Pair<>(share, NO_REQUEST_CODE));
                break;
            case ACTION_MY_DOCUMENTS:
                showFragment(DocumentsFragment.newInstance());
                break;
            case ACTION_JOIN_GROUPS:
                Intent joinGroupsIntent = JoinGroupsActivity.newInstance(this);
                intentResults.onNext(new Pair<>(joinGroupsIntent, NO_REQUEST_CODE));
                break;
            case ACTION_TOGGLE_TWOFACTOR:
                showFragment(TwoFactorFragment.newInstance());
                break;
            case ACTION_TOGGLE_CAPTION_SETTINGS:
                // Toggle the captions-always-on configuration.
                boolean captionSetting = SettingsItemKt.isCaptionsAlwaysOn(storageHelper.get());
                SettingsItemKt.setCaptionsAlwaysOn(storageHelper.get(), !captionSetting);
                break;
            case ACTION_TOGGLE_MESSAGE_FILTER:
                // Toggle the message filtering configuration.
                boolean filterEnabled = SettingsItemKt.isMessageFilterEnabled(storageHelper.get());
                SettingsItemKt.setMessageFilterEnabled(storageHelper.get(), !filterEnabled);
                break;
            case ACTION_PUSH_NOTIFICATIONS:
                Intent settingIntent = new Intent();
                // Both branches open the app notification settings screen. Before API 26, the
                // package and UID go in the older plain-named extras. Request code 17301 lets
                // onActivityResult re-check notifications when the user comes back.
                if (isAtLeastApi26()) {
                    settingIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    settingIntent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                } else {
                    settingIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    // before SDK 26, we have to use a different extra name
                    settingIntent.putExtra("app_package", getPackageName());
                    settingIntent.putExtra("app_uid", getApplicationInfo().uid);
                }
                startActivityForResult(settingIntent, REQUEST_CODE_PUSH_NOTIFICATION_PERMISSIONS);
                break;
            case ACTION_LOG_OUT:
                // Logging out needs confirmation. showSafely is used to show the dialog, and
                // cancel or tapping outside dismisses it with no other effect.
                new UserAlert.Builder(this)
                        .setTitle(R.string.log_out_confirm_title)
                        .setMessage(getString(R.string.log_out_confirm_message))
                        .setPositiveButton(R.string.log_out_of_account, (dialog, which) -> {onLogoutConfirmed(dialog, which);})
                        .setNegativeButton(R.string.cancel, null)
                        .setCancelable(true)
                        .showSafely();
                break;
            case ACTION_SWITCH_SERVER:
                addDialogFragment(new SwitchServerDialogFragment());
                break;
            case ACTION_REDEEM_CODE:
                showFragment(RedeemCodeFragment.newInstance());
                break;
            case ACTION_TERMS_OF_SERVICE:
                UserAlert.showTermsAndPrivacy(this);
                break;
            case ACTION_OPEN_SOURCE_LICENSES:
                Intent licenseIntent = new Intent(this, OssLicensesMenuActivity.class);
                intentResults.onNext(new Pair<>(licenseIntent, NO_REQUEST_CODE));
                break;
            case ACTION_DEBUG_CONSOLE:
                Intent debugIntent = DebugConsoleActivity.newInstance(this);
                intentResults.onNext(new Pair<>(debugIntent, NO_REQUEST_CODE));
                break;
            case ACTION_TWILIO_CONSOLE:
                Intent consoleIntent = TwilioConsoleActivity.newInstance(this);
                intentResults.onNext(new Pair<>(consoleIntent, NO_REQUEST_CODE));
                break;
            case ACTION_VERIFY_EMAIL:
                Intent emailVerifyIntent = UserVerificationContainerActivity.createIntent(this, UserVerificationContainerActivity.LaunchSource.SETTINGS);
                intentResults.onNext(new Pair<>(emailVerifyIntent, USER_VERIFICATION_INTENT_RESULT));
                break;
            case ACTION_PRIVACY_SETTINGS:
                showFragment(PrivacyFragment.newInstance());
                break;
            case ACTION_CHAT_SETTINGS:
                showFragment(ChatSettingsFragment.newInstance());
                break;
            default:
                // Handle as not found action.
                handled = false;
        }
        return handled;
    }

    /**
     * The body starts with three blank lines for the user's message, followed by the diagnostics.
     */
    private void sendSupportEmail() {
        String diagnostics = generateDiagnostics();

        String emailBody = "\n\n\n" + diagnostics;
        startActivity(AndroidUtil.createEmailIntent(
            this,
            getString(R.string.support_email),
            getString(R.string.support_subject),
            emailBody,
            getString(R.string.contact_support_chooser)
        ));
    }

    /**
     * One line per field, each starting with a space: app version, OS release, API level, device
     * model, and finally the default locale's language tag, with no trailing newline.
     */
    @NonNull
    private String generateDiagnostics() {
        String diagnosticInfo = "";
        diagnosticInfo += " Vida Version: " + BuildConfig.VERSION_NAME + "\n";

        diagnosticInfo += " Android version: " + Build.VERSION.RELEASE + "\n";
        diagnosticInfo += " API level: " + Build.VERSION.SDK_INT + "\n";
        diagnosticInfo += " Model: " + Build.MODEL + "\n";

        diagnosticInfo += " Language: " + Locale.getDefault().toLanguageTag();

        return diagnosticInfo;
    }

    /**
     * The open-click context: message UUID, card UUID and a fixed "OPEN" click type, in TreeMap
     * key order.
     */
    private CustomContext buildContentCardOpenContext(ContentCardMessage changedMessage) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("message_uuid", changedMessage.getUuid());
        params.put("content_card_uuid", changedMessage.getContentCard().getUuid());
        params.put("click_action_type", "OPEN");

        return new CustomContext(clientOpenEventKey, params);
    }

    /**
     * The previous fetch is disposed first, so only the newest result is stored. The fetch always
     * uses the BACKGROUND refetch type; isForeground only controls the toasts and whether a
     * roadblock opens the paywall.
     */
    private void refreshAccountStanding(boolean isForeground) {
        if (isForeground) {
            Toast.makeText(this, R.string.fetching_eligibility_information, Toast.LENGTH_SHORT).show();
        }

        if (accountStandingDisposable != null) {
            accountStandingDisposable.dispose();
        }

        //noinspection CodeBlock2Expr
        accountStandingDisposable = accountStandingRepository.getAccountStanding(RefetchType.BACKGROUND)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
            it -> {onAccountStandingLoaded(isForeground, it);},
            it -> {onAccountStandingError(isForeground, it);});
    }

    /**
     * Stores the optional value of the coach result as the current user; it is what the payment
     * links receive.
     */
    private void onPrimaryCoachChanged(Result it) throws Exception {
        currentUser = (User) it.toOptional();
    }

    /**
     * On two-factor success, the stored flag is flipped to the opposite of the profile's current
     * value, then the back stack entry holding the two-factor screen is popped.
     */
    private void onTwoFactorSuccess(@NonNull TwoFactorManagerOptions options) {
        loginManager.updateTwoFactorEnabled(!loginManager.getLoggedInUser().getCustomerProfile().isTwofactorEnabled());
        getSupportFragmentManager().popBackStack();
    }

    private void initPermissions() {
        requestNotificationPermissionIfNeeded();
    }

    private static boolean isCoachLookupDone(Result it) throws Exception { return !it.isEmpty(); }

    /**
     * The empty branch does nothing, so the dialog opens once the coach lookup either loads or
     * fails.
     */
    private void onCoachResultForPhoto(Bundle bundle, Result it) throws Exception {
        it.bind((Function1<TeamWithCoach, Unit>) teamCoach -> onCoachLoadedForPhoto(bundle, teamCoach),
            MessagingActivity::returnUnit,
            (Function1<Throwable, Unit>) error -> {return onCoachLoadError(bundle, error);});
    }

    private static Unit returnUnit() {
        return Unit.INSTANCE;
    }


    /**
     * Safe to call from any stream thread because it only writes to the log.
     */
    @AnyThread
    private void logError(Throwable it) {
        VLog.error(LOG_TAG, "Stream Error: " + it.getMessage(), it
        );
    }

    private static boolean isTeamStreamDone(Result result) throws Exception {
        return !result.isEmpty();
    }

    private Unit onTeamReady(Team it) {
        showTeam(it, null);
        return Unit.INSTANCE;
    }

    private Unit showLoadingChat() {
        showFragment(LoadingChatFragment.newInstance());
        return Unit.INSTANCE;
    }

    private static boolean isTeamLookupDone(Result it) throws Exception {
        return !it.isEmpty();
    }

    private static boolean isAddTeamDone(Result it) throws Exception {
        return !it.isEmpty();
    }

    /**
     * An empty add result shows the loading chat; an added team opens its chat.
     */
    private void onAddUserResult(Result it) throws Exception {
        it.bind((Function1<Team, Unit>) this::onTeamShown, this::showLoadingChatOnEmpty, (Function1<Throwable, Unit>) this::onAddUserToTeamError);
    }

    private Unit onTeamShown(Team team) {
        showTeam(team, null);
        return Unit.INSTANCE;
    }

    private Unit showLoadingChatOnEmpty() {
        showFragment(LoadingChatFragment.newInstance());
        return Unit.INSTANCE;
    }

    /**
     * Left empty; results come back through onActivityResult instead.
     */
    @Override
    public void onActivityForResultWithData(@Nullable Intent data, @Nullable RequestDataUserMap.ActivityResultData resultRequestData) {
    }

    /**
     * The granted flag is not read; the call records that the prompt was answered.
     */
    private void onNotificationPermissionResult(Boolean result) {
        loginManager.getAppOpenManager().trackNotificationPermissions(true, false);
    }

    /**
     * prepActivityResultData stores the data and returns the request code under which
     * onActivityResult later gets it back through retrieveActivityResultData.
     */
    @Override
    public void startActivityForResultWithData(@NonNull Intent data, @NonNull RequestDataUserMap.ActivityResultData resultRequestData) {
        startActivityForResult(data, RequestDataUserMap.prepActivityResultData(resultRequestData));
    }

    /**
     * An error from the team-code lookup means the team was not found, so the user is added to the
     * team with that code.
     */
    private void onTeamByCodeResult(String teamCode, String userUrn, Result it) throws Exception {
        it.bind((Function1<Team, Unit>) this::onTeamReady, this::showLoadingChat,
            (Function1<Throwable, Unit>) t -> this.onTeamByCodeError(teamCode, userUrn, t));
    }

    private Unit onTeamByCodeError(String teamCode, String userUrn, Throwable it) {
        addUserToTeam(teamCode, userUrn);
        return Unit.INSTANCE;
    }

    private void onTeamStreamResult(String messageKey, Result result) throws Exception {
        // Empty results are ignored, so the current screen stays while the team loads.
        result.bind((Function1<Team, Unit>) team -> onTeamFound(messageKey, team), () -> returnUnitForTeams(), (Function1<Throwable, Unit>) this::onTeamLookupError);
    }

    private static Unit returnUnitForTeams() {
        return Unit.INSTANCE;
    }

}
