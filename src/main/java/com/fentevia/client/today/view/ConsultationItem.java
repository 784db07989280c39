/*
 * Builds and renders the consultation cards on the Today screen. The static factory
 * actionItemsForDate merges booking tasks and scheduled calls into a list of items. Each item
 * carries either a ScheduledCall or, for booking tasks, only the call type and availability URI to
 * book. Whether scheduledCall is null drives every later choice: title, subtitle, status label and
 * colour, checkmark, tracked action type and the arguments passed on click. Every constructor ends
 * with a non-null callToScheduleType, which the rendering methods rely on when they call equals
 * and isFollowUpCall on it.
 */
package com.fentevia.client.today.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.global.VLog;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.CustomerTaskManager;
import com.fentevia.client.manager.ScheduledCallManager;
import com.fentevia.client.manager.UserManager;
import com.fentevia.client.model.BookFollowupCallTask;
import com.fentevia.client.model.BookInitialCallTask;
import com.fentevia.client.model.ScheduledCall;
import com.fentevia.client.model.User;
import com.fentevia.client.model.type.ScheduledCallType;
import com.fentevia.client.today.model.TodayActionTracker;
import com.fentevia.client.util.DateUtil;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.messaging.TodayActionsController;
import com.fentevia.healthcoach.messaging.ActionItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.LocalDate;

public class ConsultationItem extends ActionItem {
  private final ImageLoader imageManager;
  private final TodayActionsController.ActionsState actionsState;
  /**
   * Set only by the first constructor; null for booking-task items.
   */
  private final ScheduledCall scheduledCall;
  /**
   * Never null after construction: it is copied from the call or the task, and each constructor
   * checks that type.
   */
  private final ScheduledCallType callToScheduleType;
  private final String coachAvailabilityURI;
  private final User coach;
  private final ExperimentClient experimentClient;

  private static final String LOG_TAG = ConsultationItem.class.getName();

  /**
   * Rejects a missing call or call type before any field is set. The coach is not checked here,
   * yet rendering later reads its name and image.
   */
  ConsultationItem(ImageLoader imageManager, User coach, TodayActionsController.ActionsState actionsState, ScheduledCall scheduledCall, ExperimentClient experimentClient) {
    if (scheduledCall == null) {
      throw new IllegalArgumentException("Scheduled call can not be null");
    }
    if (scheduledCall.getCallType() == null) {
      throw new IllegalArgumentException("Scheduled call must have call type");
    }
    this.imageManager = imageManager;
    this.actionsState = actionsState;
    this.scheduledCall = scheduledCall;
    this.callToScheduleType = scheduledCall.getCallType();
    this.coach = coach;
    this.coachAvailabilityURI = scheduledCall.getAvailabilityURI();
    this.experimentClient = experimentClient;
  }

  /**
   * Checks the call type only after assigning the fields; because the exception aborts
   * construction, this order has no visible effect. scheduledCall stays null, so the item renders
   * as a booking prompt.
   */
  ConsultationItem(ImageLoader imageManager, User coach, TodayActionsController.ActionsState actionsState, BookInitialCallTask initialCallTask, ExperimentClient experimentClient) {
    this.imageManager = imageManager;
    this.actionsState = actionsState;
    this.scheduledCall = null;
    this.callToScheduleType = initialCallTask.getCallType();
    this.coach = coach;
    this.coachAvailabilityURI = initialCallTask.getAvailabilityResourceUri();
    this.experimentClient = experimentClient;
    if (callToScheduleType == null) {
      throw new IllegalArgumentException("Consultation item must have call type.  Constructed with initial call task: "
          + initialCallTask.toString());
    }
  }

