/*
 * Shows the behaviors of one program, passed in the fragment arguments, as a list and forwards the
 * user's pick to the shared programs container state. Dependencies are injected in onAttach, and
 * onCreateView builds the view model from the program and calls its subscribe. onResume then
 * attaches two main-thread subscriptions: the behaviors stream drives the list adapter (a loading
 * row, the items, or an empty list on error), and the selected-behavior stream drives the saving
 * dialog and navigation. List row clicks go into behaviorClicks, which the view model is given;
 * subscriptions are cleared in onPause and the view model is disposed in onDestroyView.
 */
package com.fentevia.client.programs.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.api.Error;
import com.fentevia.client.Apollo.GraphQLErrors;
import com.fentevia.client.dagger.ActivityComponentProvider;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.extensions.ActivityExtensionsKt;
import com.fentevia.client.global.VLog;
import com.fentevia.client.habit.model.Behavior;
import com.fentevia.client.habit.model.Program;
import com.fentevia.client.programs.NewProgramsComponent;
import com.fentevia.client.programs.manager.ProgramsRxManager;
import com.fentevia.client.programs.model.ProgramsContainerState;
import com.fentevia.client.programs.viewmodel.BehaviorSelectionViewModel;
import com.fentevia.client.util.DynamicRecyclerAdapter;
import com.fentevia.client.util.VidaSpinnerDialog;
import com.fentevia.client.util.VidaToastHelper;
import com.fentevia.client.view.ScreenTrackingFragment;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.databinding.FragmentBehaviorSelectionBinding;

