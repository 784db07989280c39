package com.fentevia.client.journey.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/* Base for string wrappers that reject empty or blank values. */
@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\b&\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0005\u00a8\u0006\u0006", d2 = {"Lcom/fentevia/client/journey/model/NonEmptyStringType;", "", "value", "", "logTag", "(Ljava/lang/String;Ljava/lang/String;)V", "app_distroRelease"}, mv = {1, 1, 16})
public abstract class NonEmptyStringType {
    public NonEmptyStringType(String value, String logTag) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        Intrinsics.checkParameterIsNotNull(logTag, "logTag");
        boolean isEmpty;
        if (value.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (isEmpty) {
            throw new IllegalArgumentException(logTag + " value can not be empty");
        } else if (StringsKt.isBlank(value)) {
            throw new IllegalArgumentException(logTag + " value can not be blank");
        }
    }
}
