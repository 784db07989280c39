// Part of the stand-in for the app's servers (stubs/server): the read-only seed data (coaches, programs, content,
// food items, partners, questions, app versions) loaded from seed.json.
package com.fentevia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class Seed {
    /** System property naming the seed file; else the classpath resource, else stubs/server/seed.json. */
    public static final String PROPERTY = "stubserver.seed";
    public static final String RESOURCE = "/stubserver/seed.json";
    public static final String FILE = "stubs/server/seed.json";

    private final JsonObject data;

    Seed(JsonObject data) {
        this.data = data;
    }

    static Seed load() throws IOException {
        String property = System.getProperty(PROPERTY);
        if (property != null) {
            return from(Paths.get(property));
        }
        try (InputStream in = Seed.class.getResourceAsStream(RESOURCE)) {
            if (in != null) {
                return new Seed(Json.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            }
        }
        // Maven and the README command run from the project root; look upwards in case of a sub-folder.
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path file = dir.resolve(FILE);
            if (Files.isRegularFile(file)) {
                return from(file);
            }
        }
        throw new IOException("seed.json not found: set -D" + PROPERTY + "=PATH or run from the project root");
    }

    static Seed from(Path file) throws IOException {
        return new Seed(Json.parseObject(Files.readString(file, StandardCharsets.UTF_8)));
    }

    /** A copy of a top-level list (empty when missing), e.g. list("coaches"). */
    public JsonArray list(String key) {
        JsonElement value = data.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray().deepCopy() : new JsonArray();
    }

    /** A copy of a top-level object (empty when missing). */
    public JsonObject object(String key) {
        JsonElement value = data.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject().deepCopy() : new JsonObject();
    }
}
