/*
 * Login session model kept as raw JSON text in SharedPrefs under one key. loadFromCache parses
 * that text with Jackson and keeps it in json, and saveToCache writes json back as is.
 */
package com.mq.myvtg.model;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.mq.myvtg.util.SharedPrefs;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelUserLogin {

    public static ModelUserLogin loadFromCache(Context context) {

        ModelUserLogin modelUserLogin = null;
        ObjectMapper objectMapper = new ObjectMapper();
        String jsons = SharedPrefs.getString(context, "KEY_MODEL_USER_LOGIN", "");

        try {
            modelUserLogin = objectMapper.readValue(jsons, ModelUserLogin.class);
            modelUserLogin.json = jsons;
        } catch (Exception ex) {
            // Any read or parse failure yields null, so callers must check for it.
            modelUserLogin = null;
        }

        return modelUserLogin;
    }

    public static void saveToCache(Context context, ModelUserLogin modelUserLogin) {
        // Writes the stored text, not the fields, so edits to username, sessionId or token made
        // after parsing are not saved.
        SharedPrefs.putString(context, "KEY_MODEL_USER_LOGIN", modelUserLogin.json);
    }

    @JsonProperty("username")
    public String username;

    @JsonProperty("sessionId")
    public String sessionId = "";

    @JsonProperty("token")
    public String token = "";

    public String json;
}
