/*
 * Forwards to HomeTabDelegate.showConsultationFragment, passing null for the text when the mask
 * flags it and refusing any non-null trailing object.
 */
package com.fentevia.healthcoach.messaging;

import com.fentevia.client.model.ScheduledCall;
import com.fentevia.client.model.User;
import com.fentevia.client.model.type.ScheduledCallType;

public final class HomeTabDelegateKt {
    // Bit 8 of the mask selects the default (null) for the text argument
    public static void showConsultationFragment$default(HomeTabDelegate homeTabDelegate, ScheduledCall scheduledCall, User user, ScheduledCallType scheduledCallType, String text, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showConsultationFragment");
        }
        // For example, mask 8 sends null even when text is set, while mask 0 sends text unchanged.
        homeTabDelegate.showConsultationFragment(scheduledCall, user, scheduledCallType, (mask & 8) != 0 ? null : text);
    }
}
