/*
 * Shows a dialog for adding a medication on a date passed in the fragment arguments. onCreate
 * builds an empty Medication for that date and a view model that fills the list and reports
 * validity back through invoke, which turns the add button on or off. Clicking add posts the
 * medication. On success the returned tasks go to the task manager and the dialog closes; on
 * failure a toast shows the error. Create it with newInstance so the date argument exists.
 */
package com.fentevia.client.customertasks.medication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentevia.client.customertasks.server.CustomerTaskManager
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.extensions.dispose
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.server.ApiResponseHandler
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.util.DateUtil
import com.fentevia.healthcoach.R
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * Implements the (Boolean, Medication?) -> Unit function type so it can pass itself to
 * AddMedicationVM as the validity callback.
 */
class AddMedicationDialogFragment : DialogFragment(), (Boolean, Medication?) -> Unit {
    private lateinit var date: LocalDate
    private lateinit var mViewModel: AddMedicationVM

    @Inject
    lateinit var customerTaskManager: CustomerTaskManager

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var rootView: View
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAddMedicationButton: Button
    private lateinit var mCloseImageView: AppCompatImageView
    private lateinit var mSubtitleTextView: AppCompatTextView

    private fun saveMedication(medication: Medication) {
        // Returns without saving if the fragment is no longer attached to an activity.
        val activity = activity ?: return

        val progressDialog = UserAlert.showProgress(activity, R.string.saving)

        // This local shadows the date field, so the returned tasks are added under today's date
        // and not under the dialog's date.
        val date = DateUtil.getLocalDateNow()
        // Here medication is the server's response, which shadows the parameter; it is null when
        // the request failed.
        val medicationResponseHandler = ApiResponseHandler<Medication> { requestData, medication ->
            progressDialog.dismiss()
            if (medication != null) {
                customerTaskManager.addCustomerTasks(medication.tasks, date)
                // Copied to a local so the null check smart-casts the dialog property.
                val dialog = dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            } else {
                AndroidUtil.showToast(activity, requestData.errorMessage)
            }
        }

        val postMedicationRequest = PostMedicationRequest(medication)
        // Runs asynchronously, and the handler above runs once the response arrives.
        postMedicationRequest.withHandler(medicationResponseHandler).withHighPriority(true).executeAsync()
    }

    // Called by the view model whenever the medication's validity changes.
    override fun invoke(isValidMedication: Boolean, medication: Medication?) {
        // The button starts disabled in onCreateView and follows each validity report after that.
        mAddMedicationButton.isEnabled = isValidMedication
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Injector.getVidaComponent().inject(this)

        // newInstance always sets arguments. Without them, date and mViewModel stay unset, and
        // onCreateView's first read of date throws UninitializedPropertyAccessException.
        val bundle = arguments
        if (bundle != null) {
            date = bundle.getSerializable(ARG_DATE) as LocalDate
            // Starts with an empty name and no tasks, so the button stays disabled until the view
            // model reports the medication valid.
            val medication = Medication(
                "",
                date,
                arrayListOf()
            )
            mViewModel = AddMedicationVM(medication, this, eventTracker, parentFragmentManager)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.dialog_fragment_add_medication, container, false)
        mAddMedicationButton = rootView.findViewById<View>(R.id.add_medication_button) as Button
        mRecyclerView = rootView.findViewById(R.id.add_medication_recycler_view)
        mCloseImageView = rootView.findViewById(R.id.add_medication_close_image_view)
        mSubtitleTextView = rootView.findViewById(R.id.add_medication_toolbar_subtitle_text_view)

        // requestFeature must run before the dialog's content view is set, and DialogFragment sets
        // it after onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        mSubtitleTextView.setText(DateUtil.DateDisplayFormat.conciseMonthDateYearString(date))
        mAddMedicationButton.setEnabled(false)
        mCloseImageView.setOnClickListener { dialog?.dismiss() }
        mRecyclerView.setLayoutManager(LinearLayoutManager(mRecyclerView.getContext(),
                LinearLayoutManager.VERTICAL, false))
        mRecyclerView.setAdapter(mViewModel.recyclerAdapter)
        // Reads mViewModel.medication at click time, so it includes every edit made through the
        // list.
        mAddMedicationButton.setOnClickListener { saveMedication(mViewModel.medication) }

        return rootView
    }

    override fun onDestroyView() {
        mRecyclerView.dispose()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_DATE = "ARG_DATE"

        /**
         * Stores the date as a Serializable argument so onCreate can read it back.
         */
        fun newInstance(localDate: LocalDate): AddMedicationDialogFragment {
            val args = Bundle()
            args.putSerializable(ARG_DATE, localDate)

            val addMedicationDialogFragment = AddMedicationDialogFragment()
            addMedicationDialogFragment.setArguments(args)

            return addMedicationDialogFragment
        }
    }
}