import java.io.Serializable;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.subjects.PublishSubject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class BehaviorSelectionFragment extends ScreenTrackingFragment {
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Package-visible so each row's click forwarder can push into it. A PublishSubject delivers
     * only to its current subscribers, so a click emitted while nothing is subscribed is dropped.
     */
    final PublishSubject<Behavior> behaviorClicks = PublishSubject.create();
    private FragmentBehaviorSelectionBinding binding;
    /**
     * Built on first use and then reused; if the fragment has no context at that moment the lazy
     * value is null and stays null, which is why every caller null-checks it.
     */
    private final Lazy<VidaSpinnerDialog> savingDialogDelegate = LazyKt.lazy(new Function0<VidaSpinnerDialog>() {
        @Override
        public VidaSpinnerDialog invoke() {
            Context context = BehaviorSelectionFragment.this.getContext();
            return context != null ? new VidaSpinnerDialog(context) : null;
        }
    });
    /**
     * Analytics identifiers returned by the ScreenTrackingFragment overrides below.
     */
    private final String feature = "onboarding";
    private final String screen = "program_welcome";
    private final String trackingName = "android";
    /**
     * Created in onAttach and attached to the RecyclerView in onCreateView; the binder, loading
     * and error callbacks each give it a new row list.
     */
    DynamicRecyclerAdapter behaviorsAdapter;
    public ImageLoader imageLoader;
    public ProgramsRxManager programRxManager;
    public ProgramsContainerState programsContainerState;
    public VidaToastHelper vidaToastHelper;
    /**
     * Assigned only when the arguments hold a Program; onResume, onDestroyView and
     * SelectedBehaviorAction use it without a check, so the fragment must be created through
     * newInstance with a program.
     */
    BehaviorSelectionViewModel viewModel;

    public static final Companion Companion = new Companion();
    private static final String KEY_PROGRAM = "KEY_PROGRAM";
    private static final String LOG_TAG = BehaviorSelectionFragment.class.getName();

    public static final class Companion {
        /**
         * Stores the program as a Serializable in the arguments bundle, which onCreateView reads
         * back under KEY_PROGRAM.
         */
        public final BehaviorSelectionFragment newInstance(Program program) {
            BehaviorSelectionFragment fragment = new BehaviorSelectionFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEY_PROGRAM, program);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }
    }

    @Override
    public String getFeature() {
        return this.feature;
    }

    @Override
    public String getScreen() {
        return this.screen;
    }

    @Override
    public String getTrackingName() {
        return this.trackingName;
    }

    public final ImageLoader getImageLoader() {
        return this.imageLoader;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public final ProgramsRxManager getProgramRxManager() {
        return this.programRxManager;
    }

    public final void setProgramRxManager(ProgramsRxManager programRxManager) {
        this.programRxManager = programRxManager;
    }

    public final ProgramsContainerState getProgramsContainerState() {
        return this.programsContainerState;
    }

    public final void setProgramsContainerState(ProgramsContainerState programsContainerState) {
        this.programsContainerState = programsContainerState;
    }

    public final VidaToastHelper getVidaToastHelper() {
        return this.vidaToastHelper;
    }

    public final void setVidaToastHelper(VidaToastHelper vidaToastHelper) {
        this.vidaToastHelper = vidaToastHelper;
    }

    final VidaSpinnerDialog getSavingDialog() {
        return this.savingDialogDelegate.getValue();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach and only when the hosting activity provides a
        // component, which is cast to NewProgramsComponent; without it the public fields below
        // stay null.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActivityComponentProvider provider = activity instanceof ActivityComponentProvider ? (ActivityComponentProvider) activity : null;
            if (provider != null) {
                NewProgramsComponent component = (NewProgramsComponent) provider.getComponent();
                if (component != null) {
                    component.inject(this);
                }
            }
        }
        super.onAttach(context);
        // Built after super.onAttach, using the eventTracker inherited from
        // ScreenTrackingFragment.
        this.behaviorsAdapter = new DynamicRecyclerAdapter(this.eventTracker);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentBehaviorSelectionBinding.inflate(inflater, container, false);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActivityExtensionsKt.setupToolbarView(activity, this.binding.behaviorSelectionToolbar, true);
        }
        // The toolbar's navigation icon sends back navigation to the shared container state
        // instead of the activity.
        this.binding.behaviorSelectionToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BehaviorSelectionFragment.this.getProgramsContainerState().onBackPressed();
            }
        });
        RecyclerView listBehaviorHolderModels = this.binding.behaviorSelectionBehaviorsContainer;
        listBehaviorHolderModels.setAdapter(this.behaviorsAdapter);
        Bundle arguments = getArguments();
        // A missing bundle, a missing key or a value of another type all give null; then no view
        // model is created and the icon and title stay unset.
        Serializable serializable = arguments != null ? arguments.getSerializable(KEY_PROGRAM) : null;
        Program program = serializable instanceof Program ? (Program) serializable : null;
        if (program != null) {
            // The view model receives the click subject, and its subscribe is called here, before
            // onResume attaches the UI subscriptions to its streams.
            this.viewModel = new BehaviorSelectionViewModel(this.programRxManager, program, this.behaviorClicks);
            this.imageLoader.load(program.getIcon().getValue(), this.binding.behaviorSelectionProgramIcon);
            this.viewModel.subscribe();
            TextView programName = this.binding.behaviorSelectionProgramName;
            programName.setText(program.getTitle());
        }
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the subscribe call in onCreateView, once per created view.
        this.viewModel.dispose();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Emits true on the inherited screenDidRender subject each time the fragment starts.
        this.screenDidRender.onNext(Boolean.valueOf(true));
        Activity activity = getActivity();
        Window window = activity != null ? activity.getWindow() : null;
        if (window != null) {
            // Drop the translucent status bar while this screen is visible
            window.clearFlags(67108864);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Activity activity = getActivity();
        Window window = activity != null ? activity.getWindow() : null;
        if (window != null) {
            // Adds back the window flag cleared in onStart, so leaving this screen returns the
            // activity window to its former state.
            window.addFlags(67108864);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clear rather than dispose, so the same CompositeDisposable can take the new
        // subscriptions added in the next onResume.
        this.disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both streams are observed on the main thread because their handlers touch the adapter,
        // dialog and toasts. Each Result goes to BehaviorsHandler or SelectedBehaviorHandler, a
        // stream-level error goes to logError, and completion does nothing.
        this.disposables.addAll(
                SubscribersKt.subscribeBy(this.viewModel.getBehaviors().observeOn(AndroidSchedulers.mainThread()), new BehaviorsErrorLogger(this), () -> Unit.INSTANCE, new BehaviorsHandler(this)),
                SubscribersKt.subscribeBy(this.viewModel.getSelectedBehavior().observeOn(AndroidSchedulers.mainThread()), new SelectedBehaviorErrorLogger(this), () -> Unit.INSTANCE, new SelectedBehaviorHandler(this)));
    }

    /**
     * Toasts the first GraphQL error message when the error is a GraphQLErrors whose list is
     * non-empty and whose first entry has a message; in any other case, such as an IOException or
     * an empty error list, the toast reads Network Error. The full error is logged either way.
     */
    final void logError(Throwable error) {
        Object error2 = error;
        if (!(error2 instanceof GraphQLErrors)) {
            error2 = null;
        }
        GraphQLErrors graphQLErrors = (GraphQLErrors) error2;
        List<Error> errorList;
        Error firstError;
        String message;
        if (graphQLErrors == null || (errorList = graphQLErrors.getErrorList()) == null
                || (firstError = CollectionsKt.firstOrNull(errorList)) == null || (message = firstError.message()) == null) {
            message = "Network Error";
        }
        this.vidaToastHelper.showToast(message, 0);
        VLog.e(LOG_TAG, "Stream error " + error, error);
    }
}
