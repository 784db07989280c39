/*
 * Shows one content card: an HTML body in a WebView, with a header image, toolbar title, share
 * button, optional video overlay and a favorite toggle in the options menu. Either newInstance
 * packs arguments: a serialized card plus its urn, or only a urn with an optional instance urn.
 * onCreate reads those arguments and onCreateView builds a ContentCardViewModel from them. onStart
 * and onStop attach and clear the card stream, whose Result values switch between loading, bound
 * and error states. Launching a video stores a request code that survives recreation, so the
 * screen closes itself when the player returns.
 */
package com.fentevia.healthcoach.messaging;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.contenthome.model.Favorite;
import com.fentevia.client.contenthome.server.FavoritesFeature;
import com.fentevia.client.contenthome.server.FavoritesHelper;
import com.fentevia.client.contenthome.server.FavoritesHelperKt;
import com.fentevia.client.contenthome.server.FavoritesRepository;
import com.fentevia.client.contenthome.server.FavoritesViewBinder;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.ComponentViewEvent;
import com.fentevia.client.eventtracking.EventCategory;
import com.fentevia.client.eventtracking.VideoScreenTracker;
import com.fentevia.client.eventtracking.contexts.ClickEventV1;
import com.fentevia.client.eventtracking.contexts.ContentContextV1;
import com.fentevia.client.eventtracking.contexts.FavoriteContextV1;
import com.fentevia.client.eventtracking.factories.ContentCardContextFactory;
import com.fentevia.client.global.Injector;
import com.fentevia.client.global.VLog;
import com.fentevia.client.home.server.ActionHeroManager;
import com.fentevia.client.manager.ContentCardManager;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.model.ContentCard;
import com.fentevia.client.model.ContentCardInstance;
import com.fentevia.client.model.PartialWebSettings;
import com.fentevia.client.model.Result;
import com.fentevia.client.model.gson.GsonUtil;
import com.fentevia.client.model.gson.Serializer;
import com.fentevia.client.navigation.LinkTarget;
import com.fentevia.client.util.PartnersUtil;
import com.fentevia.client.view.GenericWebViewActivity;
import com.fentevia.client.view.ScreenTrackingFragment;
import com.fentevia.client.view.TrackableComponent;
import com.fentevia.client.view.TrackableComponentImp;
import com.fentevia.client.view.VidaContext;
import com.fentevia.client.view.view.VideoPlayerActivity;
import com.fentevia.client.view.viewModel.ExoplayerVidaMediaType;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.databinding.FragmentContentCardBinding;
import com.fentevia.healthcoach.databinding.LayoutFavoritesButtonBinding;
import com.fentevia.healthcoach.messaging.viewmodel.ContentCardViewModel;
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public class ContentCardFragment extends ScreenTrackingFragment<FragmentContentCardBinding> {
  private static final String LOG_TAG = ContentCardFragment.class.getCanonicalName();
  /**
   * Argument keys written by the newInstance factories and read back in onCreate.
   */
  private static final String ARG_CONTENT_CARD = "contentCard";
  private static final String ARG_CONTENT_CARD_URN = "contentCardUrn";
  private static final String ARG_CONTENT_CARD_INSTANCE_URN = "contentCardInstanceUrn";
  /**
   * Bundle key under which a pending video request code is saved across recreation.
   */
  private static final String REQUEST_CODE_KEY = "REQUEST_CODE";
  /**
   * Request code for the video player; onActivityResult and onCreate both compare against it.
   */
  private static final int REQUEST_CODE = 8599;

  /**
   * Shared serializer: newInstance writes the card to a JSON string and onCreate reads it back
   * into a ContentCard.
   */
  private static final Serializer<ContentCard> CARD_SERIALIZER =
      GsonUtil.staticSerializer(ContentCard.class);

  @Inject LoginManager loginManager;
  @Inject ImageLoader imageLoader;
  @Inject ContentCardManager contentCardManager;
  @Inject ActionHeroManager actionHeroManager;
  @Inject FavoritesHelper favoritesHelper;
  @Inject FavoritesRepository favoritesRepository;

  /**
   * Subscription to the action-status update fired on each bind; replaced on every bind and
   * disposed in onStop.
   */
  private Disposable contentUpdateDisposable;

  private String contentCardUrn;
  /**
   * Set only when the urn-based factory received an instance urn; otherwise stays null and is
   * passed as null to the view model.
   */
  @Nullable private String contentCardInstanceUrn;
  /**
   * Starts from the parsed argument and is replaced by every loaded card, so share, favorite and
   * video handlers use the latest value.
   */
  private ContentCard contentCard;

  private ContentCardViewModel viewModel;
  private LayoutFavoritesButtonBinding favoritesButtonBinding;

  /**
   * Non-null only from launchVideo until the player result is handled; onSaveInstanceState
   * persists it.
   */
  @Nullable private Integer requestCode = null;

  /**
   * Holds the card stream subscription; cleared in onStop and refilled in onStart.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Favorite stream subscription; subscribeToFavorite replaces it, updateFavoriteSubscription
   * drops it while the button is active, and onDestroyView disposes it.
   */
  @Nullable private Disposable favoriteDisposable = null;

  public ContentCardFragment() {
    super(FragmentContentCardBinding::inflate);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the video request is handled; the null check makes navigateBack run once, even if
    // onCreate already closed the screen after recreation and cleared requestCode.
    switch (requestCode) {
      case REQUEST_CODE:
        if (this.requestCode != null) {
          this.requestCode = null;
          navigateBack();
        }
        break;
    }
  }

  @Override
  public void onAttach(@NotNull Context context) {
    // Injection runs before super.onAttach, so injected fields are already set when any base-class
    // attach code runs.
    Injector.getVidaComponent().inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A saved value of 8599 means the fragment was recreated while the video player was open; the
    // screen closes at once and requestCode is cleared so a later onActivityResult does nothing.
    if (savedInstanceState != null && savedInstanceState.getInt(REQUEST_CODE_KEY, -1) == REQUEST_CODE) {
      this.requestCode = null;
      navigateBack();
    }

    if (getArguments() != null) {
      // With the urn-only factory this key is absent and getString returns null, so the card is
      // loaded later through the view model.
      contentCard = CARD_SERIALIZER.read(getArguments().getString(ARG_CONTENT_CARD));
      contentCardUrn = getArguments().getString(ARG_CONTENT_CARD_URN);

      if (getArguments().containsKey(ARG_CONTENT_CARD_INSTANCE_URN)) {
        contentCardInstanceUrn = getArguments().getString(ARG_CONTENT_CARD_INSTANCE_URN);
      }

      // The inherited source field is overwritten only when a factory received a non-null source.
      if (getArguments().containsKey("source")) {
        source = getArguments().getString("source");
      }
    }
  }

  @Override
  public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    super.onCreateMenu(menu, inflater);
    // Earlier items are cleared so only the favorites menu remains. subscribeToFavorite reads
    // viewModel, which is assigned in onCreateView, so this relies on the menu being built after
    // the view.
    menu.clear();
    inflater.inflate(R.menu.menu_favorites, menu);
    // The favorite item's action view is bound here; bindFavoriteMenu later hands this binding to
    // FavoritesViewBinder.
    favoritesButtonBinding = LayoutFavoritesButtonBinding.bind(
        menu.findItem(R.id.action_update_favorite).getActionView()
    );
    subscribeToFavorite();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // The title appears at once only when the card came in the arguments; for the urn-only case it
    // waits for the first loaded card.
    if (contentCard != null) {
      showToolbarTitle(contentCard);
    }

    // Children are clipped to the container's outline, so the header image and web view follow its
    // shape.
    getBinding().contentLinearLayout.setClipToOutline(true);
    // A new view model is built for each view creation; the previous one is disposed in
    // onDestroyView.
    this.viewModel = new ContentCardViewModel(
        contentCard,
        contentCardUrn,
        contentCardInstanceUrn,
        contentCardManager,
        favoritesRepository
    );
    viewModel.subscribe();
    return getBinding().getRoot();
  }

  @Override
  public void onDestroyView() {
    // The favorite subscription is dropped before the view model is disposed.
    if (favoriteDisposable != null) {
      favoriteDisposable.dispose();
    }
    viewModel.dispose();
    super.onDestroyView();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    // Saved only while a video launch is pending; onCreate checks for it after recreation.
    if (requestCode != null) {
      outState.putInt(REQUEST_CODE_KEY, requestCode);
    }
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onStart() {
    // The stream is observed only between start and stop; results are moved to the main thread
    // because every handler touches views.
    disposables.addAll(viewModel.getContentCard()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::bindContentCardResult, this::onContentCardStreamError));
    super.onStart();
  }

  @Override
  public void onStop() {
    // clear() disposes the subscriptions but leaves the composite reusable for the next onStart,
    // which dispose() would not.
    disposables.clear();

    // A status update still in flight is cancelled and the field reset, so the next bind starts
    // fresh.
    if (contentUpdateDisposable != null) {
      contentUpdateDisposable.dispose();
      contentUpdateDisposable = null;
    }
    super.onStop();
  }

  @NotNull
  @Override
  public String getFeature() {
    return "content";
  }

  @NotNull
  @Override
  public String getScreen() {
    return "card";
  }

  @NotNull
  @Override
  public List<VidaContext> getTrackingContexts() {
    // The base contexts are kept and a ContentContextV1 for the card urn is appended; plus returns
    // a new list.
    List<VidaContext> defaultTrackingContexts = super.getTrackingContexts();
    return CollectionsKt.plus(
        defaultTrackingContexts, Collections.singletonList(new ContentContextV1(contentCardUrn))
    );
  }

  /**
   * Both the serialized card and its urn are stored, so the view can render the title before any
   * load completes.
   */
  public static ContentCardFragment newInstance(ContentCard contentCard,
      @Nullable String source) {
    String serializedContentCard = CARD_SERIALIZER.write(contentCard);

    Bundle bundle = new Bundle();
    bundle.putString(ARG_CONTENT_CARD, serializedContentCard);
    bundle.putString(ARG_CONTENT_CARD_URN, contentCard.getUrn());

    if (source != null) {
      bundle.putString("source", source);
    }

    ContentCardFragment contentCardFragment = new ContentCardFragment();
    contentCardFragment.setArguments(bundle);
    return contentCardFragment;
  }

  /**
   * Only the urn is stored, so the card body comes entirely from the view model.
   */
  public static ContentCardFragment newInstance(String contentCardUrn,
      @Nullable String instanceUrn,
      @Nullable String source) {

    Bundle bundle = new Bundle();
    bundle.putString(ARG_CONTENT_CARD_URN, contentCardUrn);

    if (instanceUrn != null) {
      bundle.putString(ARG_CONTENT_CARD_INSTANCE_URN, instanceUrn);
    }

    if (source != null) {
      bundle.putString("source", source);
    }

    ContentCardFragment contentCardFragment = new ContentCardFragment();
    contentCardFragment.setArguments(bundle);
    return contentCardFragment;
  }

  private void logError(Throwable throwable) {
    VLog.error(LOG_TAG, "Error:", throwable);
  }

  /**
   * Each Result is dispatched to exactly one of the three handlers, depending on its state.
   */
  private void bindContentCardResult(@NonNull Result<ContentCard> result) {
    result.bind(
        this::onContentCardLoaded,
        this::onContentCardLoading,
        this::onContentCardLoadError
    );
  }

  private Unit onContentCardLoaded(ContentCard contentCard) {
    this.contentCard = contentCard;
    setLoading(false);
    bindContentCard(contentCard);
    return Unit.INSTANCE;
  }

  private Unit onContentCardLoading() {
    setLoading(true);
    return Unit.INSTANCE;
  }

  /**
   * A load error only logs and hides the spinner; the previously bound content, if any, stays on
   * screen.
   */
  private Unit onContentCardLoadError(Throwable throwable) {
    logError(throwable);
    setLoading(false);
    return Unit.INSTANCE;
  }

  private void bindFavoriteResult(@NonNull Result<Favorite> favoriteResult) {
    // An empty favorite result is ignored, leaving the menu as it was.
    favoriteResult.bind(
        this::onFavoriteLoaded,
        ContentCardFragment::onFavoriteEmpty,
        this::onFavoriteLoadError
    );
  }

  private Unit onFavoriteLoaded(Favorite favorite) {
    bindFavoriteMenu(favorite);
    return Unit.INSTANCE;
  }

  private static Unit onFavoriteEmpty() {
    return Unit.INSTANCE;
  }

  private Unit onFavoriteLoadError(Throwable throwable) {
    logError(throwable);
    return Unit.INSTANCE;
  }

  /**
   * Handles a failure of the stream itself, after which the subscription ends; it logs the error
   * and clears the spinner.
   */
  private void onContentCardStreamError(Throwable throwable) throws Exception {
    logError(throwable);
    setLoading(false);
  }

  @SuppressWarnings("ConstantConditions")
  private void onShareClicked(View ignoredView) {
    Intent shareIntent = createShareIntent();
    Intent displayedIntent = Intent.createChooser(shareIntent,
        getResources().getString(R.string.share_content));

    // EXTRA_EXCLUDE_COMPONENTS is honored from API 24; when isAtLeastApi24 is true, this app's
    // MessagingActivity is removed from the share targets.
    if (isAtLeastApi24()) {
      displayedIntent.putExtra(
          Intent.EXTRA_EXCLUDE_COMPONENTS,
          new ComponentName[]{
              new ComponentName(requireContext(), MessagingActivity.class)
          }
      );
    }
    startActivity(displayedIntent);
  }

  @SuppressWarnings("ConstantConditions")
  private Unit onFavoriteToggled(Favorite favorite) {
    // The favorite is updated with the current card's urn. A click is then tracked, and a snackbar
    // confirms the change.
    favoritesHelper.updateFavorite(favorite, contentCard.getUrn());
    ContentCardInstance contentCardInstance = viewModel.getContentCardInstanceCache();
    // The tracking state comes from the view model's cached instance and is null when no instance
    // is cached.
    FavoriteContextV1 favoriteContext = favorite.getClickTrackingContext(contentCardInstance != null ? contentCardInstance.getFavoritesTrackingState() : null);
    eventTracker.trackClick(
        new ClickEventV1(
            FavoritesFeature.CONTENT_CARD.getTrackingId(),
            null,
            null,
            null,
            null,
            null,
            null
        ),
        Collections.singletonList(favoriteContext)
    );
    FavoritesHelperKt.showSnackbar(
        favoritesHelper,
        favorite,
        FavoritesFeature.CONTENT_CARD,
        getBinding().getRoot(),
        getBinding().getRoot().getContext(),
        null,
        null
    );
    return Unit.INSTANCE;
  }

  private Unit onFavoriteSubscriptionChanged(Boolean active) {
    updateFavoriteSubscription(active);
    return Unit.INSTANCE;
  }

  private void showToolbarTitle(ContentCard contentCard) {
    // Skipped when the fragment is detached; otherwise the host activity's layout must contain the
    // toolbar title view.
    Activity activity = getActivity();
    if (activity != null) {
      TextView titleView = activity.findViewById(R.id.content_card_toolbar_title);
      titleView.setText(contentCard.getTitle());
    }
  }

  @SuppressWarnings("ConstantConditions")
  private void bindContentCard(ContentCard contentCard) {
    setLoading(false);
    showToolbarTitle(contentCard);

    // A missing image is only logged; load still runs and shows the default photo placeholder.
    if (contentCard.getImage() == null) {
      VLog.error(LOG_TAG, "ContentCard image with urn:" + contentCard.getUrn() + " is null");
    }

    imageLoader.load(contentCard.getImage(),
        getBinding().contentHeaderImage,
        R.drawable.photo_default,
        R.drawable.photo_default
    );

    String docUrl = contentCard.getAbsoluteURL();
    // The body is loaded as HTML, with the card's absolute URL as base and history URL, so
    // relative links and resources resolve against it; a null MIME type makes WebView treat it as
    // text/html.
    getBinding().contentWebView.loadDataWithBaseURL(
        docUrl,
        contentCard.getBody(),
        null,
        "UTF-8",
        docUrl
    );

    // Check if the content card is from a partner we need to use a custom webViewClient on
    // If not, then use the standard ContentCardWebViewClient
    if (!PartnersUtil.setWebViewClient(loginManager.getLoggedInUser(), getBinding().contentWebView)) {
      getBinding().contentWebView.setWebViewClient(new ContentCardWebViewClient());
    }

    getBinding().getRoot().requestLayout();

    // Each bind cancels any earlier update, so only one is in flight; the card's action
    // recommendation is marked COMPLETE every time, and both result and error are ignored.
    if (contentUpdateDisposable != null && !contentUpdateDisposable.isDisposed()) {
      contentUpdateDisposable.dispose();
    }
    contentUpdateDisposable = actionHeroManager.updateActionStatusForContent(contentCardUrn,ActionRecommendationStatus.COMPLETE).subscribe(result -> { }, throwable -> { });

    // The overlay is hidden when the card has no video URI.
    setVideoOverlay(getBinding().videoPlayOverlay, contentCard.getVideoURI());

    getBinding().contentCardShareButton.setOnClickListener(this::onShareClicked);
    // A component-view event is tracked on every bind, so each loaded emission of the card stream
    // records one view.
    TrackableComponent trackableComponent = new TrackableComponentImp(
        TrackableComponent.Name.CONTENT_CARD,
        screenTrackingId().getParentId(),
        CollectionsKt.listOf(ContentCardContextFactory.create(contentCard)),
        sectionIndex,
        listIndex
    );
    ComponentViewEvent event = new ComponentViewEvent(trackableComponent);
    eventTracker.trackVidaEvent(event, EventCategory.INTERACTION);
  }

  /**
   * Toggles between the spinner and the content views (header image, web view and share button).
   */
  private void setLoading(boolean isLoading) {
    if (isLoading) {
      getBinding().contentHeaderImage.setVisibility(View.GONE);
      getBinding().contentWebView.setVisibility(View.GONE);
      getBinding().contentCardShareButton.setVisibility(View.GONE);
      getBinding().contentCardLoadingProgressView.setVisibility(View.VISIBLE);
    } else {
      getBinding().contentHeaderImage.setVisibility(View.VISIBLE);
      getBinding().contentWebView.setVisibility(View.VISIBLE);
      getBinding().contentCardShareButton.setVisibility(View.VISIBLE);
      getBinding().contentCardLoadingProgressView.setVisibility(View.GONE);
    }
  }

  private void subscribeToFavorite() {
    // The old subscription is disposed first, so at most one favorite subscription is live.
    if (favoriteDisposable != null) {
      favoriteDisposable.dispose();
    }
    favoriteDisposable = viewModel.getFavorite()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::bindFavoriteResult, this::logError);
  }

  private void bindFavoriteMenu(@NonNull Favorite favorite) {
    final Menu optionsMenu = getOptionsMenu();

    MenuItem optionButton = null;
    if (optionsMenu != null) {
      optionButton = optionsMenu.findItem(R.id.action_update_favorite);
    }

    if (optionButton != null) {
      // The menu title shows the action the toggle would perform, and the item is made visible.
      optionButton.setTitle(favorite.isFavorited() ? R.string.unfavorite : R.string.favorite);
      optionButton.setVisible(true);
    }

    // The button reports subscription changes to onFavoriteSubscriptionChanged and taps to
    // onFavoriteToggled.
    FavoritesViewBinder.setUpFavoritesButton(
        favoritesButtonBinding,
        favorite,
        this::onFavoriteSubscriptionChanged,
        this::onFavoriteToggled
    );
  }

  private void setVideoOverlay(@NonNull View videoButton, @Nullable String videoUri) {
    if (videoUri == null) {
      videoButton.setVisibility(View.GONE);
    } else {
      videoButton.setVisibility(View.VISIBLE);
      videoButton.setOnClickListener(view -> launchVideo(videoButton, videoUri, view));
    }
  }

  private Intent createShareIntent() {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_TEXT, contentCard.getAbsoluteURL());
    intent.putExtra(Intent.EXTRA_SUBJECT, contentCard.getTitle());
    return intent;
  }

  private void updateFavoriteSubscription(boolean active) {
    // While the button reports active, the favorite stream is dropped; when it turns inactive, a
    // fresh subscription is made.
    if (active) {
      if (favoriteDisposable != null) {
        favoriteDisposable.dispose();
      }
    } else {
      subscribeToFavorite();
    }
  }

  private void navigateBack() {
    Activity activity = getActivity();
    if (activity != null) {
      activity.onBackPressed();
    }
  }

  private void launchVideo(View videoButton, String videoUri, View view) {
    Intent videoIntent = com.fentevia.client.view.view.VideoPlayerActivity.createIntent(
        videoButton.getContext(),
        videoUri,
        screenTrackingId().getTrackableName(),
        VideoScreenTracker.VideoType.CONTENT_CARD,
        contentCard.getVideoMetricData(),
        contentCard.getUrn()
    );
    // Set before starting the player, so both onActivityResult and recreation through
    // onSaveInstanceState can recognize the return.
    requestCode = REQUEST_CODE;
    startActivityForResult(videoIntent, REQUEST_CODE);
  }

  /**
   * Intercepts navigation inside the card's web view; handleUri returns true on every path, so the
   * web view itself never follows a link while the fragment has a context.
   */
  private class ContentCardWebViewClient extends WebViewClient {
    private boolean handleUri(@NonNull Context context, @NonNull Uri uri) {
      // Links on this host become in-app LinkTargets; if the URI matches no target, it falls
      // through to the media and browser handling below.
      if ("deeplink.example".equals(uri.getHost())) {
        LinkTarget target = LinkTarget.fromUri(uri);

        if (target != null) {
          Intent targetIntent = target.generateIntent(context, null);
          startActivity(targetIntent);
          return true;
        }
      }

      // A playable media URL only retargets the video overlay without playing it. Any other link
      // opens through a generic web-view target with default PartialWebSettings.
      if (ExoplayerVidaMediaType.fromUri(uri) != ExoplayerVidaMediaType.INVALID) {
        setVideoOverlay(getBinding().videoPlayOverlay, uri.toString());
      } else {
        PartialWebSettings partialWebSettings = new PartialWebSettings(false,
            null,
            null,
            null,
            false
        );
        LinkTarget linkTarget = GenericWebViewActivity.getOpenBrowserLinkTarget(uri.toString(), partialWebSettings);
        Intent intent = linkTarget.generateIntent(context, null);
        startActivity(intent);
      }

      return true;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      Context context = getContext();

      if (context != null) {
        return handleUri(context, Uri.parse(url));
      } else {
        return super.shouldOverrideUrlLoading(view, url);
      }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      Context context = getContext();

      if (context != null) {
        return handleUri(context, request.getUrl());
      } else {
        return super.shouldOverrideUrlLoading(view, request);
      }
    }
  }
}
