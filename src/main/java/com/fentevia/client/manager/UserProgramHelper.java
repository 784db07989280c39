package com.fentevia.client.manager;

import com.fentevia.client.journey.model.DehydratedProgram;

import kotlin.Metadata;

@Metadata(
        mv = {1, 1, 16},
        d1 = {"\u0000\u0010\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0000\bf\u0018\u00002\u00020\u0001J\n\u0010\u0002\u001a\u0004\u0018\u00010\u0003H&\u00a8\u0006\u0004"},
        d2 = {"Lcom/fentevia/client/manager/UserProgramHelper;", "", "getProgram", "Lcom/fentevia/client/journey/server/DehydratedProgram;", "app_distroRelease"}
)
public interface UserProgramHelper {
    DehydratedProgram getProgram();
}