  /**
   * Same shape as the initial-task constructor but for follow-up booking tasks, with both checks
   * done before any field is set.
   */
  ConsultationItem(ImageLoader imageManager, TodayActionsController.ActionsState actionsState, BookFollowupCallTask followupCallTask, User coach, ExperimentClient experimentClient) {
    if (followupCallTask == null) {
      throw new IllegalArgumentException("Consultation item must have call type.  Constructed with null followup call task");
    }
    if (followupCallTask.getCallType() == null) {
      throw new IllegalArgumentException("Consultation item must have call type.  Constructed with initial call task: "
          + followupCallTask.toString());
    }
    this.imageManager = imageManager;
    this.actionsState = actionsState;
    this.scheduledCall = null;
    this.callToScheduleType = followupCallTask.getCallType();
    this.coachAvailabilityURI = followupCallTask.getAvailabilityResourceUri();
    this.coach = coach;
    this.experimentClient = experimentClient;
  }


  /**
   * Builds items in a fixed order: initial booking tasks, follow-up booking tasks, upcoming
   * scheduled calls, then completed or no-show calls. The first three groups are built only when
   * the requested date equals the actions state's date. Each construction is wrapped so that one
   * bad task or call is logged and skipped instead of failing the whole list. Any entry whose
   * coach URI resolves to no user is dropped.
   */
  public static List<ConsultationItem> actionItemsForDate(ExperimentClient experimentClient, ImageLoader interactiveManager, LocalDate date, TodayActionsController.ActionsState actionsState,
                                                          ScheduledCallManager scheduledCallManager, CustomerTaskManager customerTaskManager,
                                                          UserManager userManager) {
    LocalDate currentDate = actionsState.getDate();
    List<ConsultationItem> consultationItems = new ArrayList<ConsultationItem>();
    // Creator URIs of coaches who issued an initial booking task; follow-up tasks from these
    // coaches are suppressed later.
    Set<String> coachesWithInitialConsultScheduled = new HashSet<String>();

    if (date.equals(currentDate)) {
      for (BookInitialCallTask initialCallTask : customerTaskManager.getBookInitialCallTasks()) {
        try {
          String coachURI = initialCallTask.getCreatorResourceURI();
          User coachForScheduledCall = userManager.getResourceByURI(coachURI);
          if (coachForScheduledCall != null) {
            coachesWithInitialConsultScheduled.add(coachURI);
            consultationItems.add(new ConsultationItem(interactiveManager, coachForScheduledCall, actionsState, initialCallTask, experimentClient));
          }
        } catch (Exception e){
          VLog.error(LOG_TAG, "Error constructing consultation items", e);
        }
      }
    }
    // Fetched once and iterated up to three times below, so the returned Iterable must allow
    // repeated iteration.
    Iterable<ScheduledCall> validScheduledCalls = scheduledCallManager.getValidScheduledCalls();

    if (date.equals(currentDate)) {
      // coach uuid -> true while no item for that coach's upcoming call has been added yet
      Map<Object, Boolean> coachesWithScheduledConsultation = new HashMap<Object, Boolean>();

      for (ScheduledCall call : validScheduledCalls) {
        // A call still counts as upcoming for five minutes after its start: a call at 10:03 passes
        // at 10:07 (cutoff 10:02) but not at 10:09 (cutoff 10:04).
        if (call.getState().isScheduled() && call.getDate().isAfter(DateUtil.getDateTimeNow().minusMinutes(5))) {
          User coachForScheduledCall = userManager.getResourceByURI(call.getCoachResourceURI());
          if (coachForScheduledCall != null) {
            coachesWithScheduledConsultation.put(coachForScheduledCall.getUuid(), true);
          }
        }
      }

      // A follow-up task becomes an item only when its start date is on or before the requested
      // date and its coach has neither an upcoming scheduled call nor an initial booking task. For
      // example, a coach with a call later today and an open follow-up task yields only the
      // scheduled-call card.
      for (BookFollowupCallTask followupCallTask : customerTaskManager.getBookFollowupCallTasks()) {
        User coachForFollowupCall = userManager.getResourceByURI(followupCallTask.getCreatorResourceURI());
        if (coachForFollowupCall != null
                && !followupCallTask.getStartDate().isAfter(date)
                && !coachesWithScheduledConsultation.containsKey(coachForFollowupCall.getUuid())
                && !coachesWithInitialConsultScheduled.contains(followupCallTask.getCreatorResourceURI())) {
          try {
            consultationItems.add(new ConsultationItem(interactiveManager, actionsState, followupCallTask, coachForFollowupCall, experimentClient));
          } catch (Exception e){
            VLog.error(LOG_TAG, "Error constructing consultation items", e);
          }
        }
      }

      for (ScheduledCall call : validScheduledCalls) {
        User coachForScheduledCall = userManager.getResourceByURI(call.getCoachResourceURI());
        // containsKey is tested before get, so the Boolean is never unboxed from null. The flag
        // flips to false after the first match, so a coach with two upcoming calls gets a card
        // only for the one met first in iteration order.
        if (coachForScheduledCall != null
                && coachesWithScheduledConsultation.containsKey(coachForScheduledCall.getUuid())
                && call.getState().isScheduled()
                && coachesWithScheduledConsultation.get(coachForScheduledCall.getUuid())
                && call.getDate().isAfter(DateUtil.getDateTimeNow().minusMinutes(5))) {
          coachesWithScheduledConsultation.put(coachForScheduledCall.getUuid(), false);
          try {
            consultationItems.add(new ConsultationItem(interactiveManager, coachForScheduledCall, actionsState, call, experimentClient));
          } catch (Exception e){
            VLog.error(LOG_TAG, "Error constructing consultation items", e);
          }
        }
      }
    }

    // Runs for any requested date but matches calls against the actions state's date, not the date
    // argument. It adds calls that ended as completed or no-show on that day.
    for (ScheduledCall call : validScheduledCalls) {
      User coachForScheduledCall = userManager.getResourceByURI(call.getCoachResourceURI());
      if (coachForScheduledCall != null
              && (call.isCompleted() || call.isNoShow())
              && currentDate.equals(call.getDate().toLocalDate())) {
        try {
          consultationItems.add(new ConsultationItem(interactiveManager, coachForScheduledCall, actionsState, call, experimentClient));
        } catch (Exception e){
          VLog.error(LOG_TAG, "Error constructing consultation items", e);
        }
      }
    }

    return consultationItems;
  }

