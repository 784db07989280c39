package com.fentevia.client.journey.model;

import com.fentevia.client.journey.model.ProgramType;
import com.fentevia.client.metrics.model.Metric;
import com.fentevia.client.util.DateUtil;
import com.fentevia.client.view.ClientSchemaKey;
import com.fentevia.client.view.SchemaVersion;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

@Metadata(d1 = "\u00000\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\"\n\u0002\u0010$\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a,\u0010'\u001a\u000e\u0012\u0004\u0012\u00020\u0001\u0012\u0004\u0012\u00020)0(*\u0010\u0012\u0004\u0012\u00020*\u0012\u0004\u0012\u00020+\u0018\u00010(2\u0006\u0010,\u001a\u00020-\u001a\f\u0010.\u001a\u0004\u0018\u00010\u0001*\u00020/\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0003\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u000e\u0010\b\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\t\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\n\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u000b\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\f\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\r\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u000e\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u000f\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0010\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0011\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0012\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0013\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0014\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0015\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0016\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0017\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0018\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0019\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u001a\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u001b\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u001c\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u001d\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u001e\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u001f\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010 \u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010!\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\"\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010#\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010$\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010%\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010&\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u00060", d2 = {"BEHAVIOR_PROGRAM_PAGE_KEY", "", "JOURNEY_BEHAVIOR_CARDS_KEY", "JOURNEY_COMPLETION_TIME_KEY", "JOURNEY_CONTEXT", "Lcom/fentevia/client/view/ClientSchemaKey;", "getJOURNEY_CONTEXT", "()Lcom/fentevia/client/view/ClientSchemaKey;", "JOURNEY_CREATE_GOAL_PAGE_KEY", "JOURNEY_CURRENT_VALUE_KEY", "JOURNEY_FIRST_DATA_DATE_KEY", "JOURNEY_GOAL_VALUE_KEY", "JOURNEY_ID_KEY", "JOURNEY_ITEMS_KEY", "JOURNEY_LAST_DATA_DATE_KEY", "JOURNEY_LESSONS_KEY", "JOURNEY_METRIC_NAME_KEY", "JOURNEY_NUMBER_OF_DATAPOINTS_KEY", "JOURNEY_OUTCOME_GRAPH_KEY", "JOURNEY_PROGRAM_NAME_KEY", "JOURNEY_PROGRAM_PAGE_KEY", "JOURNEY_PROGRAM_TYPE_KEY", "JOURNEY_PROGRAM_UNIT_INSTANCE_TYPE_KEY", "JOURNEY_SEND_TIME_KEY", "JOURNEY_SENSITIVE_GOAL_PAGE_KEY", "JOURNEY_STATE_KEY", "JOURNEY_TASK_GRAPHS_KEY", "JOURNEY_TYPE_KEY", "LESSON_TYPE_LESSON", "LESSON_TYPE_TOOL", "PROGRAM_BEHAVIOR_DETAILS_PAGE_KEY", "PROGRAM_INFO_LINK_ID", "PROGRAM_STATE_TYPE_COMPLETED", "PROGRAM_STATE_TYPE_INITIALIZED", "PROGRAM_STATE_TYPE_IN_PROGRESS", "PROGRAM_TYPE_BEHAVIOR", "PROGRAM_TYPE_CHRONOLOGICAL", "PROGRAM_TYPE_GENERAL_COACHING", "PROGRAM_TYPE_LEGACY", "trackingGraphData", "", "", "Lorg/joda/time/LocalDate;", "Ljava/math/BigDecimal;", "metric", "Lcom/fentevia/client/model/Metric;", "trackingProgramType", "Lcom/fentevia/client/journey/server/ProgramType;", "app_distroRelease"}, mv = {1, 1, 16})
public final class JourneyTrackingConstantsKt {
    public static final String BEHAVIOR_PROGRAM_PAGE_KEY = "vida2_client_journey";
    public static final String JOURNEY_BEHAVIOR_CARDS_KEY = "behavior_cards";
    public static final String JOURNEY_COMPLETION_TIME_KEY = "completion_time";
    private static final ClientSchemaKey JOURNEY_CONTEXT = new ClientSchemaKey("journey_context", new SchemaVersion(1, 0, 0));
    public static final String JOURNEY_CREATE_GOAL_PAGE_KEY = "vida2_client_create_goal";
    public static final String JOURNEY_CURRENT_VALUE_KEY = "current_value";
    public static final String JOURNEY_FIRST_DATA_DATE_KEY = "first_data_date";
    public static final String JOURNEY_GOAL_VALUE_KEY = "goal_value";
    public static final String JOURNEY_ID_KEY = "id";
    public static final String JOURNEY_ITEMS_KEY = "items";
    public static final String JOURNEY_LAST_DATA_DATE_KEY = "last_data_date";
    public static final String JOURNEY_LESSONS_KEY = "lessons";
    public static final String JOURNEY_METRIC_NAME_KEY = "metric_name";
    public static final String JOURNEY_NUMBER_OF_DATAPOINTS_KEY = "number_of_datapoints";
    public static final String JOURNEY_OUTCOME_GRAPH_KEY = "outcome_graph";
    public static final String JOURNEY_PROGRAM_NAME_KEY = "program_name";
    public static final String JOURNEY_PROGRAM_PAGE_KEY = "vida2_client_journey";
    public static final String JOURNEY_PROGRAM_TYPE_KEY = "program_type";
    public static final String JOURNEY_PROGRAM_UNIT_INSTANCE_TYPE_KEY = "pui_type";
    public static final String JOURNEY_SEND_TIME_KEY = "send_time";
    public static final String JOURNEY_SENSITIVE_GOAL_PAGE_KEY = "vida2_client_create_goal_sensitive";
    public static final String JOURNEY_STATE_KEY = "state";
    public static final String JOURNEY_TASK_GRAPHS_KEY = "task_graphs";
    public static final String JOURNEY_TYPE_KEY = "type";
    public static final String LESSON_TYPE_LESSON = "LESSON";
    public static final String LESSON_TYPE_TOOL = "TOOL";
    public static final String PROGRAM_BEHAVIOR_DETAILS_PAGE_KEY = "vida2_client_behavior_details";
    public static final String PROGRAM_INFO_LINK_ID = "vida2_client_journey_program_detail";
    public static final String PROGRAM_STATE_TYPE_COMPLETED = "COMPLETED";
    public static final String PROGRAM_STATE_TYPE_INITIALIZED = "NOT_STARTED";
    public static final String PROGRAM_STATE_TYPE_IN_PROGRESS = "IN_PROGRESS";
    public static final String PROGRAM_TYPE_BEHAVIOR = "BEHAVIOR_BASED";
    public static final String PROGRAM_TYPE_CHRONOLOGICAL = "TIME_BASED";
    public static final String PROGRAM_TYPE_GENERAL_COACHING = "GENERAL_COACHING";
    public static final String PROGRAM_TYPE_LEGACY = "LEGACY";

