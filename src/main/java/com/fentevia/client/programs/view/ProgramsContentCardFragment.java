/*
 * Shows one content card of a program unit: an optional image, a video launcher, a title, an HTML
 * body and an embedded survey question group. newInstance packs the card, its unique content id,
 * the unit's resource URI and the editable flag into the arguments bundle, and onCreateView reads
 * them back. Dependencies are injected in onAttach, before onCreateView uses imageLoader and
 * programsManager. Survey answers are loaded from programsManager under the unique content id when
 * the view is built and written back under the same key in onStop or through saveResponses.
 * isValidResponses lets a caller check that required questions are answered.
 */
package com.fentevia.client.programs.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.VideoScreenTracker;
import com.fentevia.client.global.Injector;
import com.fentevia.client.model.ContentCard;
import com.fentevia.client.model.PartialWebSettings;
import com.fentevia.client.model.QuestionGroup;
import com.fentevia.client.model.SurveyCustomerResponse;
import com.fentevia.client.model.SurveyQuestion;
import com.fentevia.client.model.SurveyQuestionGroup;
import com.fentevia.client.navigation.LinkTarget;
import com.fentevia.client.programs.manager.ProgramsManager;
import com.fentevia.client.programs.model.ProgramUnitInstanceClient;
import com.fentevia.client.util.CustomTabsHelper;
import com.fentevia.client.view.ScreenTrackingFragment;
import com.fentevia.client.view.view.VideoPlayerActivity;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.survey.QuestionGroupFragment;
import com.fentevia.healthcoach.survey.SurveyEditHandler;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public class ProgramsContentCardFragment extends ScreenTrackingFragment<ViewBinding> implements SurveyEditHandler {
    public static final String LOG_TAG = ProgramsContentCardFragment.class.getSimpleName();

    /**
     * Argument keys shared by newInstance, which writes them, and onCreateView, which reads them.
     * Changing one string without the other loses that argument.
     */
    private static final String CONTENT_CARD_BUNDLE_KEY = "com.fentevia.content_card";
    private static final String PROGRAM_UNIT_INSTANCE_RESOURCE_ID_BUNDLE_KEY = "com.fentevia.program_unit_instance";
    private static final String UNIQUE_CONTENT_ID_BUNDLE_KEY = "com.fentevia.unique_content_id";
    private static final String QUESTIONS_EDITABLE = "com.fentevia.questions_editable";

    @Inject
    ImageLoader imageLoader;

    @Inject
    ProgramsManager programsManager;

    /**
     * Set in onCreateView and used as the storage key for both loading and saving survey
     * responses.
     */
    private String uniqueContentId;
    /**
     * Stays null when the card has no question group, and every survey method treats null as
     * "nothing to validate or save".
     */
    private QuestionGroupFragment questionGroupFragment;

    @NonNull
    @Override
    public String getFeature() {
        return "content";
    }

    @NonNull
    @Override
    public String getScreen() {
        // Also passed to VideoPlayerActivity as the screen name when the card's video is opened.
        return "lesson_details";
    }

    /**
     * The index must be valid for the unit's content card list, or get throws. The card itself is
     * stored as a Serializable, which is why onCreateView casts it back to ContentCard.
     */
    public static ProgramsContentCardFragment newInstance(ProgramUnitInstanceClient programUnitInstanceResource, int contentCardIndex) {
        final List<ContentCard> contentCardList = programUnitInstanceResource.getContentCardList();
        final Bundle arguments = new Bundle();
        arguments.putSerializable(CONTENT_CARD_BUNDLE_KEY, contentCardList.get(contentCardIndex));
        arguments.putString(UNIQUE_CONTENT_ID_BUNDLE_KEY, programUnitInstanceResource.uniqueContentId(contentCardIndex));
        arguments.putString(PROGRAM_UNIT_INSTANCE_RESOURCE_ID_BUNDLE_KEY, programUnitInstanceResource.getResourceURI());
        arguments.putBoolean(QUESTIONS_EDITABLE, programUnitInstanceResource.isQuestionsEditable());

        ProgramsContentCardFragment frag = new ProgramsContentCardFragment();
        frag.setArguments(arguments);

        return frag;
    }

    /**
     * Returns false only when some question marked response-required has no response with an
     * answer choice or non-empty free text. It returns true when there is no question group, or
     * when the responses or questions are null. Example: a required question Q whose only response
     * has no choice and free text "" makes any() false, so the method returns false. Each required
     * question scans the full response list.
     */
    public boolean isValidResponses() {
        if (questionGroupFragment != null) {
            List<SurveyCustomerResponse> responses = questionGroupFragment.getResponses();
            if (responses != null) {
                List<SurveyQuestion> questions = questionGroupFragment.getGroup().getQuestions();
                if (questions != null) {
                    for (SurveyQuestion q : questions) {
                        if (q.isResponseRequired()) {
                            // A required question needs at least one answered response
                            List<SurveyCustomerResponse> filteredResponses = CollectionsKt.filter(responses, response -> q.equals(response.getQuestion()));
                            if (!CollectionsKt.any(filteredResponses, response -> response.getAnswerChoice() != null || !TextUtils.isEmpty(response.getFreeResponse()))) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection runs before super.onAttach, so the injected fields are already set by the time
        // the superclass attach code runs.
        Injector.INSTANCE.getProgramComponent().inject(this);

        super.onAttach(context);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass result is discarded, and this fragment inflates and returns its own
        // layout.
        super.onCreateView(inflater, container, savedInstanceState);

        final View rootView = inflater.inflate(R.layout.fragment_programs_content_card, container, false);

        // getArguments() is assumed non-null here, which holds only for fragments built through
        // newInstance.
        uniqueContentId = getArguments().getString(UNIQUE_CONTENT_ID_BUNDLE_KEY);
        final String programUnitInstanceResourceId = getArguments().getString(PROGRAM_UNIT_INSTANCE_RESOURCE_ID_BUNDLE_KEY);

        final ContentCard contentCard = (ContentCard) getArguments().getSerializable(CONTENT_CARD_BUNDLE_KEY);

        if (contentCard.getImage() != null) {
            ImageView imageView = rootView.findViewById(R.id.programs_content_card_image);
            // The image view keeps its layout default when the card has no image.
            imageLoader.load(contentCard.getImage(), imageView, R.drawable.photo_default, R.drawable.photo_default);
        }

        if (contentCard.getVideoURI() != null) {
            View overlay = rootView.findViewById(R.id.video_play_overlay);
            overlay.setVisibility(View.VISIBLE);
            // The click handler checks the context and video URI again, because the fragment may
            // have been detached by the time of the click and getContext() would then return null.
            overlay.setOnClickListener(click -> {
                Context context = getContext();
                if (context != null && contentCard.getVideoURI() != null) {
                    startActivity(VideoPlayerActivity.createIntent(
                        context,
                        contentCard.getVideoURI(),
                        getScreen(),
                        VideoScreenTracker.VideoType.CONTENT_CARD,
                        contentCard.getVideoMetricData(),
                        contentCard.getUrn()));
                }
            });
        }

        if (!TextUtils.isEmpty(contentCard.getTitle())) {
            TextView title = rootView.findViewById(R.id.programs_content_card_title);
            title.setText(contentCard.getTitle());
            title.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(contentCard.getBody())) {
            WebView webView = rootView.findViewById(R.id.programs_content_card_body);
            // Prepends a style rule that zeroes the body margin and padding, so the HTML lines up
            // with the native views around it.
            String bodyText = "<style>body{margin: 0; padding:0;}</style>" + contentCard.getBody();
            webView.loadData(bodyText, "text/html; charset=utf-8", "UTF-8");
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    Context context = view.getContext();
                    Uri uri = request.getUrl();

                    // In-app deep links are routed to their screen
                    if ("links.example".equals(uri.getHost())) {
                        LinkTarget target = LinkTarget.fromUri(uri);
                        if (target != null) {
                            Intent intent = target.generateIntent(context, null);
                            startActivity(intent);
                            return true;
                        }
                    }

                    // A Custom Tab opens only when CustomTabsHelper reports a package. When no
                    // package is found, or the launch throws ActivityNotFoundException, control
                    // reaches the in-app browser fallback below.
                    try {
                        String packageName = CustomTabsHelper.getPackageNameToUse(context);
                        if (packageName != null) {
                            CustomTabsIntent.Builder customTabsBuilder = new CustomTabsIntent.Builder();
                            customTabsBuilder.setToolbarColor(ContextCompat.getColor(context, R.color.blue_secondary));
                            customTabsBuilder.setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.blue_secondary));
                            customTabsBuilder.addDefaultShareMenuItem();
                            CustomTabsIntent customTabsIntent = customTabsBuilder.build();
                            customTabsIntent.intent.setPackage(packageName);
                            customTabsIntent.launchUrl(context, uri);
                            return true;
                        }
                    } catch (ActivityNotFoundException ignore) {
                    }

                    // No custom tabs available: fall back to the in-app browser
                    LinkTarget defaultTarget = new LinkTarget.OpenBrowser(
                            uri.toString(),
                            false,
                            new PartialWebSettings(true, null, true, null, false)
                    );
                    Intent intent = defaultTarget.generateIntent(context, null);
                    startActivity(intent);

                    return true;
                }
            });

            webView.setVisibility(View.VISIBLE);
        }

        // Saved responses for this card are looked up by uniqueContentId, the same key
        // saveResponses writes to, so answers survive the view being rebuilt.
        SurveyQuestionGroup questionGroup = contentCard.getQuestionGroup();
        if (questionGroup != null) {
            List<SurveyCustomerResponse> responses = programsManager.getResponses(uniqueContentId);
            boolean editable = getArguments().getBoolean(QUESTIONS_EDITABLE);
            questionGroupFragment = QuestionGroupFragment.newInstance(new QuestionGroup(programUnitInstanceResourceId, questionGroup, responses, editable), true);
            // Each onCreateView builds a new child fragment that replaces whatever occupies the
            // placeholder, and the field is pointed at the new one.
            getChildFragmentManager().beginTransaction().replace(R.id.question_group_fragment_placeholder, questionGroupFragment).commit();
        }

        return rootView;
    }

    @Override
    public void onStop() {
        // Saves before super.onStop, while the child fragment's responses can still be read.
        saveResponses();
        super.onStop();
    }

    /**
     * Public so a host screen can save before the fragment stops. It does nothing when the card
     * has no question group, and otherwise overwrites the stored responses for uniqueContentId
     * with the current ones.
     */
    public void saveResponses() {
        if (questionGroupFragment == null) {
            return;
        }

        List<SurveyCustomerResponse> responses = questionGroupFragment.getResponses();
        programsManager.saveResponses(uniqueContentId, responses);
    }

    @Override
    public void onAllowedActionsUpdated() {

    }
}
