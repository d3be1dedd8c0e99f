/*
 * Jackson model of one data package, stored in and restored from the ModelCache store under a
 * fixed key. getKey supplies that key for writing, and loadFromCache passes it for reading.
 */
package com.mq.myvtg.model;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mq.myvtg.model.cache.ModelCache;

/**
 * Data package detail info model
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelDataPackageDetail extends ModelCache {

    private static final String KEY = "wsGetDataPackageInfo";

    @Override
    protected String getKey() {
        return KEY;
    }

    @JsonProperty("code")
    public String code;

    @JsonProperty("name")
    public String name;

    @JsonProperty("imgDesUrl")
    public String imgDesUrl;

    @JsonProperty("fullDes")
    public String fullDes;

    @JsonProperty("regState")
    public int regState;

    public boolean isRegistered() {
        // Only the value 1 counts as registered; 0, 2 or any other value returns false.
        return regState == 1;
    }

    @JsonProperty("enableAct")
    public int enableAct;

    /**
     * Stays 0 when the JSON has no state key.
     */
    @JsonProperty("state")
    public int state = 0;

    public static ModelDataPackageDetail loadFromCache(Context context) {
        return (ModelDataPackageDetail) ModelCache.loadFromCache(context, KEY, ModelDataPackageDetail.class);
    }
}
