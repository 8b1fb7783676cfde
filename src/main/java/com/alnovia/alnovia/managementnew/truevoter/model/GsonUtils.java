package com.alnovia.alnovia.managementnew.truevoter.model;

import com.google.gson.Gson;

/** Parses a JSON answer into a bean with Gson. */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJSON(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
