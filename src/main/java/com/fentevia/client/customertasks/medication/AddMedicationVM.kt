/*
 * Builds the add-medication form as holder models in a DynamicRecyclerAdapter: a name field, a
 * frequency spinner, and one time input per reminder. Edits in any of these update the shared
 * medication or reminderTimeList and then call validateMedication, which passes a can-save flag
 * and the medication to listener. Choosing a frequency rebuilds the time inputs below the spinner.
 */
package com.fentevia.client.customertasks.medication

import android.text.InputType
import androidx.fragment.app.FragmentManager

import com.google.common.collect.Sets
import com.fentevia.client.eventtracking.EventTracker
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

class AddMedicationVM(var medication: Medication = Medication("", LocalDate.now(), arrayListOf()),
                      var listener: ((Boolean, Medication) -> Unit)? = null,
                      val eventTracker: EventTracker,
                      val fragmentManager: FragmentManager) {
    /**
     * Keeps one entry per time input, duplicates included, so validation can spot repeated times
     * by comparing the list with a set.
     */
    private val reminderTimeList: MutableList<LocalTime> = mutableListOf()
    var recyclerAdapter: DynamicRecyclerAdapter = DynamicRecyclerAdapter(eventTracker)
    var nameModel: TextInputLayoutHolderModel = TextInputLayoutHolderModel(textHintResId = R.string.medication_label,
            textInputType = InputType.TYPE_CLASS_TEXT,
            listener = { updatedName ->
                medication.name = updatedName
                validateMedication(medication)
            })
    var frequencySpinnerHolder: SpinnerHolderModel
    /**
     * Taken from the spinner position, so position 0 means no reminders, and validation then
     * refuses to save.
     */
    private var numberOfReminderTimes: Int = 0

    init {
        // On selecting position 3, every existing time holder and its time leave the adapter and
        // reminderTimeList, then three fresh holders are added, each adding its starting time to
        // the list.
        frequencySpinnerHolder = SpinnerHolderModel(hintResId = R.string.frequency,
                selectionOptionsResId = R.array.add_medication_frequency_choices,
                listener = { selectedOption, selectedPosition ->
                    numberOfReminderTimes = selectedPosition
                    val foundTimeHolders: MutableList<BaseViewHolderModel> = mutableListOf()
                    // 103 is the view type of the time input holders
                    Observable.fromIterable(recyclerAdapter.holderModelList)
                            .filter { it.type == 103 }
                            .subscribeBy(onNext = { timeInputHolder ->
                                timeInputHolder as TimeInputHolderModel
                                reminderTimeList.remove(timeInputHolder.currentLocalTime)
                                foundTimeHolders.add(timeInputHolder)
                            })
                    recyclerAdapter.holderModelList.removeAll(foundTimeHolders)
                    for (i in 0 until selectedPosition) {
                        // Swaps the old time for the new one so the list keeps exactly one entry
                        // per time input.
                        val timeInputHolder = TimeInputHolderModel(listener = { oldLocalTime, newLocalTime ->
                            reminderTimeList.remove(oldLocalTime)
                            reminderTimeList.add(newLocalTime)
                            validateMedication(medication)
                        })
                        timeInputHolder.fragmentManager = fragmentManager
                        reminderTimeList.add(timeInputHolder.currentLocalTime)
                        recyclerAdapter.addHolderModel(timeInputHolder)
                    }
                    recyclerAdapter.notifyDataSetChanged()
                    validateMedication(medication)
                })
        // Added before any time holders, so the time inputs appended later always follow the name
        // field and spinner.
        recyclerAdapter.addHolderModel(nameModel)
        recyclerAdapter.addHolderModel(frequencySpinnerHolder)
    }

    private fun validateMedication(medication: Medication) {
        var canBeSaved = medication.name.isNotEmpty() && medication.startDate != null
        canBeSaved = canBeSaved && numberOfReminderTimes > 0
        val reminderSet = Sets.newHashSet(reminderTimeList)
        // With times 8:00 and 8:00, the set has size 1 against a list size of 2, so canBeSaved
        // becomes false.
        canBeSaved = canBeSaved && reminderSet.size == reminderTimeList.size
        // Assigns the live list, so later time changes also show up in medication.reminderTimes.
        medication.reminderTimes = reminderTimeList
        listener?.invoke(canBeSaved, medication)
    }
}
