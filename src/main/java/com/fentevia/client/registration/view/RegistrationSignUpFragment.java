/*
 * Runs a registration sign-up screen that lays out name, email, birthday, phone, zip code,
 * optional password and terms rows in a two-column grid and hands their input streams to a
 * RegistrationSignUpVM. onAttach injects dependencies. onCreateView reads the form to prefill
 * rows, builds the dialogs, adapter and layout, then creates and starts the view model. onStart
 * subscribes to the view model's outputs to write values back into rows, enable the next button
 * and show progress or error dialogs; onStop clears those subscriptions and onDestroyView disposes
 * the view model. The form must be set before the view is created, because onCreateView and
 * getScreen both read it.
 */
package com.fentevia.client.registration.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentevia.client.extensions.ActivityExtensionsKt;
import com.fentevia.client.extensions.ContextExtensionsKt;
import com.fentevia.client.extensions.DeviceScreenLayoutSize;
import com.fentevia.client.global.Injector;
import com.fentevia.client.global.RxConstants;
import com.fentevia.client.global.UserAlert;
import com.fentevia.client.global.VLog;
import com.fentevia.client.model.AuthenticationMethod;
import com.fentevia.client.model.AuthenticationValue;
import com.fentevia.client.model.EmailAddress;
import com.fentevia.client.model.Name;
import com.fentevia.client.model.Result;
import com.fentevia.client.registration.RegistrationComponent;
import com.fentevia.client.registration.model.CustomerBirthday;
import com.fentevia.client.registration.model.PartialSignUpInfo;
import com.fentevia.client.registration.model.RegistrationSignUpForm;
import com.fentevia.client.registration.model.RegistrationSignUpVM;
import com.fentevia.client.util.DynamicRecyclerAdapter;
import com.fentevia.client.util.StringFormatterUtil;
import com.fentevia.client.view.ScreenTrackingFragment;
import com.fentevia.client.view.view_holder_models.CenteredTextViewHolderModel;
import com.fentevia.client.view.view_holder_models.OnboardingTermsHolderModel;
import com.fentevia.client.view.view_holder_models.RegistrationDatePickerHolderModel;
import com.fentevia.client.view.view_holder_models.RegistrationEditTextHolderModel;
import com.fentevia.healthcoach.R;

import com.jakewharton.rxbinding3.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Supplies its feature, screen and tracking names to ScreenTrackingFragment through overridden
 * getters.
 */
public final class RegistrationSignUpFragment extends ScreenTrackingFragment {

    public static final Companion Companion = new Companion(null);
    private static final String LOG_TAG;
    /**
     * The position constants mirror the order in which onCreateView adds rows: first name 0, last
     * name 1, email 2, birthday 3, phone 4, zip code 5. The optional password row is added after
     * zip code, so its presence does not shift any of these positions; reordering rows in
     * onCreateView means updating these constants.
     */
    private static final int FIRST_NAME_POSITION = 0;
    private static final int LAST_NAME_POSITION = 1;
    private static final int PHONE_NUMBER_POSITION = 4;
    private static final int ZIP_CODE_POSITION = 5;
    private static final GridLayoutManager.SpanSizeLookup SMALL_SPAN_SIZE_LOOK_UP;
    private static final GridLayoutManager.SpanSizeLookup LARGE_SPAN_SIZE_LOOK_UP;
    private static final int ZIP_CODE_MAX_LENGTH = 5;
    private static final int PHONE_NUMBER_MAX_LENGTH = 14;
    /**
     * MAX_COLUMNS is both the grid's span count and the span of a full-width row, so a row that
     * spans 1 takes half the width.
     */
    private static final int MAX_COLUMNS = 2;