  /**
   * Booking items get fixed prompts, and a completed call gets a title naming the coach. Any other
   * call, including a no-show, shows its start-to-end time range. The last branch is reached only
   * by a booking item whose type is neither initial nor follow-up.
   */
  private String getConsultationTitle(Context context) {
    String coachName = coach.getCoachName();

    if (scheduledCall == null && callToScheduleType.equals(ScheduledCallType.INITIAL_CONSULT)) {
      return context.getString(R.string.set_up_your_first_consultation);
    } else if (scheduledCall == null && callToScheduleType.isFollowUpCall()) {
      return context.getString(R.string.book_a_followup_consultation);
    } else if (scheduledCall != null) {
      if (scheduledCall.isCompleted()) {
        return String.format(context.getString(R.string.format_scheduled_consultation_title), coachName);
      } else {
        return DateUtil.DateTimeDisplayFormat.simpleTimePeriodFormatter(scheduledCall.getDate(),
                scheduledCall.getScheduledEndTime());
      }
    } else {
      return String.format(context.getString(R.string.format_scheduled_consultation_title), coachName);
    }
  }

  /**
   * Mirrors the title cases, except that a completed call's subtitle shows its time. It shows only
   * the time of day when the call falls on the actions state's date, otherwise a full date and
   * time, and an empty string when the call has no date. Uncompleted calls and other booking types
   * fall through to the coach-name text.
   */
  private String getSubtitle(Context context) {
    String coachName = coach.getCoachName();

    if (scheduledCall == null && callToScheduleType.equals(ScheduledCallType.INITIAL_CONSULT)) {
      return String.format(context.getString(R.string.format_book_initial_consultation_subtitle), coachName);
    } else if (scheduledCall == null && callToScheduleType.isFollowUpCall()) {
      return String.format(context.getString(R.string.format_book_followup_consultation_subtitle), coachName);
    } else if (scheduledCall != null && scheduledCall.isCompleted()) {
      if (scheduledCall.getDate() == null) {
        return "";
      }
      String scheduledTimeStamp;
      if (scheduledCall.isScheduledFor(actionsState.getDate())) {
        scheduledTimeStamp = DateUtil.TimeDisplayFormat.timeDisplayString(scheduledCall.getDate().toLocalTime());
      } else {
        scheduledTimeStamp = DateUtil.DateTimeDisplayFormat.longDateTime(scheduledCall.getDate());
      }
      return String.format(context.getString(R.string.format_scheduled_consultation_subtitle), scheduledTimeStamp);
    } else {
      return String.format(context.getString(R.string.format_consultation_text_scheduled), coachName);
    }
  }

