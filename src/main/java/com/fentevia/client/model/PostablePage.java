/*
 * Wraps a list of postable items as a Page and turns it into a POST body of the form {"objects":
 * [...]}. The page meta is never written. The elements are serialized by GsonUtil.serializeArray.
 */
package com.fentevia.client.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fentevia.client.model.gson.GsonUtil;
import com.fentevia.client.server.SerializableForPost;
import com.fentevia.client.server.SerializationException;

import java.util.List;

/**
 * A Page that can be serialized for a POST.
 */
public class PostablePage<T extends SerializableForPost> extends Page<T> implements
        SerializableForPost {
    public PostablePage(List<T> objects) {
        super(objects);
    }

    @Override
    public JsonElement serializeForPost() throws SerializationException {
        // Json : {'objects': [...]}
        JsonObject json = new JsonObject();
        json.add("objects", GsonUtil.serializeArray(getObjects()));
        return json;
    }
}