    static {
        // Used only by onError to tag logged stream errors.
        LOG_TAG = RegistrationSignUpFragment.class.getName();
        // Small screens give every row the full width.
        SMALL_SPAN_SIZE_LOOK_UP = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return MAX_COLUMNS;
            }
        };
        // Larger screens pair first/last name and phone/zip code side by side.
        LARGE_SPAN_SIZE_LOOK_UP = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Worked example on a large screen: positions 0 and 1 each return 1 and share one
                // line, position 2 (email) and position 3 (birthday) return 2 and take full lines,
                // positions 4 and 5 share a line again, and every later row, including password
                // and terms, returns 2.
                return position != FIRST_NAME_POSITION && position != LAST_NAME_POSITION
                        && position != PHONE_NUMBER_POSITION && position != ZIP_CODE_POSITION ? MAX_COLUMNS : 1;
            }
        };
    }

    /**
     * Fixed values returned by getFeature and getTrackingName.
     */
    private final String feature = "onboarding";
    private final String trackingName = "android";
    /**
     * Read by getScreen and onCreateView, so it must be non-null before either runs; the accessor
     * pair further down reads and writes it.
     */
    public RegistrationSignUpForm form;
    private AppCompatButton nextButton;
    private RegistrationDatePickerHolderModel birthdayHolderModel;
    /**
     * The phone, zip code, password, email and terms models are kept as fields because
     * setUpHandlers, run later in onStart, writes view-model values into them or listens to them;
     * the name rows stay local to onCreateView since nothing writes back to them.
     */
    private RegistrationEditTextHolderModel phoneNumberHolderModel;
    private RegistrationEditTextHolderModel zipCodeHolderModel;
    private RegistrationEditTextHolderModel passwordHolderModel;
    private RegistrationEditTextHolderModel emailHolderModel;
    private OnboardingTermsHolderModel termsHolderModel;
    /**
     * The progress dialog and the birthday error dialog are created only when getContext returns
     * non-null in onCreateView.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the most recent error dialog so the next modal state or onDestroyView can dismiss it;
     * each error state replaces it with a new dialog.
     */
    private AlertDialog errorModalHolder;
    AlertDialog birthdayErrorModalDialog;
    /**
     * Created per view in onCreateView and disposed in onDestroyView.
     */
    private RegistrationSignUpVM signUpViewModel;
    /**
     * Collects the subscriptions made in onStart; onStop empties it with clear, which leaves it
     * usable for the next onStart, whereas dispose would also cancel anything added afterwards.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Builds, without showing, a cancelable error dialog whose OK button dismisses it; callers
     * store and show it.
     */
    private final AlertDialog createErrorModal(Context activeContext, String errorMessage) {
        AlertDialog errorModal = new AlertDialog.Builder(activeContext).setTitle(R.string.error).setMessage(errorMessage)
                .setCancelable(true).setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss()).create();
        return errorModal;
    }

    /**
     * Built once per view and shown only when the modal state is SUBMITTING.
     */
    private final ProgressDialog createProgressDialog(Context activeContext) {
        ProgressDialog progressDialog = new ProgressDialog(activeContext);
        String message = activeContext.getString(R.string.creating_account);
        progressDialog.setTitle(R.string.submitting);
        progressDialog.setMessage(message);
        return progressDialog;
    }

    /**
     * Closes every dialog the fragment may be showing so each new modal state starts from a blank
     * screen; the error dialog is null-checked because none exists until the first error state.
     */
    private final void dismissModals() {
        progressDialog.dismiss();
        birthdayErrorModalDialog.dismiss();
        AlertDialog errorModal = this.errorModalHolder;
        if (errorModal != null) {
            errorModal.dismiss();
        }
    }

    /**
     * Renders one modal state. All dialogs are dismissed first, so right afterwards at most one
     * dialog is visible: INVISIBLE leaves nothing shown, SUBMITTING shows the progress dialog, and
     * each error state builds a new error dialog with its own message, stores it in
     * errorModalHolder and shows it. Any other state only dismisses.
     */
    private final void processModalState(RegistrationSignUpVM.ModalState modalState) {
        String errorMsg;
        Context activeContext;
        AlertDialog errorModal;
        this.dismissModals();
        switch (modalState) {
            case INVISIBLE:
                this.progressDialog.dismiss();
                break;
            case SUBMITTING:
                this.progressDialog.show();
                break;
            case USER_EXISTS_ERROR:
                errorMsg = this.getString(R.string.error_user_exists);
                activeContext = this.getContext();
                // When the fragment has no context, no dialog is built and errorModalHolder
                // becomes null, so the error is not shown.
                this.errorModalHolder = activeContext != null ? this.createErrorModal(activeContext, errorMsg) : null;
                errorModal = this.errorModalHolder;
                if (errorModal != null) {
                    errorModal.show();
                }
                break;
            case SERVER_ISSUE:
                errorMsg = this.getString(R.string.error_server_error);
                activeContext = this.getContext();
                this.errorModalHolder = activeContext != null ? this.createErrorModal(activeContext, errorMsg) : null;
                errorModal = this.errorModalHolder;
                if (errorModal != null) {
                    errorModal.show();
                }
                break;
            case PASSWORD_ISSUE:
                // In this case and NETWORK_ISSUE the message is read from the context itself, so
                // it is only looked up once a context exists.
                activeContext = this.getContext();
                errorModal = null;
                if (activeContext != null) {
                    errorMsg = activeContext.getString(R.string.error_on_password_requirements);
                    errorModal = this.createErrorModal(activeContext, errorMsg);
                }
                this.errorModalHolder = errorModal;
                errorModal = this.errorModalHolder;
                if (errorModal != null) {
                    errorModal.show();
                }
                break;
            case NETWORK_ISSUE:
                activeContext = this.getContext();
                errorModal = null;
                if (activeContext != null) {
                    errorMsg = activeContext.getString(R.string.error_network_error_retry_user_creation);
                    errorModal = this.createErrorModal(activeContext, errorMsg);
                }
                this.errorModalHolder = errorModal;
                errorModal = this.errorModalHolder;
                if (errorModal != null) {
                    errorModal.show();
                }
                break;
            case ERROR:
                errorMsg = this.getString(R.string.something_went_wrong);
                activeContext = this.getContext();
                this.errorModalHolder = activeContext != null ? this.createErrorModal(activeContext, errorMsg) : null;
                errorModal = this.errorModalHolder;
                if (errorModal != null) {
                    errorModal.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Wires the view model's outputs to the UI. Each stream is moved to the main thread before it
     * touches views, errors are logged through onError and completion is ignored. Every
     * subscription goes into compositeDisposable; since onStart calls this each time the fragment
     * becomes visible, the clear in onStop is what keeps subscriptions from piling up. Must run
     * after onCreateView has created the view model and holder models.
     */
    private final void setUpHandlers() {
        RegistrationSignUpVM viewModel = this.signUpViewModel;

        // Values the view model emits for phone, email, password and zip code are converted to
        // strings and written back into their rows through setupInitialStreamState.
        Observable<String> phoneNumberValues = viewModel.phoneNumberValueStream()
                .map(value -> value.toString())
                .observeOn(AndroidSchedulers.mainThread());
        // Copied into a local so the lambda keeps the holder model present at subscription time.
        RegistrationEditTextHolderModel phoneHolder = this.phoneNumberHolderModel;
        Disposable phoneDisposable = SubscribersKt.subscribeBy(phoneNumberValues,
                error -> {
                    onError((Throwable) error);
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE,
                value -> {
                    phoneHolder.setupInitialStreamState((String) value);
                    return Unit.INSTANCE;
                });

        // The next button is enabled while the view model reports true and disabled when it
        // reports false.
        Observable<Boolean> submitStatus = viewModel.submitStatus().observeOn(AndroidSchedulers.mainThread());
        Disposable submitDisposable = SubscribersKt.subscribeBy(submitStatus,
                error -> {
                    onError((Throwable) error);
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE,
                enabled -> {
                    nextButton.setEnabled((Boolean) enabled);
                    return Unit.INSTANCE;
                });

        Observable<String> emailValues = viewModel.emailValueStream()
                .map(value -> value.toString())
                .observeOn(AndroidSchedulers.mainThread());
        RegistrationEditTextHolderModel emailHolder = this.emailHolderModel;
        Disposable emailDisposable = SubscribersKt.subscribeBy(emailValues,
                error -> {
                    onError((Throwable) error);
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE,
                value -> {
                    emailHolder.setupInitialStreamState((String) value);
                    return Unit.INSTANCE;
                });

        Observable<String> passwordValues = viewModel.passwordValueStream()
                .map(value -> value.toString())
                .observeOn(AndroidSchedulers.mainThread());
        RegistrationEditTextHolderModel passwordHolder = this.passwordHolderModel;
        Disposable passwordDisposable = SubscribersKt.subscribeBy(passwordValues,
                error -> {
                    onError((Throwable) error);
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE,
                value -> {
                    passwordHolder.setupInitialStreamState((String) value);
                    return Unit.INSTANCE;
                });

        Observable<String> zipCodeValues = viewModel.zipCodeValueStream()
                .map(value -> value.toString())
                .observeOn(AndroidSchedulers.mainThread());
        RegistrationEditTextHolderModel zipHolder = this.zipCodeHolderModel;
        Disposable zipDisposable = SubscribersKt.subscribeBy(zipCodeValues,
                error -> {
                    onError((Throwable) error);
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE,
                value -> {
                    zipHolder.setupInitialStreamState((String) value);
                    return Unit.INSTANCE;
                });

        Observable<Result<CustomerBirthday>> birthdayValues = this.signUpViewModel.birthdayValueStream()
                .observeOn(AndroidSchedulers.mainThread());
        Disposable birthdayDisposable = SubscribersKt.subscribeBy(birthdayValues, error -> {
                    throw new OnErrorNotImplementedException(error);
                }, () -> Unit.INSTANCE,
                result -> {
                    // A birthday that fails validation brings up the minimum age dialog.
                    if (!(result instanceof Result.Success)) {
                        birthdayErrorModalDialog.show();
                    }
                    return Unit.INSTANCE;
                });

        // Every modal state the view model emits is rendered by processModalState, which replaces
        // any dialog currently showing.
        Observable<RegistrationSignUpVM.ModalState> modalStates = this.signUpViewModel.modalState()
                .observeOn(AndroidSchedulers.mainThread());
        Disposable modalStateDisposable = SubscribersKt.subscribeBy(modalStates,
                error -> {
                    onError((Throwable) error);
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE,
                modalState -> {
                    processModalState((RegistrationSignUpVM.ModalState) modalState);
                    return Unit.INSTANCE;
                });

        // Taps on the terms link open the terms and privacy alert for the host activity.
        Observable<Unit> termsClicks = this.termsHolderModel.termsClicked().observeOn(AndroidSchedulers.mainThread());
        Disposable termsDisposable = SubscribersKt.subscribeBy(termsClicks,
                error -> {
                    onError((Throwable) error);
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE,
                click -> {
                    UserAlert.showTermsAndPrivacy(getActivity());
                    return Unit.INSTANCE;
                });

        CompositeDisposable disposables = this.compositeDisposable;
        disposables.add(phoneDisposable);
        disposables.add(submitDisposable);
        disposables.add(emailDisposable);
        disposables.add(passwordDisposable);
        disposables.add(zipDisposable);
        disposables.add(modalStateDisposable);
        disposables.add(birthdayDisposable);
        disposables.add(termsDisposable);
    }

    @Override
    public String getFeature() {
        return this.feature;
    }

    public final RegistrationSignUpForm getForm$app_distroRelease() {
        return this.form;
    }

    @Override
    public String getScreen() {
        // Needs form to be set. Example: a form whose getFromFacebook is true reports the screen
        // "register_fb"; any other form reports "register".
        return this.form.getFromFacebook() ? "register_fb" : "register";
    }

    @Override
    public String getTrackingName() {
        return this.trackingName;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach; when the Injector has no registration component,
        // nothing is injected and fields keep their current values.
        RegistrationComponent registrationComponent = Injector.INSTANCE.getRegistrationComponent();
        if (registrationComponent != null) {
            registrationComponent.inject(this);
        }

        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Dialogs are built from the fragment's context; if it is null they stay unset.
        Context activeContext = this.getContext();
        if (activeContext != null) {
            this.progressDialog = this.createProgressDialog(activeContext);
            // Minimum age of 13 years
            String msg = activeContext.getString(R.string.registration_must_be_at_least, Integer.valueOf(13));
            this.birthdayErrorModalDialog = this.createErrorModal(activeContext, msg);
        }

        View rootView = inflater.inflate(R.layout.fragment_registration_signup_screen, container, false);
        this.nextButton = (AppCompatButton) rootView.findViewById(R.id.registration_signup_next_button);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.registration_signup_recycler_view);

        // Each prefilled value comes through a null-safe chain: if the partial info, the name or
        // its value is missing, the display string is null and the row starts empty.
        PartialSignUpInfo partialSignUpInfo = this.form.getPartialSignUpInfo();
        Name firstName = partialSignUpInfo != null ? partialSignUpInfo.getFirstName() : null;
        String firstDisplayString = firstName != null ? firstName.getValue() : null;
        String firstNameHint = inflater.getContext().getString(R.string.first_name);
        RegistrationEditTextHolderModel firstNameHolderModel = new RegistrationEditTextHolderModel(firstDisplayString,
                null, firstNameHint, 1, false, 0, null, 114, null);

        partialSignUpInfo = this.form.getPartialSignUpInfo();
        Name lastName = partialSignUpInfo != null ? partialSignUpInfo.getLastName() : null;
        String lastDisplayString = lastName != null ? lastName.getValue() : null;
        String lastNameHint = inflater.getContext().getString(R.string.last_name);
        RegistrationEditTextHolderModel lastNameHolderModel = new RegistrationEditTextHolderModel(lastDisplayString,
                null, lastNameHint, 1, false, 0, null, 114, null);

        partialSignUpInfo = this.form.getPartialSignUpInfo();
        // The email prefill comes from the authentication method's email address, the same method
        // that later supplies the password prefill.
        AuthenticationMethod authenticationMethod = partialSignUpInfo != null
                ? partialSignUpInfo.getAuthenticationMethod() : null;
        EmailAddress emailAddress = authenticationMethod != null ? authenticationMethod.getEmailAddress() : null;
        String emailDisplayString = emailAddress != null ? emailAddress.getValue() : null;
        String emailHint = inflater.getContext().getString(R.string.email_hint);
        this.emailHolderModel = new RegistrationEditTextHolderModel(emailDisplayString, null, emailHint, 33, false, 0,
                null, 114, null);

        String calendarTitle = inflater.getContext().getString(R.string.date_of_birth);
        // Passed to the date picker row as its show-calendar callback; it dismisses the keyboard
        // when the fragment still has an activity and does nothing otherwise.
        Function0<Unit> showCalendarCallback = () -> {
            FragmentActivity activity = RegistrationSignUpFragment.this.getActivity();
            if (activity != null) {
                ActivityExtensionsKt.dismissKeyboard(activity);
            }
            return Unit.INSTANCE;
        };
        this.birthdayHolderModel = new RegistrationDatePickerHolderModel(null, calendarTitle, showCalendarCallback,
                null, false, 25, null);
        // Picked dates are turned into formatted strings here, so the view model receives the
        // birthday as a string, like the other fields.
        Observable<String> birthdayStream = this.birthdayHolderModel.getDateStream()
                .map(date -> StringFormatterUtil.INSTANCE.getFormattedDateStringFromCalendarClickEvent(date));

        StringFormatterUtil util = StringFormatterUtil.INSTANCE;
        // The phone row gets formatPhoneNumber as its format callback and a 14-character limit;
        // the zip code row below gets a 5-character limit.
        Function1<CharSequence, CharSequence> tempFormatCallback = util::formatPhoneNumber;
        String phoneInputHint = inflater.getContext().getString(R.string.phone_hint);
        this.phoneNumberHolderModel = new RegistrationEditTextHolderModel(null, tempFormatCallback, phoneInputHint, 2,
                false, 0, Integer.valueOf(PHONE_NUMBER_MAX_LENGTH), 49, null);

        String zipCodeHint = inflater.getContext().getString(R.string.zip_code_hint);
        // The zip code is the last field unless a password follows it.
        int imeAction = this.form.isPasswordRequired() ? 5 : 6;
        this.zipCodeHolderModel = new RegistrationEditTextHolderModel(null, null, zipCodeHint, 2, false, imeAction,
                Integer.valueOf(ZIP_CODE_MAX_LENGTH), 19, null);

        partialSignUpInfo = this.form.getPartialSignUpInfo();
        AuthenticationMethod passwordMethod = partialSignUpInfo != null
                ? partialSignUpInfo.getAuthenticationMethod() : null;
        AuthenticationValue authenticationValue = passwordMethod != null
                ? passwordMethod.getAuthenticationValue() : null;
        String passwordDisplayString = authenticationValue != null ? authenticationValue.getAuthenticationKey() : null;
        String passwordHint = inflater.getContext().getString(R.string.password_hint);
        // The password row and its stream are always created and passed to the view model, even
        // when the row is not added to the adapter.
        this.passwordHolderModel = new RegistrationEditTextHolderModel(passwordDisplayString, null, passwordHint, 129,
                false, 6, null, 82, null);

        this.termsHolderModel = new OnboardingTermsHolderModel(false, 1, null);
        // The disclaimer is a format string filled with another string resource and shown centered
        // below the terms row.
        String docType = this.getString(R.string.format_registration_we_ask_for_this_info_desc,
                this.getString(R.string.vida_specialist));
        CenteredTextViewHolderModel datePrivacyPolicyDisclaimerModel = new CenteredTextViewHolderModel(docType);

        // Rows are added in display order, which must match the position constants used by the
        // span lookups; the password row is optional and sits after zip code.
        DynamicRecyclerAdapter adapter = new DynamicRecyclerAdapter(this.eventTracker);
        adapter.addHolderModel(firstNameHolderModel);
        adapter.addHolderModel(lastNameHolderModel);
        adapter.addHolderModel(this.emailHolderModel);
        adapter.addHolderModel(this.birthdayHolderModel);
        adapter.addHolderModel(this.phoneNumberHolderModel);
        adapter.addHolderModel(this.zipCodeHolderModel);
        if (this.form.isPasswordRequired()) {
            adapter.addHolderModel(this.passwordHolderModel);
        }
        adapter.addHolderModel(this.termsHolderModel);
        adapter.addHolderModel(datePrivacyPolicyDisclaimerModel);
        recyclerView.setAdapter(adapter);

        GridLayoutManager layoutManager = new GridLayoutManager(inflater.getContext(), MAX_COLUMNS);
        DeviceScreenLayoutSize screenLayoutSize = ContextExtensionsKt.getDeviceScreenLayoutSize(inflater.getContext());
        GridLayoutManager.SpanSizeLookup spanSizeLookup;
        // Only SMALL selects the full-width lookup; every other size value falls to the default
        // branch and uses the paired lookup.
        switch (screenLayoutSize) {
            case SMALL:
                spanSizeLookup = SMALL_SPAN_SIZE_LOOK_UP;
                break;
            default:
                spanSizeLookup = LARGE_SPAN_SIZE_LOOK_UP;
                break;
        }
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        recyclerView.setLayoutManager(layoutManager);

        // Each text stream emits only after DEBOUNCE_X_LARGE milliseconds without typing, so the
        // view model sees settled values rather than every keystroke, then converts the text to a
        // String.
        Observable<String> firstNameStream = firstNameHolderModel.getTextObservable()
                .debounce(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString);
        Observable<String> lastNameStream = lastNameHolderModel.getTextObservable()
                .debounce(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString);
        Observable<String> emailStream = this.emailHolderModel.getTextObservable()
                .debounce(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString);
        Observable<String> phoneStream = this.phoneNumberHolderModel.getTextObservable()
                .map(text -> text)
                .debounce(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString);
        Observable<String> zipCodeStream = this.zipCodeHolderModel.getTextObservable()
                .debounce(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString);
        Observable<String> passwordStream = this.passwordHolderModel.getTextObservable()
                .debounce(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString);
        // Terms checkbox changes and next-button clicks reach the view model without debounce.
        Observable<Boolean> termsCheckedStateStream = this.termsHolderModel.checkedChanges();
        Observable<Unit> nextButtonClickStream = RxView.clicks(this.nextButton);

        // The view model receives the form and every input stream; subscribe starts it and the
        // dispose in onDestroyView stops it, so one view model lives for one view.
        this.signUpViewModel = new RegistrationSignUpVM(this.form, firstNameStream, lastNameStream, emailStream,
                birthdayStream, phoneStream, zipCodeStream, passwordStream, termsCheckedStateStream,
                nextButtonClickStream);
        this.signUpViewModel.subscribe();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dialogs are null-checked because they are only created when a context was available in
        // onCreateView.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (this.errorModalHolder != null) {
            this.errorModalHolder.dismiss();
        }
        this.signUpViewModel.dispose();
    }

    public final void onError(Throwable e) {
        VLog.e(LOG_TAG, "Stream error: " + e);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Announces the enter-personal-info prompt to accessibility services each time the
        // fragment resumes.
        this.nextButton.announceForAccessibility(this.getText(R.string.announce_enter_personal_info));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Handlers are subscribed before the render signal, so the screen's outputs are already
        // wired up when screenDidRender receives true.
        this.setUpHandlers();
        screenDidRender.onNext(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The birthday dialog is closed before stopping, and the subscriptions are cleared so the
        // next onStart can subscribe afresh.
        if (this.birthdayErrorModalDialog.isShowing()) {
            this.birthdayErrorModalDialog.dismiss();
        }

        this.compositeDisposable.clear();
    }

    public final void setForm$app_distroRelease(RegistrationSignUpForm form) {
        this.form = form;
    }

    /**
     * newInstance returns a fragment with no arguments and no form, so the form must be set
     * afterwards. The marker constructor only delegates to the private one and is the one the
     * static Companion field uses.
     */
    public static final class Companion {
        public final RegistrationSignUpFragment newInstance() {
            return new RegistrationSignUpFragment();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
