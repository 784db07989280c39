/*
 * A compound view that shows a day with minus and plus controls and keeps the selected LocalDate,
 * falling back to initialDate() until one is set. Clicks and date-picker callbacks go through
 * setLocalDate, which applies the bounds check and stores the date. When the date changed, it also
 * refreshes the plus control and notifies the listener. The date survives view state saving
 * through SavedState, and subclasses shape behaviour by overriding getLayout, initialDate and
 * isDateWithinBounds.
 */
package com.fentevia.client.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import com.fentevia.client.util.DateUtil;
import com.fentevia.healthcoach.AppStyleables;
import com.fentevia.healthcoach.R;

import org.joda.time.LocalDate;

public abstract class BaseDateNavigator extends FrameLayout {

    /**
     * One instance serves both arrow views; onClick tells them apart by identity.
     */
    private final DateChangedListener dateChangedClickListener = new DateChangedListener();
    protected View dateMinus;
    protected View datePlus;
    private OnDateChangedListener dateChangedListener;
    /**
     * Null means no date has been chosen yet; read it through getLocalDate so the fallback
     * applies.
     */
    private LocalDate localDate;

    private void notifyDateChanged() {
        updateDateSelectViews();
        if (dateChangedListener != null) {
            dateChangedListener.onDateChanged(this, getLocalDate());
        }
    }

    /**
     * Runs from every constructor, so getLayout() is called during construction; the inflated
     * layout must contain both date_navigator_minus and date_navigator_plus or the listener calls
     * below fail.
     */
    private void setUp(Context context, final AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables.DateNavigator, defStyleAttr, 0);
        typedArray.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(getLayout(), this);
        dateMinus = findViewById(R.id.date_navigator_minus);
        datePlus = findViewById(R.id.date_navigator_plus);

        dateMinus.setOnClickListener(dateChangedClickListener);
        datePlus.setOnClickListener(dateChangedClickListener);
        updateDateSelectViews();
    }

    public LocalDate getLocalDate() {
        // The fallback is computed on each call and not stored, so an unset navigator follows
        // whatever initialDate() returns at that moment.
        return localDate == null ? initialDate() : localDate;
    }

    protected LocalDate initialDate() {
        return DateUtil.getLocalDateNow();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // A date set before restoration, for example through withValueFrom, wins over the saved
        // one; restoring also skips the listener and only refreshes the controls.
        if (localDate == null) {
            localDate = savedState.localDate;
            updateDateSelectViews();
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.localDate = localDate;
        return savedState;
    }

    public void setDateChangedListener(OnDateChangedListener dateChangedListener) {
        this.dateChangedListener = dateChangedListener;
    }

    public void setLocalDate(LocalDate newLocalDate) {
        // An out-of-range date is replaced by initialDate() rather than rejected.
        if (!isDateWithinBounds(newLocalDate)) {
            newLocalDate = initialDate();
        }

        // Even an equal value is stored, so the field is no longer null and stops following
        // initialDate(); only a real change refreshes the views and fires the listener.
        if (newLocalDate.equals(getLocalDate())) {
            localDate = newLocalDate;
        } else {
            localDate = newLocalDate;
            notifyDateChanged();
        }
    }

    protected void updateDateSelectViews() {
        LocalDate localDate = getLocalDate();
        // Only the forward control is gated. Example: a subclass that rejects future days, while
        // showing today, finds tomorrow out of bounds, so plus is disabled and drawn at half
        // opacity; minus stays enabled.
        boolean canSelectForward = isDateWithinBounds(localDate.plusDays(1));

        datePlus.setEnabled(canSelectForward);
        datePlus.setAlpha(canSelectForward ? 1.0f : 0.5f);
    }

    public BaseDateNavigator withValueFrom(BaseDateNavigator from) {
        if (from != null) {
            // Reads the source's field, not getLocalDate(), so a source with no chosen date copies
            // nothing and this view keeps its own state; returns this for chaining.
            LocalDate localDate = from.localDate;
            if (localDate != null) {
                setLocalDate(localDate);
            }
        }
        return this;
    }

    /**
     * The default accepts every date; subclasses narrow it, which affects both setLocalDate and
     * the plus control.
     */
    protected boolean isDateWithinBounds(LocalDate date) {
        return true;
    }

    public interface OnDateChangedListener {

        void onDateChanged(BaseDateNavigator baseDateNavigator, LocalDate localDate);
    }

    static class SavedState extends BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        LocalDate localDate;

        SavedState(Parcelable superState) {

            super(superState);
        }

        private SavedState(Parcel source) {
            // Fields are read in the order writeToParcel wrote them: parent state first, then the
            // date string.
            super(source);

            String localDateAsString = source.readString();
            localDate = DateUtil.ServerDateFormat.parseLocalDate(localDateAsString);
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);

            // The date is stored as a string in DateUtil.ServerDateFormat so the parcel
            // constructor can parse it back.
            parcel.writeString(DateUtil.ServerDateFormat.writeLocalDate(localDate));
        }
    }

    private class DateChangedListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

        @Override
        public void onClick(View v) {
            if (v == dateMinus) {
                LocalDate localDate = getLocalDate();
                setLocalDate(localDate.minusDays(1));
            } else if (v == datePlus) {
                LocalDate localDate = getLocalDate();
                setLocalDate(localDate.plusDays(1));
            }
        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // DatePicker months start at zero while LocalDate months start at one, so monthOfYear
            // 0 becomes January.
            LocalDate localDate = new LocalDate(year, monthOfYear + 1, dayOfMonth);
            setLocalDate(localDate);
        }
    }

    public BaseDateNavigator(Context context) {
        super(context);
        setUp(context, null, 0);
    }

    public BaseDateNavigator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context, attrs, 0);
    }

    public BaseDateNavigator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp(context, attrs, defStyleAttr);
    }

    /**
     * Subclasses may return another layout as long as it keeps the two arrow ids.
     */
    protected int getLayout() {
        return R.layout.view_date_navigator;
    }

}
