package com.fentevia.client.today.model;

import com.fentevia.client.behavior_home.model.ThoughtLog;
import com.fentevia.client.customertasks.model.DailyMetricTask;
import com.fentevia.client.eventtracking.EventCategory;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.eventtracking.contexts.MetricContextV1;
import com.fentevia.client.eventtracking.factories.BehaviorHomeContextsFactory;
import com.fentevia.client.eventtracking.factories.MetricContextsFactory;
import com.fentevia.client.model.BehaviorMetricGroup;
import com.fentevia.client.view.ClientSchemaKey;
import com.fentevia.client.view.CustomContext;
import com.fentevia.client.view.SchemaVersion;
import com.fentevia.client.view.TrackingID;
import com.fentevia.client.view.VidaContext;

import java.util.List;
import java.util.Map;

import kotlin.Metadata;
import kotlin.TuplesKt;
import n.d0.e0;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.ISODateTimeFormat;

@Metadata(d1 = {"\0V\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \u001e2\u00020\u0001:\u0003\u001d\u001e\u001fB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0016\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nJ \u0010\u000b\u001a\u00020\u00062\u0006\u0010\f\u001a\u00020\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000f2\u0006\u0010\t\u001a\u00020\nJ\u0016\u0010\u0010\u001a\u00020\u00062\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\t\u001a\u00020\nJ6\u0010\u0013\u001a\u00020\u00062\u0006\u0010\u0014\u001a\u00020\r2\b\u0010\u0015\u001a\u0004\u0018\u00010\u00162\u0006\u0010\u0017\u001a\u00020\u00162\u0006\u0010\u0018\u001a\u00020\u00192\f\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u001c0\u001bR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006 "}, d2 = {"Lcom/fentevia/client/today/model/TodayActionTracker;", "", "eventTracker", "Lcom/fentevia/client/eventtracking/EventTracker;", "(Lcom/fentevia/client/eventtracking/EventTracker;)V", "trackBehaviorHomeClick", "", "behaviorMetricGroup", "Lcom/fentevia/client/model/BehaviorMetricGroup;", "parentScreenID", "Lcom/fentevia/client/view/TrackingID;", "trackMetricGroupTaskClick", "metricGroup", "", "metricTask", "Lcom/fentevia/client/customertasks/model/DailyMetricTask;", "trackThoughtLogged", "thoughtLog", "Lcom/fentevia/client/behavior_home/model/ThoughtLog;", "trackTodayDate", "pageKey", "previousDate", "Lorg/joda/time/LocalDate;", "viewedDate", "dateChangeMode", "Lcom/fentevia/client/today/model/TodayActionTracker$DateChangeMode;", "todayContext", "", "Lcom/fentevia/client/view/VidaContext;", "ActionType", "Companion", "DateChangeMode", "app_distroRelease"}, mv = {1, 1, 16})
public final class TodayActionTracker {
    public static final String ACTIONS_GROUP_KEY = "task_groups";
    public static final String ACTIONS_NAME_KEY = "group_name";
    public static final String ACTIONS_TYPE_KEY = "group_type";
    public static final String DATE_CHANGE_MODE_KEY = "date_change_mode";
    public static final String KEY_BEHAVIOR_HOME_CLICK = "today.behavior_home_click";
    public static final String KEY_METRIC_TASK_CLICK = "today.metric_task_click";
    public static final String KEY_THOUGHT_LOGGED = "today.thought_logged";
    public static final String PREVIOUS_DATE_KEY = "previous_date";
    public static final String VIEWED_DATE_KEY = "viewed_date";
    private static final ClientSchemaKey TODAY_CONTEXT_SCHEMA_KEY = new ClientSchemaKey("today_context", new SchemaVersion(1, 0, 1));
    private static final ClientSchemaKey TODAY_DATE_VIEW_SCHEMA_KEY = new ClientSchemaKey("today_date_view_event", new SchemaVersion(1, 0, 0));
    public static final Companion Companion = new Companion();
    private final EventTracker eventTracker;

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\u0007\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\t\u00a8\u0006\n"}, d2 = {"Lcom/fentevia/client/today/model/TodayActionTracker$DateChangeMode;", "", "id", "", "(Ljava/lang/String;ILjava/lang/String;)V", "getId", "()Ljava/lang/String;", "SWIPE", "SELECT_WEEK_VIEW", "TODAY_TAP", "app_distroRelease"}, mv = {1, 1, 16})
    public enum DateChangeMode {
        SWIPE("SWIPE"),
        SELECT_WEEK_VIEW("SELECT_WEEK_VIEW"),
        TODAY_TAP("TODAY_TAP");
        
        private final String id;

        private DateChangeMode(String id) {
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }
    }

