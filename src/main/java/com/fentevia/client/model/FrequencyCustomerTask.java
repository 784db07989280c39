/*
 * Customer task with a repetition count and the period it applies to. It offers a display period
 * that can differ from the stored one.
 */
package com.fentevia.client.model;

import com.google.gson.annotations.SerializedName;
import com.fentevia.client.goals.model.PaceType;

public class FrequencyCustomerTask extends CustomerTask {

    @SerializedName("repetitions")
    private Integer repetition;

    @SerializedName("repetitions_period")
    private PaceType repetitionPeriod;

    public FrequencyCustomerTask() {

    }

    /**
     * A weekly period with 7 or more repetitions is shown as daily. For example, 7 per week gives
     * DAILY, while 3 per week stays weekly. The stored count is unchanged. If either value is
     * null, the stored period is returned.
     */
    public PaceType getDisplayRepetitionPeriod() {
        if (repetitionPeriod != null && repetition != null && repetitionPeriod.isWeekly() && repetition >= 7) {
            return PaceType.DAILY;
        } else {
            return repetitionPeriod;
        }
    }

    public Integer getRepetition() {
        return repetition;
    }

    public PaceType getRepetitionPeriod() {

        return repetitionPeriod;
    }

    public FrequencyCustomerTask(final Integer repetition, final PaceType paceType) {
        this.repetition = repetition;
        this.repetitionPeriod = paceType;
    }

}