    // Maps ProgramType ordinals to the switch cases in trackingProgramType.
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0 = new int[ProgramType.values().length];

        static {
            $EnumSwitchMapping$0[ProgramType.BEHAVIOR.ordinal()] = 1;
            $EnumSwitchMapping$0[ProgramType.CHRONOLOGICAL.ordinal()] = 2;
            $EnumSwitchMapping$0[ProgramType.LEGACY.ordinal()] = 3;
            $EnumSwitchMapping$0[ProgramType.GENERAL_COACHING.ordinal()] = 4;
            $EnumSwitchMapping$0[ProgramType.INVALID.ordinal()] = 5;
        }
    }

    public static final ClientSchemaKey getJOURNEY_CONTEXT() {
        return JOURNEY_CONTEXT;
    }

    public static final Map<String, Object> trackingGraphData(Map<LocalDate, ? extends BigDecimal> map, Metric metric) {
        Intrinsics.checkParameterIsNotNull(metric, "metric");
        int size = map != null ? map.size() : 0;
        Map<String, Object> mapOf = MapsKt.mutableMapOf(TuplesKt.to("metric_name", metric.getName()), TuplesKt.to("number_of_datapoints", Integer.valueOf(size)));
        if (map != null) {
            List list = MapsKt.toList(map);
            if (list != null) {
                Pair pair = (Pair) CollectionsKt.firstOrNull(list);
                if (pair != null) {
                    String firstDate = DateUtil.ServerDateFormat.writeLocalDate((LocalDate) pair.getFirst());
                    if (firstDate == null) {
                        Intrinsics.throwNpe();
                    }
                    mapOf.put("first_data_date", firstDate);
                }
                pair = (Pair) CollectionsKt.lastOrNull(list);
                if (pair != null) {
                    String lastDate = DateUtil.ServerDateFormat.writeLocalDate((LocalDate) pair.getFirst());
                    if (lastDate == null) {
                        Intrinsics.throwNpe();
                    }
                    mapOf.put("last_data_date", lastDate);
                }
            }
        }
        return mapOf;
    }

    public static final String trackingProgramType(ProgramType programType) {
        Intrinsics.checkParameterIsNotNull(programType, "$this$trackingProgramType");
        switch (WhenMappings.$EnumSwitchMapping$0[programType.ordinal()]) {
            case 1:
                return PROGRAM_TYPE_BEHAVIOR;
            case 2:
                return PROGRAM_TYPE_CHRONOLOGICAL;
            case 3:
                return PROGRAM_TYPE_LEGACY;
            case 4:
                return PROGRAM_TYPE_GENERAL_COACHING;
            case 5:
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
