/*
 * Lets callers omit chosen arguments of LoginStorageManager.updateCustomerProfile. A bit mask
 * picks which arguments are dropped, and each dropped argument is replaced with its fixed default
 * before the single call is made. The customerProfile argument has no bit, so it is always passed
 * through unchanged.
 */
package com.fentevia.client.manager;

import com.fentevia.client.model.CustomerProfile;
import com.fentevia.client.model.type.GenderType;
import com.fentevia.client.model.type.NotificationSetting;

import io.reactivex.Observable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.joda.time.DateTime;

public final class UpdateCustomerProfileKt {

    // Calls updateCustomerProfile, replacing each argument whose bit is set in flag with its default value
    public static Observable updateCustomerProfileWithDefaults(LoginStorageManager loginStorageManager, GenderType genderType, DateTime dateTime, Float floatValue, Integer integerValue, NotificationSetting notificationSetting, List firstList,
                                                               List secondList, List thirdList, Boolean firstBoolean, Boolean secondBoolean, String text, CustomerProfile customerProfile, int flag, Object marker) {
        // A non-null marker is always rejected with UnsupportedOperationException. Callers must
        // pass null here.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateCustomerProfile");
        } else {
            // Bits 1 to 1024 map in order to the eleven optional arguments. Most default to null,
            // bit 16 gives NotificationSetting.INVALID and bit 128 gives an empty list. For
            // example, flag 19 (1+2+16) sends null gender, null date and INVALID notification
            // setting, and passes the rest as given. Bits above 1024 are ignored.
            return loginStorageManager.updateCustomerProfile(
                    ((flag & 1) != 0) ? null : genderType,
                    ((flag & 2) != 0) ? null : dateTime,
                    ((flag & 4) != 0) ? null : floatValue,
                    ((flag & 8) != 0) ? null : integerValue,
                    ((flag & 16) != 0) ? NotificationSetting.INVALID : notificationSetting,
                    ((flag & 32) != 0) ? null : firstList,
                    ((flag & 64) != 0) ? null : secondList,
                    ((flag & 128) != 0) ? CollectionsKt.emptyList() : thirdList,
                    ((flag & 256) != 0) ? null : firstBoolean,
                    ((flag & 512) != 0) ? null : secondBoolean,
                    ((flag & 1024) != 0) ? null : text,
                    customerProfile);
        }
    }
}
