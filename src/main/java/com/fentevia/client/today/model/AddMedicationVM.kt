/*
 * Builds the add-medication form as holder models in one adapter: a name field, a frequency
 * spinner, and one time input for each reminder the spinner asks for. Each edit updates the shared
 * medication or the reminder-time list and then reruns validation. Validation reports through the
 * listener whether the medication can be saved, passing the medication with it.
 */
package com.fentevia.client.today.model

import com.google.common.collect.Sets
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.model.Medication
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.view_holder_models.SpinnerHolderModel
import com.fentevia.client.view.view_holder_models.TextInputLayoutHolderModel
import com.fentevia.client.view.view_holder_models.TimeInputHolderModel
import com.fentevia.healthcoach.R

import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy

import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * The default medication has an empty name and no reminder times, so it fails validation until it
 * is edited.
 */
class AddMedicationVM(
    var medication: Medication = Medication("", LocalDate.now(), arrayListOf()),
    var listener: ((itemCanBeSaved: Boolean, medication: Medication) -> Unit)? = null,
    val eventTracker: EventTracker,
    val experimentClient: ExperimentClient
) {

    /**
     * Set to the selected spinner index, so index 0 means no reminders and fails validation.
     */
    private var numberOfReminderTimes: Int = 0
    /**
     * Holds one time for each time input and keeps duplicates, so that validation can detect
     * repeated times.
     */
    private val reminderTimeList = mutableListOf<LocalTime>()

    var recyclerAdapter: DynamicRecyclerAdapter = DynamicRecyclerAdapter(eventTracker)

    var nameModel = TextInputLayoutHolderModel(
        experimentClient,
        labelRes = R.string.medication_label,
        maxLines = 1,
        onTextChanged = {
            medication.name = it
            validateMedication(medication)
        }
    )

    /**
     * Choosing index n removes every time-input holder of type 103 and its time, then adds n new
     * inputs. For example, switching from 3 to 2 leaves exactly 2 times, not 5.
     */
    var frequencySpinnerHolder = SpinnerHolderModel(
        titleRes = R.string.frequency,
        optionsRes = R.array.add_medication_frequency_choices,
        onItemSelected = { _, index ->
            numberOfReminderTimes = index

            val itemsToRemove = mutableListOf<BaseViewHolderModel>()
            // 103 is the view type of time input holders
            Observable.fromIterable(recyclerAdapter.holderModelList)
                .filter { it.type == 103 }
                .subscribeBy(onNext = {
                    it as TimeInputHolderModel
                    reminderTimeList.remove(it.currentLocalTime)
                    itemsToRemove.add(it)
                })
            recyclerAdapter.holderModelList.removeAll(itemsToRemove)
            for (i in 0 until index) {
                // Replacing the old value with the new one keeps the list matched to the inputs.
                val timeInputHolderModel = TimeInputHolderModel(onTimeChanged = { beforeLocalTime, afterLocalTime ->
                    reminderTimeList.remove(beforeLocalTime)
                    reminderTimeList.add(afterLocalTime)
                    validateMedication(medication)
                })
                reminderTimeList.add(timeInputHolderModel.currentLocalTime)
                recyclerAdapter.addHolderModel(timeInputHolderModel)
            }
            recyclerAdapter.notifyDataSetChanged()

            validateMedication(medication)
        }
    )

    /**
     * The name field is added before the spinner, so time inputs added later appear below both.
     */
    init {
        recyclerAdapter.addHolderModel(nameModel)
        recyclerAdapter.addHolderModel(frequencySpinnerHolder)
    }

    private fun validateMedication(medication: Medication) {
        val isNameValid = medication.name.isNotEmpty()
        val isStartDateValid = medication.startDate != null
        val isFrequencyValid = numberOfReminderTimes > 0
        // A hash set drops repeats, so equal reminder times make the sizes differ. For example,
        // [8:00, 8:00] gives 1 against 2, which blocks saving.
        val isReminderTimesValid = Sets.newHashSet(reminderTimeList).size == reminderTimeList.size

        val itemCanBeSaved = isNameValid && isStartDateValid && isFrequencyValid && isReminderTimesValid

        // The current times are written into the medication before the listener receives it.
        medication.reminderTimes = reminderTimeList
        listener?.invoke(itemCanBeSaved, medication)
    }

}
