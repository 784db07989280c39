/*
 * Shows a form where the user enters a redeem code and sends it to the server, then reports
 * success or failure in a dialog. onAttach injects paymentManager, and onCreateView wires the
 * form. In that form, isCodeEntered gates the button, showInviteCodeError flags an empty field,
 * and submitCode posts the code. All three read the same text field through binding.
 */
package com.fentevia.healthcoach.messaging

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.model.CodeUsage
import com.fentevia.client.paywall.server.PaymentManager
import com.fentevia.client.server.PostReferralCodeRequest
import com.fentevia.client.server.RequestData
import com.fentevia.client.util.FormUtil
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentRedeemCodeBinding
import javax.inject.Inject

class RedeemCodeFragment : BaseMessagingFragment<FragmentRedeemCodeBinding>(Inflater, true) {

    companion object {
        @JvmStatic
        fun newInstance() = RedeemCodeFragment()
    }

    @Inject
    lateinit var paymentManager: PaymentManager

    override val feature: String
        get() = "payments"
    override val screen: String
        get() = "redeem_code"

    override val toolbarTitle: String
        get() = getString(R.string.redeem_code)

    /**
     * Only an empty string counts as missing, so a code of just spaces passes and is sent.
     */
    private fun isCodeEntered(): Boolean = binding.redeemCodeText.text.toString().isNotEmpty()

    private fun submitCode() {
        val hostActivity = requireActivity()
        // The progress dialog is dismissed in the handler first, whatever the outcome.
        val progressDialog = UserAlert.showProgress(hostActivity, R.string.applying_code)
        PostReferralCodeRequest(binding.redeemCodeText.text.toString(), paymentManager)
            .withHandler {requestData: RequestData, codeUsage: CodeUsage? ->
                progressDialog.dismiss()
                // A non-null CodeUsage means the code was accepted; on null, the error text comes
                // from requestData instead.
                if (codeUsage != null) {
                    UserAlert.Builder(activity)
                        .setTitle(R.string.success)
                        .setMessage(R.string.redeem_code_success_message)
                        .setNeutralButtonWithCancelAction(R.string.ok) { _, _ -> dismissModal() }
                        .showSafely()
                } else {
                    UserAlert.Builder(activity)
                        .setGenericErrorWithMessage(requestData.errorMessage)
                        .showSafely()
                }
            }
            .withHighPriority(true)
            .executeAsync()
    }

    private fun showInviteCodeError() {
        if (!isCodeEntered()) {
            // The error is set only while the field is empty.
            binding.redeemCodeTextLayout.error = getString(R.string.invite_code_required)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so paymentManager is set before the later
        // lifecycle steps run.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is read only after the base onCreateView has run.
        super.onCreateView(inflater, container, savedInstanceState)
        FormUtil.setupSingleInputFormWithValidation(binding.redeemCodeTextLayout, ::showInviteCodeError, binding.redeemCodeButton, ::isCodeEntered, ::submitCode)
        return binding.root
    }

    /**
     * Matches the shape of the binding's inflate(inflater, parent, attach) so it can be passed to
     * the base constructor.
     */
    private object Inflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentRedeemCodeBinding> {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentRedeemCodeBinding {
            return FragmentRedeemCodeBinding.inflate(inflater, parent, attachToParent)
        }
    }
}
