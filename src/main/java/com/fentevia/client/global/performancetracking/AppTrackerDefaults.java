/*
 * Applies default values for omitted arguments before calling the matching AppTracker method. Each
 * static helper takes the tracker, the explicit arguments, an int mask and a trailing marker
 * object; the mask's bit values 1, 2, 4 and 8 mark the first, second, third and fourth argument
 * after the tracker as omitted. A non-null marker throws UnsupportedOperationException before any
 * default is applied. With a null marker, only the payload and, for trackError, the error source
 * have defaults, and any other mask bits leave their arguments untouched.
 */
package com.fentevia.client.global.performancetracking;

import com.fentevia.client.view.TrackingID;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class AppTrackerDefaults {
   // Loading this class also initializes AppTracker through its companion.
   static {
      AppTracker.Companion companion = AppTracker.Companion;
   }

   public static void callStartPageTracking$default(AppTracker tracker, TrackingID trackingId, PagePerformanceTracker.PageLoadType loadType, Map payload, int defaultMask, Object marker) {
      if(marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startPageTracking");
      } else {
         // Bit 4 marks the third argument, payload: a mask of 4 or 5 replaces whatever map was
         // passed with an empty map, while a mask of 3 passes payload through as given.
         if((defaultMask & 4) != 0) {
            payload = MapsKt.emptyMap();
         }

         tracker.startPageTracking(trackingId, loadType, payload);
      }
   }

   public static void callEndPageTracking$default(AppTracker tracker, TrackingID nextScreenTag, PagePerformanceTracker.PageLoadType loadType, Map payload, int defaultMask, Object marker) {
      if(marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: endPageTracking");
      } else {
         if((defaultMask & 4) != 0) {
            payload = MapsKt.emptyMap();
         }

         tracker.endPageTracking(nextScreenTag, loadType, payload);
      }
   }

   public static void callTrackError$default(AppTracker tracker, String message, Throwable error, AppErrorSource errorSource, Map payload, int defaultMask, Object marker) {
      if(marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackError");
      } else {
         // Here payload is the fourth argument, so its bit is 8; a mask of 12 applies both
         // defaults, giving AppErrorSource.LOGGER and an empty map.
         if((defaultMask & 4) != 0) {
            errorSource = AppErrorSource.LOGGER;
         }

         if((defaultMask & 8) != 0) {
            payload = MapsKt.emptyMap();
         }

         tracker.trackError(message, error, errorSource, payload);
      }
   }

   public static void callTrackResourceStart$default(AppTracker tracker, String key, String method, String url, Map payload, int defaultMask, Object marker) {
      if(marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackResourceStart");
      } else {
         // Key, method and url have no defaults, so only bit 8 changes anything in this helper.
         if((defaultMask & 8) != 0) {
            payload = MapsKt.emptyMap();
         }

         tracker.trackResourceStart(key, method, url, payload);
      }
   }

   public static void callTrackResourceEnd$default(AppTracker tracker, String key, Integer statusCode, Long size, Map payload, int defaultMask, Object marker) {
      if(marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackResourceEnd");
      } else {
         if((defaultMask & 8) != 0) {
            payload = MapsKt.emptyMap();
         }

         tracker.trackResourceEnd(key, statusCode, size, payload);
      }
   }
}
