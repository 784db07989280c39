/*
 * App settings kept on the device and persisted as a whole. Each setter stores its value and then
 * asks the persistence manager, taken from the injector, to persist local settings, so every
 * change is written at once. The onboarding coach, goals, basic info and flags are only mapped by
 * Gson here and have no accessors.
 */
package com.fentevia.client.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.fentevia.client.global.Injector;

import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class LocalSettings {
    @SerializedName("local:onboarding_selected_coach") private User onboardingSelectedCoach;
    @SerializedName("local:onboarding_goals") private List<String> onboardingGoals;

    @SerializedName("local:basic_info")
    private LocalBasicInfo localBasicInfo;

    @SerializedName("local:flags")
    @Nullable
    private Map<String,Boolean> flags;

    @SerializedName("local:date_of_next_app_rating")
    @Nullable
    private LocalDate dateOfNextAppRating;

    @SerializedName("local:date_of_next_coach_rating")
    @Nullable
    private LocalDate dateOfNextCoachRating;

    @SerializedName("local:sent_initial_consultation_event")
    private boolean sentInitialConsultationEvent;

    public void setDateOfNextAppRating(@Nullable LocalDate dateOfNextAppRating)
    {
        this.dateOfNextAppRating = dateOfNextAppRating;
        synchronize();
    }

    public void setDateOfNextCoachRating(@Nullable LocalDate dateOfNextCoachRating)
    {
        this.dateOfNextCoachRating = dateOfNextCoachRating;
        synchronize();
    }

    public void setSentInitialConsultationEvent(boolean value)
    {
        this.sentInitialConsultationEvent = value;
        synchronize();
    }

    /**
     * Runs after each assignment so the persisted state already holds the new value.
     */
    private void synchronize()
    {
        Injector.getVidaComponent().providePersistenceManager().persistLocalSettings();
    }

    @Nullable
    public LocalDate getDateOfNextAppRating()
    {
        return dateOfNextAppRating;
    }

    @Nullable
    public LocalDate getDateOfNextCoachRating()
    {
        return dateOfNextCoachRating;
    }

    public boolean hasSentInitialConsultationEvent() {
        return sentInitialConsultationEvent;
    }
}