  /**
   * Completed is checked before no-show, so a call reporting both is labelled completed. Any
   * remaining call-backed item is labelled scheduled.
   */
  private void setNotificationText(TextView notificationTextView) {
    Context context = notificationTextView.getContext();
    if (scheduledCall == null) {
      notificationTextView.setText(context.getString(R.string.recommended));
      notificationTextView.setTextColor(ContextCompat.getColor(context, R.color.dark_green));
    } else if (scheduledCall.isCompleted()) {
      notificationTextView.setText(context.getString(R.string.completed));
      notificationTextView.setTextColor(ContextCompat.getColor(context, R.color.medium_navy));
    } else if (scheduledCall.isNoShow()) {
      notificationTextView.setText(context.getString(R.string.no_show));
      notificationTextView.setTextColor(ContextCompat.getColor(context, R.color.medium_red));
    } else {
      notificationTextView.setText(context.getString(R.string.scheduled));
      notificationTextView.setTextColor(ContextCompat.getColor(context, R.color.medium_navy));
    }
  }

  @Override
  protected void bindView(View view) {
    super.bindView(view, experimentClient);
    TextView notificationTextView = view.findViewById(R.id.notification_text_view);
    TextView titleTextView = view.findViewById(R.id.title_text_view);
    TextView subtitleTextView = view.findViewById(R.id.subtitle_text_view);
    CircleImageView circleImageView = view.findViewById(R.id.icon_circle_image_view);
    CircleImageView checkmarkImageView = view.findViewById(R.id.checkmark_circle_image_view);

    setNotificationText(notificationTextView);
    titleTextView.setText(getConsultationTitle(view.getContext()));
    subtitleTextView.setText(getSubtitle(view.getContext()));
    // The coach is assumed non-null here; actionItemsForDate guarantees this by dropping entries
    // with an unresolved coach.
    imageManager.load(coach.getImage(), circleImageView);
    // The mini checkmark is shown for every call-backed item, whatever the call's state, and
    // hidden for booking prompts.
    if (scheduledCall != null) {
      checkmarkImageView.setImageResource(R.drawable.ic_today_card_mini_icon_minicompleted);
      checkmarkImageView.setVisibility(View.VISIBLE);
    } else {
      checkmarkImageView.setVisibility(View.GONE);
    }
  }

  @Override
  protected View createUnboundView(ViewGroup parent) {
    return LayoutInflater.from(parent.getContext()).inflate(R.layout.actions_basic_item, parent, false);
  }

  /**
   * Any call-backed item, and also a booking item of another type, is tracked as scheduled.
   */
  @Override
  public TodayActionTracker.ActionType getActionType() {
    if (scheduledCall == null && callToScheduleType.equals(ScheduledCallType.INITIAL_CONSULT)) {
      return TodayActionTracker.ActionType.CONSULTATION_INITIAL;
    } else if (scheduledCall == null && callToScheduleType.isFollowUpCall()) {
      return TodayActionTracker.ActionType.CONSULTATION_FOLLOWUP;
    } else {
      return TodayActionTracker.ActionType.CONSULTATION_SCHEDULED;
    }
  }

  @Override
  public String getActionName() {
    return getActionType().getId();
  }

  /**
   * Call-backed items use the call's own type id; booking items use the task's type.
   */
  String getCallTypeId() {
    return scheduledCall == null ? callToScheduleType.getID() : scheduledCall.getCallType().getID();
  }

  /**
   * Booking items pass a null call together with the type and availability URI to book;
   * call-backed items pass the call itself.
   */
  @Override
  public void onClick(View v) {
    actionsState.openConsultation(scheduledCall, getCallTypeId(), coach, coachAvailabilityURI, callToScheduleType);
  }
}