    @Metadata(d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0006\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u0011\u0010\f\u001a\u00020\r\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u0011\u0010\u0010\u001a\u00020\r\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u000fR\u000e\u0010\u0012\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013"}, d2 = {"Lcom/fentevia/client/today/model/TodayActionTracker$Companion;", "", "()V", "ACTIONS_GROUP_KEY", "", "ACTIONS_NAME_KEY", "ACTIONS_TYPE_KEY", "DATE_CHANGE_MODE_KEY", "KEY_BEHAVIOR_HOME_CLICK", "KEY_METRIC_TASK_CLICK", "KEY_THOUGHT_LOGGED", "PREVIOUS_DATE_KEY", "TODAY_CONTEXT_SCHEMA_KEY", "Lcom/fentevia/client/view/ClientSchemaKey;", "getTODAY_CONTEXT_SCHEMA_KEY", "()Lcom/fentevia/client/view/ClientSchemaKey;", "TODAY_DATE_VIEW_SCHEMA_KEY", "getTODAY_DATE_VIEW_SCHEMA_KEY", "VIEWED_DATE_KEY", "app_distroRelease"}, mv = {1, 1, 16})
    public static final class Companion {
        private Companion() {
        }

        public final ClientSchemaKey getTODAY_CONTEXT_SCHEMA_KEY() {
            return TodayActionTracker.TODAY_CONTEXT_SCHEMA_KEY;
        }

        public final ClientSchemaKey getTODAY_DATE_VIEW_SCHEMA_KEY() {
            return TodayActionTracker.TODAY_DATE_VIEW_SCHEMA_KEY;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\u000e\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\tj\u0002\b\nj\u0002\b\u000bj\u0002\b\fj\u0002\b\rj\u0002\b\u000ej\u0002\b\u000fj\u0002\b\u0010\u00a8\u0006\u0011"}, d2 = {"Lcom/fentevia/client/today/model/TodayActionTracker$ActionType;", "", "id", "", "(Ljava/lang/String;ILjava/lang/String;)V", "getId", "()Ljava/lang/String;", "CONSULTATION_INITIAL", "CONSULTATION_FOLLOWUP", "CONSULTATION_SCHEDULED", "GOAL_CREATE", "PROGRAM_UNIT", "CONNECT_BELNOVEL", "DAILY_BOOLEAN", "METRIC_GROUP", "DAILY_METRIC", "SET_GOAL", "app_distroRelease"}, mv = {1, 1, 16})
    public enum ActionType {
        CONSULTATION_INITIAL("BOOK_CONSULTATION"),
        CONSULTATION_FOLLOWUP("FOLLOW_UP_CALL"),
        CONSULTATION_SCHEDULED("SCHEDULED_CALL"),
        GOAL_CREATE("CREATE_GOAL"),
        PROGRAM_UNIT("PROGRAM_UNIT"),
        CONNECT_BELNOVEL("CONNECT_BELNOVEL"),
        DAILY_BOOLEAN("DAILY_BOOLEAN"),
        METRIC_GROUP("GROUPED_METRIC"),
        DAILY_METRIC("DAILY_METRIC"),
        SET_GOAL("SET_GOAL");
        
        private final String id;

        private ActionType(String id) {
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }
    }

    public TodayActionTracker(EventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }

    public final void trackBehaviorHomeClick(BehaviorMetricGroup behaviorMetricGroup, TrackingID parentScreenID) {
        this.eventTracker.trackClick(KEY_BEHAVIOR_HOME_CLICK, "behavior_home.behavior_home_overview", parentScreenID.getparentId(), null, null, n.d0.k_2.a(BehaviorHomeContextsFactory.INSTANCE.createBehaviorMetricGroupContext(behaviorMetricGroup)));
    }

    public final void trackMetricGroupTaskClick(String metricGroup, DailyMetricTask metricTask, TrackingID parentScreenID) {
        // mask 7: only metricGroup is given, the other context fields take their defaults
        this.eventTracker.trackClick(KEY_METRIC_TASK_CLICK, null, parentScreenID.getparentId(), null, null, n.d0.k_2.c(new VidaContext[]{new MetricContextV1(null, null, null, metricGroup, 7, null), metricTask != null ? MetricContextsFactory.INSTANCE.createDailyMetricTaskContext(metricTask) : null}));
    }

    public final void trackThoughtLogged(ThoughtLog thoughtLog, TrackingID parentScreenID) {
        this.eventTracker.trackClick(KEY_THOUGHT_LOGGED, null, parentScreenID.getparentId(), null, null, n.d0.k_2.a(BehaviorHomeContextsFactory.INSTANCE.createThoughtLogContext(thoughtLog)));
    }

    public final void trackTodayDate(String pageKey, LocalDate previousDate, LocalDate viewedDate, DateChangeMode dateChangeMode, List<? extends VidaContext> todayContext) {
        Map map = e0.b(TuplesKt.to("viewed_date", ISODateTimeFormat.dateTime().print(viewedDate.toDateTime(LocalTime.MIDNIGHT, DateTimeZone.UTC))), TuplesKt.to(DATE_CHANGE_MODE_KEY, dateChangeMode.getId()));
        if (previousDate != null) {
            map.put(PREVIOUS_DATE_KEY, ISODateTimeFormat.dateTime().print(previousDate.toDateTime(LocalTime.MIDNIGHT, DateTimeZone.UTC)));
        }
        this.eventTracker.trackCustomEvent(pageKey, EventCategory.ACTION, new CustomContext(TODAY_DATE_VIEW_SCHEMA_KEY, map), todayContext);
    }
}
