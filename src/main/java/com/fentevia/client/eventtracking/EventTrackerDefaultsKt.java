/*
 * Supplies defaults for EventTracker calls that leave out trailing arguments, then forwards to the
 * full-argument methods. Each bridge takes the tracker first, fills each omitted argument with its
 * default, and makes one call on that tracker. The trailing Object argument must be null, because
 * a non-null value signals a super call, which every bridge refuses with
 * UnsupportedOperationException. No state is kept between calls.
 */
package com.fentevia.client.eventtracking;

import com.fentevia.client.eventtracking.contexts.ClickEventV1;
import com.fentevia.client.view.VidaContext;
import com.fentevia.client.view.VidaEvent;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Default-argument bridges for EventTracker: each bit in the mask marks a parameter that takes its default value.
public final class EventTrackerDefaultsKt {
   /**
    * Bit 2 is contexts, the second argument after the tracker. Bit 1, for clickEvent, is never
    * tested, so clickEvent always passes through as given. Example: mask 2 sends an empty list,
    * and mask 0 sends the caller's list.
    */
   public static void trackClick$default(EventTracker tracker, ClickEventV1 clickEvent, List contexts, int defaultsMask, Object marker) {
      if(marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackClick");
      } else {
         if((defaultsMask & 2) != 0) {
            contexts = CollectionsKt.emptyList();
         }

         tracker.trackClick(clickEvent, contexts);
      }
   }

   /**
    * Bit values follow argument position after the tracker: 1 elementGroup, 2 elementName, 4
    * elementAction, 8 trackedViewName, 16 elementValue, 32 contexts. Bits 1 and 4 are never
    * tested, so elementGroup and elementAction are always forwarded as given. Example: mask 40 (8
    * + 32) nulls trackedViewName and empties contexts but keeps elementName.
    */
   public static void trackClickWithDetails$default(EventTracker tracker, String elementGroup, String elementName, String elementAction, String trackedViewName, Integer elementValue, List contexts, int defaultsMask, Object marker) {
      if(marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackClick");
      } else {
         if((defaultsMask & 2) != 0) {
            elementName = null;
         }

         if((defaultsMask & 8) != 0) {
            trackedViewName = null;
         }

         if((defaultsMask & 16) != 0) {
            elementValue = null;
         }

         if((defaultsMask & 32) != 0) {
            contexts = CollectionsKt.emptyList();
         }

         // The call goes to the six-argument trackClick overload.
         tracker.trackClick(elementGroup, elementName, elementAction, trackedViewName, elementValue, contexts);
      }
   }

   /**
    * contexts is the fourth argument, so its bit is 8. Bits 1, 2 and 4, for eventName,
    * eventCategory and context, are not tested.
    */
   public static void trackCustomEvent$default(EventTracker tracker, String eventName, EventCategory eventCategory, VidaContext context, List contexts, int defaultsMask, Object marker) {
      if(marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackCustomEvent");
      } else {
         if((defaultsMask & 8) != 0) {
            contexts = CollectionsKt.emptyList();
         }

         tracker.trackCustomEvent(eventName, eventCategory, context, contexts);
      }
   }

   public static void trackCustomEventWithBraze$default(EventTracker tracker, String eventName, EventCategory eventCategory, VidaContext context, List contexts, int defaultsMask, Object marker) {
      if(marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackCustomEventWithBraze");
      } else {
         if((defaultsMask & 8) != 0) {
            contexts = CollectionsKt.emptyList();
         }

         // Uses the same mask layout as trackCustomEvent$default, but calls
         // trackCustomEventWithBraze.
         tracker.trackCustomEventWithBraze(eventName, eventCategory, context, contexts);
      }
   }

   public static void trackVidaEvent$default(EventTracker tracker, VidaEvent vidaEvent, EventCategory eventCategory, int defaultsMask, Object marker) {
      if(marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackVidaEvent");
      } else {
         // eventCategory is the second argument, so bit 2 selects EventCategory.ACTION. When the
         // bit is clear, the caller's value passes through, null included.
         if((defaultsMask & 2) != 0) {
            eventCategory = EventCategory.ACTION;
         }

         tracker.trackVidaEvent(vidaEvent, eventCategory);
      }
   }

   public static void trackVidaEventWithBraze$default(EventTracker tracker, VidaEvent vidaEvent, EventCategory eventCategory, int defaultsMask, Object marker) {
      if(marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackVidaEventWithBraze");
      } else {
         if((defaultsMask & 2) != 0) {
            eventCategory = EventCategory.ACTION;
         }

         tracker.trackVidaEventWithBraze(vidaEvent, eventCategory);
      }
   }
}
