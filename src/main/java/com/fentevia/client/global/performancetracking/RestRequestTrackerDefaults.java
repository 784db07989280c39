/*
 * Substitutes empty strings for omitted name and logical-parent arguments before calling
 * RestRequestTracker's start and end methods, and throws UnsupportedOperationException whenever
 * the trailing marker is non-null.
 */
package com.fentevia.client.global.performancetracking;

import com.fentevia.client.server.BaseApiRequest;

public final class RestRequestTrackerDefaults {
   public static String callRestTrackPerformanceStart$default(RestRequestTracker tracker, String name, String url, BaseApiRequest.Method method, String logicalParent, int defaultMask, Object marker) {
      if(marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackPerformanceStart");
      } else {
         // Bit 1 is name and bit 8 is logicalParent, so a mask of 9 empties both, while url and
         // method are always passed as given.
         if((defaultMask & 1) != 0) {
            name = "";
         }

         if((defaultMask & 8) != 0) {
            logicalParent = "";
         }

         return tracker.trackPerformanceStart(name, url, method, logicalParent);
      }
   }

   public static void callRestTrackPerformanceEnd$default(RestRequestTracker tracker, String traceKey, String name, String url, BaseApiRequest.Method method, RestRequestTracker.TraceStatus status, Integer statusCode, long duration, int defaultMask, Object marker) {
      if(marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackPerformanceEnd");
      } else {
         // In the end helper name is the second argument, so its bit is 2; statusCode, duration
         // and the other arguments have no default.
         if((defaultMask & 2) != 0) {
            name = "";
         }

         tracker.trackPerformanceEnd(traceKey, name, url, method, status, statusCode, duration);
      }
   }
}
