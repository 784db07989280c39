/*
 * Describes a GET request whose JSON response Gson parses into a single ProgramUnitInstance.
 */
package com.fentevia.client.programs.manager;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.programs.model.ProgramUnitInstance;
import com.fentevia.client.server.BaseApiRequest;

class GetProgramUnitInstanceRequest extends BaseApiRequest<ProgramUnitInstance> {

    @Override
    protected ProgramUnitInstance parseResponse(@NonNull Gson gson, @NonNull String jsonString) {
        // The empty anonymous TypeToken subclass is needed so that the full target type survives
        // erasure and reaches parse.
        return parse(gson, jsonString, new TypeToken<ProgramUnitInstance>() {
        });
    }

    GetProgramUnitInstanceRequest(String url) {
        super(null, Method.GET, ApiVersion.IMPLIED_NONE, url);
    }
}
