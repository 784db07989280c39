/*
 * Shows a dialog for adding a medication on a given date and posts it to the server. The dialog
 * must be built with newInstance, which stores the date in the arguments. onCreate reads that
 * date, injects dependencies and creates an AddMedicationVM, passing this fragment as the view
 * model's callback. onCreateView then reads both date and mViewModel, so it depends on onCreate
 * having set them. The view model turns the save button on or off through invoke. Tapping the
 * button sends the medication asynchronously, and a successful response records the returned tasks
 * and closes the dialog.
 */
package com.fentevia.client.today.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.manager.CustomerTaskManager
import com.fentevia.client.model.Medication
import com.fentevia.client.server.ApiResponseHandler
import com.fentevia.client.server.PostMedicationRequest
import com.fentevia.client.server.RequestData
import com.fentevia.client.today.model.AddMedicationVM
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.util.DateUtil
import com.fentevia.healthcoach.R
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * Implementing Function2 lets the fragment itself be passed to AddMedicationVM as a callback that
 * receives an enabled flag and a medication.
 */
class AddMedicationDialogFragment : AppCompatDialogFragment(),
    Function2<Boolean, Medication?, Unit> {
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var customerTaskManager: CustomerTaskManager

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var experimentClient: ExperimentClient

    private lateinit var mViewModel: AddMedicationVM
    private lateinit var mAddMedicationFab: FloatingActionButton
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mOverlayView: View
    private lateinit var mCloseImageView: AppCompatImageView
    private lateinit var mSubtitleTextView: AppCompatTextView
    private lateinit var mSaveTextView: AppCompatTextView

    /**
     * This is the date the medication is being added for, read from the arguments and shown in the
     * toolbar subtitle.
     */
    private lateinit var date: LocalDate
    private lateinit var rootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Injector.getTodayComponent().inject(this)

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog)
        val args = arguments ?: return
        // The cast works only if the arguments were written by newInstance, which puts a LocalDate
        // under ARG_DATE.
        date = args.getSerializable(ARG_DATE) as LocalDate
        // The view model starts from a new Medication for this date with an empty mutable list,
        // and it is the one object edited until save.
        mViewModel = AddMedicationVM(Medication("", date, mutableListOf()),
            this, eventTracker, experimentClient)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.dialog_fragment_add_medication, container, false)

        mAddMedicationFab = rootView.findViewById<View>(R.id.add_medication_fab) as FloatingActionButton
        mRecyclerView = rootView.findViewById<View>(R.id.add_medication_recycler_view) as RecyclerView
        mOverlayView = rootView.findViewById<View>(R.id.add_medication_transparent_overlay_view) as View
        mCloseImageView = rootView.findViewById<View>(R.id.add_medication_close_image_view) as AppCompatImageView
        mSubtitleTextView = rootView.findViewById<View>(R.id.add_medication_toolbar_subtitle_text_view) as AppCompatTextView
        mSaveTextView = rootView.findViewById<View>(R.id.add_medication_save_text_view) as AppCompatTextView

        mSubtitleTextView.text = DateUtil.DateDisplayFormat.conciseMonthDateYearString(date)
        // The save button stays hidden and unclickable until the view model reports a valid entry
        // through invoke.
        mAddMedicationFab.isClickable = false
        mAddMedicationFab.hide()

        mCloseImageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Closing dismisses the dialog without sending anything.
                dialog?.dismiss()
            }
        })

        mRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.adapter = mViewModel.recyclerAdapter

        mAddMedicationFab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // This sends the view model's current medication, so edits made in the recycler
                // rows are included.
                saveMedication(mViewModel.medication)
            }
        })

        return rootView
    }

    private fun saveMedication(medication: Medication) {
        // If the fragment is no longer attached to an activity, nothing is sent and no progress
        // dialog appears.
        val activity = activity ?: return
        val progressDialog = UserAlert.showProgress(activity, R.string.saving)
        // Returned tasks are filed under the current day, captured when the save starts, and not
        // under the dialog's date.
        val localDate = DateUtil.getLocalDateNow()

        val handler = object: ApiResponseHandler<Medication> {
            override fun onRequestComplete(requestData: RequestData, responseMedication: Medication?) {
                progressDialog.dismiss()
                // A null response counts as a failure; the error message comes from requestData
                // and the dialog stays open for another try.
                if (responseMedication != null) {
                    customerTaskManager.addCustomerTasks(responseMedication.tasks, localDate)
                    dialog?.dismiss()
                } else {
                    AndroidUtil.showToast(activity, requestData.errorMessage)
                }
            }
        }
        // The request runs asynchronously at high priority, and the handler above dismisses the
        // progress dialog when it finishes.
        PostMedicationRequest(medication).withHandler(handler).withHighPriority(true).executeAsync()
    }

    /**
     * Only isEnabled is used; the medication passed in is ignored, because saving reads
     * mViewModel.medication directly.
     */
    override fun invoke(isEnabled: Boolean, updatedMedication: Medication?): Unit {
        if (isEnabled) {
            mAddMedicationFab.isClickable = true
            mAddMedicationFab.show()
        } else {
            mAddMedicationFab.isClickable = false
            mAddMedicationFab.hide()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ARG_DATE = "ARG_DATE"

        /**
         * This is the intended way to create the dialog: the date is stored as a Serializable
         * argument, which onCreate later reads back.
         */
        fun newInstance(localDate: LocalDate): AddMedicationDialogFragment {
            val bundle = Bundle()
            bundle.putSerializable(ARG_DATE, localDate)
            val dialogFragment = AddMedicationDialogFragment()
            dialogFragment.arguments = bundle
            return dialogFragment
        }

    }
}
