package com.fentevia.client.registration.model;

import com.fentevia.client.model.type.GenderType;

import kotlin.Metadata;

@Metadata(d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H&J(\u0010\b\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH&\u00a8\u0006\u000f"}, d2 = {"Lcom/fentevia/client/registration/model/RegistrationActionTracker;", "", "trackNotifications", "", "pageKey", "", "enabled", "", "trackPhysicalInfo", "weight", "Lcom/fentevia/client/registration/model/Weight;", "genderType", "Lcom/fentevia/client/model/type/GenderType;", "height", "Lcom/fentevia/client/registration/model/Length;", "app_distroRelease"}, mv = {1, 1, 16})
public interface RegistrationActionTracker {
    void trackNotifications(String pageKey, boolean enabled);

    void trackPhysicalInfo(String pageKey, Weight weight, GenderType genderType, Length length);
}
