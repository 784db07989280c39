/*
 * Gson type token for a list of strings, created only by classes in this package.
 */
package com.fentevia.client.server;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MetricOrderListTypeToken extends TypeToken<List<? extends String>> {
    MetricOrderListTypeToken() {
    }
}
