/*
 * Lets the user search for a paying organization (a Partner) and then moves on to the next
 * eligibility screen or to an error screen. onCreateView builds EligibilityOrgSearchViewModel from
 * debounced search text and retry clicks, and may preselect a partner whose uuid came in the
 * activity intent. onStart asks the shared EligibilityContainerViewModel for the next screen.
 * onResume subscribes to the partner list, the next-screen result and the GraphQL error stream.
 * The error code of the first GraphQL error picks the destination, and the intent's partner uuid
 * is blanked once a result arrives.
 */
package com.fentevia.client.onboarding.orgsearch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.fentevia.client.Apollo.GraphQLErrors
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.observeChangesOnMainThread
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.showKeyboard
import com.fentevia.client.global.Injector
import com.fentevia.client.global.Mockable
import com.fentevia.client.global.RxConstants
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Result
import com.fentevia.client.onboarding.EligibilityContainerViewModel
import com.fentevia.client.onboarding.OnboardingManager
import com.fentevia.client.onboarding.model.Partner
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.logError
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaApplication
import com.fentevia.healthcoach.databinding.FragmentEligibilityOrgSearchBinding
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Mockable
class EligibilityOrgSearchFragment :
    OnboardingHeaderFragment<FragmentEligibilityOrgSearchBinding>(
        FragmentEligibilityOrgSearchBinding::inflate
    ) {

    /**
     * The feature and screen strings identify this screen to the base header fragment.
     */
    override val feature: String
        get() = "eligibility"

    override val screen: String
        get() = "paying_org_search"

    @Inject
    lateinit var onboardingManager: OnboardingManager

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var eligibilityContainerViewModel: EligibilityContainerViewModel

    private lateinit var viewModel: EligibilityOrgSearchViewModel

    internal lateinit var partnersAdapter: DynamicRecyclerAdapter

    /**
     * Built once on first access; it stays null for the fragment's life if there was no context at
     * that moment, so every use goes through ?.
     */
    private val spinnerDialog: VidaSpinnerDialog? by lazy {
        context?.let { VidaSpinnerDialog(it) }
    }

    @Inject
    lateinit var vidaApplication: VidaApplication
    /**
     * Read from the intent in onCreateView and passed to selectNextScreen in onStart, which runs
     * after onCreateView.
     */
    private var partnerUuid: String? = null

    /**
     * The title and the up button depend on the same flag in opposite ways: with bypass on, there
     * is a title and no up button.
     */
    override fun getTitle(context: Context): String? =
        if (onboardingManager.isBypassConsumerFlowEnabled()) {
            context.getString(R.string.eligibility_org_search_title)
        } else {
            null
        }

    /**
     * Reads only the first error, so errorList must not be empty or first() throws. If extensions
     * is missing or is not a LinkedHashMap, the code becomes "Unknown". For example, extensions
     * {code=NotFound_EID_DOB} with message m gives ("NotFound_EID_DOB", m). getValue throws if the
     * map exists but has no "code" key.
     */
    private fun getErrorCodeAndMessage(apolloErrors: GraphQLErrors): Pair<String, String?> =
        apolloErrors.errorList.first().run {
            val extensions = customAttributes["extensions"] as? LinkedHashMap<String, String>
            val code = extensions?.getValue("code") ?: "Unknown"
            code to message
        }

    override val showUpButton: Boolean
        get() = !onboardingManager.isBypassConsumerFlowEnabled()

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the injected managers are set before any
        // base-class code runs. The adapter is created after super.onAttach, using the
        // eventTracker passed to it.
        Injector.getEligibilityComponent().inject(this)
        super.onAttach(context)
        partnersAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // An empty string is treated the same as a missing extra. That lets the observers in
        // onResume disable preselection by overwriting the extra with "".
        partnerUuid =
            requireActivity().intent.extras?.getString("PARTNER_UUID_INTENT_DATA_KEY")
        // With a preselected partner, the search input, status and description are hidden and only
        // the spinner stays visible.
        if (partnerUuid != null && partnerUuid != "") {
            contentBinding.eligibilityOrgSearchInputLayout.visibility = View.INVISIBLE
            contentBinding.eligibilityOrgSearchStatus.visibility = View.INVISIBLE
            contentBinding.eligibilityOrgSearchSpinner.visibility = View.INVISIBLE
            contentBinding.eligibilityOrgSearchDescription.visibility = View.INVISIBLE
            contentBinding.eligibilityOrgSearchSpinner.visibility = View.VISIBLE
        }
        // Only the text that stays unchanged for RxConstants.DEBOUNCE_LARGE milliseconds reaches
        // the view model.
        val searchTerms = contentBinding.eligibilityOrgSearchInput.textChanges()
            .debounce(RxConstants.DEBOUNCE_LARGE, TimeUnit.MILLISECONDS)
            .map { t: CharSequence -> t.toString() }
        val retryClicks = contentBinding.eligibilityOrgSearchRetry.clicks()

        // A new view model is created and subscribed for each view. onDestroyView disposes it.
        viewModel = EligibilityOrgSearchViewModel(onboardingManager, searchTerms, retryClicks)
            .also(EligibilityOrgSearchViewModel::subscribe)

        // Preselect the partner passed in through the activity intent
        partnerUuid?.let {
            // If no partner matches the uuid, nothing is selected and the normal search stays in
            // place.
            val partner = onboardingManager.getSelectedPartner(it)

            partner?.let {
                eligibilityContainerViewModel.selectPartner(it)
            }
        }
        with(contentBinding) {
            with(eligibilityOrgSearchRecyclerView) {
                adapter = partnersAdapter
            }
        }.also {
            // Returns the root of the outer binding, not contentBinding, so the header fragment's
            // layout wraps the content.
            return binding.root
        }
    }

    override fun onDestroyView() {
        // Teardown runs before super.onDestroyView, while contentBinding is still usable.
        contentBinding.eligibilityOrgSearchRecyclerView.dispose()
        spinnerDialog?.hideDialog()
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val intent = requireActivity().intent
        contentBinding.eligibilityOrgSearchInput.showKeyboard()

        // Stream errors are only logged and leave the UI unchanged. Result values go to
        // handlePartnersList.
        onResumeDisposables += viewModel.partners.observeOnMainThread().subscribeBy(

            onError = { error ->
                logError(error)
            },
            onNext =::handlePartnersList
        )

        // The first bind branch hides the spinner, blanks the intent extra and navigates. The
        // second shows the spinner dialog. The third hides it and shows a toast.
        onResumeDisposables += eligibilityContainerViewModel.nextScreen.observeChangesOnMainThread()
            .subscribeBy(
                onError = { error ->
                    logScreenErrorWithUi(error)
                },
                onNext = {
                    it.bind(
                        { nextDirection ->
                            spinnerDialog?.hideDialog()
                            // Blanking the extra means a later onCreateView reads "" and does not
                            // preselect the partner again.
                            intent.putExtra("PARTNER_UUID_INTENT_DATA_KEY", "")
                            findNavController().navigate(nextDirection)
                        },
                        {
                            spinnerDialog?.showDialog()
                        },
                        { error ->
                            logScreenErrorWithUi(error)
                        }
                    )
                }
            )
        // Each error item is destructured into the GraphQL errors and the partner they concern,
        // and the partner affects the arguments of some destinations.
        onResumeDisposables += eligibilityContainerViewModel.nextScreenError.observeChangesOnMainThread()
            .subscribeBy(
                onError = { error ->
                    logScreenErrorWithUi(error)
                },
                onNext = { (errors: GraphQLErrors, partner: Partner) ->
                    spinnerDialog?.hideDialog()
                    val (errorCode, errorMessage) = getErrorCodeAndMessage(errors)

                    intent.putExtra("PARTNER_UUID_INTENT_DATA_KEY", "")
                    navigateUsingErrorCode(errorCode, errorMessage, partner)
                }
            )
    }

    override fun onStart() {
        super.onStart()
        eligibilityContainerViewModel.selectNextScreen(partnerUuid)
    }

    /**
     * The three bind branches set a full visibility state for the list, empty state, spinner,
     * retry button, description and status. The second branch shows only the spinner, and the
     * third shows the retry button with an error status.
     */
    private fun handlePartnersList(partnersResult: Result<List<Partner>>) {
        with(contentBinding) {
            partnersResult.bind(
                { partners ->
                    if (partners.isEmpty()) {

                        eligibilityOrgSearchRecyclerView.visibility = View.GONE
                        eligibilityOrgSearchEmptyState.visibility = View.VISIBLE
                        eligibilityOrgSearchSpinner.visibility = View.GONE
                        eligibilityOrgSearchRetry.visibility = View.GONE
                        // The same length check drives three views. For example, typing "a" with
                        // no results shows the description, while "ab" hides it and shows the
                        // no-results status.
                        eligibilityOrgSearchDescription.visibility =
                            if (eligibilityOrgSearchInput.text.toString().length > 1) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        eligibilityOrgSearchStatus.visibility =
                            if (eligibilityOrgSearchInput.text.toString().length > 1) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        if (eligibilityOrgSearchInput.text.toString().length > 1) {
                            eligibilityOrgSearchStatus.text =
                                getString(R.string.partner_search_no_results)
                        }
                    } else {
                        eligibilityOrgSearchRecyclerView.visibility = View.VISIBLE
                        eligibilityOrgSearchEmptyState.visibility = View.GONE
                        eligibilityOrgSearchStatus.visibility = View.GONE
                        // Each row receives selectPartner as its callback, which ties a row choice
                        // to the shared container view model.
                        partnersAdapter.updateHolderModels(partners.map {
                            EligibilityOrgHolderModel(it, eligibilityContainerViewModel::selectPartner)
                        })
                    }
                },
                {
                    eligibilityOrgSearchRecyclerView.visibility = View.GONE
                    eligibilityOrgSearchEmptyState.visibility = View.VISIBLE
                    eligibilityOrgSearchSpinner.visibility = View.VISIBLE
                    eligibilityOrgSearchRetry.visibility = View.GONE
                    eligibilityOrgSearchDescription.visibility = View.GONE
                    eligibilityOrgSearchStatus.visibility = View.GONE
                },
                { error ->
                    eligibilityOrgSearchRecyclerView.visibility = View.GONE
                    eligibilityOrgSearchEmptyState.visibility = View.VISIBLE
                    eligibilityOrgSearchSpinner.visibility = View.GONE
                    eligibilityOrgSearchRetry.visibility = View.VISIBLE
                    eligibilityOrgSearchDescription.visibility = View.GONE
                    eligibilityOrgSearchStatus.visibility = View.VISIBLE
                    eligibilityOrgSearchStatus.text = getString(R.string.error_has_occurred_retry)
                    // this@with names the binding as the receiver given to logError.
                    this@with.logError(error)
                }
            )
        }
    }

    /**
     * Used for stream failures and failed next-screen results. It hides the spinner, shows a
     * generic network toast and logs the error.
     */
    internal fun logScreenErrorWithUi(error: Throwable) {
        spinnerDialog?.hideDialog()
        Toast.makeText(context, R.string.generic_network_error_message, Toast.LENGTH_SHORT).show()
        logError(error)
    }

    /**
     * Need to navigate to proper fragments when any graphql error is present.
     */
    private fun navigateUsingErrorCode(errorCode: String, errorMessage: String?, partner: Partner) {
        // Codes not listed here, including "Unknown" from getErrorCodeAndMessage, fall back to the
        // primary check failed screen. "Eligibility_Terminated" and "EligibilityCheckForbidden"
        // show the server message as a toast and do not navigate.
        val navigateTo = when (errorCode) {
            "NotFound_PayingOrganization" -> {
                EligibilityOrgSearchFragmentDirections.actionEligibilityOrgNotFound()
            }
            "NotFound_EID_DOB" -> {
                EligibilityOrgSearchFragmentDirections.actionEligibilityPrimaryCheckFailed()
            }
            "Eligibility_Terminated" -> {
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                null
            }
            "NotFound_FN_LN_DOB" -> {
                // The EID option is removed only when the partner's eligibilityCheckFields is
                // exactly "FN_LN_DOB".
                EligibilityOrgSearchFragmentDirections.actionEligibilityPrimaryCheckFailed()
                    .setRemoveEidOption(
                        partner.eligibilityCheckFields == "FN_LN_DOB"
                    )
            }
            "DoesNotSupport_EligibilityCheck" -> {
                EligibilityOrgSearchFragmentDirections.actionEligibilityFoundOrgWithoutEligibilityFile()
            }
            ERROR_CODE_EXCEEDED_MAX_CHECK -> {
                // The code is passed on so the destination can tell this case apart from other
                // primary check failures.
                EligibilityOrgSearchFragmentDirections.actionEligibilityPrimaryCheckFailed()
                    .setErrorCode(errorCode)
            }
            "EligibilityCheckForbidden" -> {
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                null
            }
            else -> EligibilityOrgSearchFragmentDirections.actionEligibilityPrimaryCheckFailed()
        }
        // Navigation is skipped when the view is gone, because findNavController needs the
        // fragment to be attached to a view.
        if (view != null && navigateTo != null) {
            findNavController().navigate(navigateTo)
        }
    }

    companion object {

        /**
         * This is the only code referenced through a constant, and it is also passed on as a
         * navigation argument.
         */
        private const val ERROR_CODE_EXCEEDED_MAX_CHECK = "Exceed_Max_Check"

        @JvmStatic
        fun newInstance(): EligibilityOrgSearchFragment {
            return EligibilityOrgSearchFragment()
        }
    }
}
