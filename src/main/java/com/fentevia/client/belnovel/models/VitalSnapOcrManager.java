package com.fentevia.client.belnovel.models;

import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapOcrResult;

import io.reactivex.Observable;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u000e\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u0007H&\u00a8\u0006\b"}, d2 = {"Lcom/fentevia/client/belnovel/models/VitalSnapOcrManager;", "", "acceptCurrentOcrResult", "", "vitalSnapOcrResult", "Lcom/fentevia/client/belnovel/vitalsnap/model/VitalSnapOcrResult;", "currentOcrResult", "Lio/reactivex/Observable;", "app_distroRelease"}, mv = {1, 1, 16})
public interface VitalSnapOcrManager {
    void acceptCurrentOcrResult(VitalSnapOcrResult vitalSnapOcrResult);

    Observable<VitalSnapOcrResult> currentOcrResult();
}
