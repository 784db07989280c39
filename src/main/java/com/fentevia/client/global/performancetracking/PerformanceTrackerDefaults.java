/*
 * Fills in an empty attribute list for omitted arguments before calling PerformanceTracker's start
 * and end methods; a non-null trailing marker throws UnsupportedOperationException instead.
 */
package com.fentevia.client.global.performancetracking;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PerformanceTrackerDefaults {
   public static String callTrackPerformanceStart$default(PerformanceTracker tracker, String name, PerformanceTracker.TraceType traceType, String logicalParent, List attributes, int defaultMask, Object marker) {
      if(marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackPerformanceStart");
      } else {
         // Attributes is the fourth argument after the tracker, so bit 8 selects the default; a
         // mask of 12 still passes logicalParent as given, because bit 4 has no default here.
         if((defaultMask & 8) != 0) {
            attributes = CollectionsKt.emptyList();
         }

         return tracker.trackPerformanceStart(name, traceType, logicalParent, attributes);
      }
   }

   public static void callTrackPerformanceEnd$default(PerformanceTracker tracker, String traceKey, List attributes, int defaultMask, Object marker) {
      if(marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackPerformanceEnd");
      } else {
         // In the end helper attributes is the second argument, so its bit is 2, not 8.
         if((defaultMask & 2) != 0) {
            attributes = CollectionsKt.emptyList();
         }

         tracker.trackPerformanceEnd(traceKey, attributes);
      }
   }
}
