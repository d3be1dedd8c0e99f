/*
 * Cached account detail list tied to the language held in the inherited ModelCacheExt field. Each
 * entry has a title and a list of values, and each value carries value, exp and title strings read
 * by Jackson.
 */
package com.mq.myvtg.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.mq.myvtg.model.cache.ModelCacheExt;

import java.util.ArrayList;
import java.util.List;

public class ModelAccountDetail extends ModelCacheExt {

    public static class ModelAccountDetailItem {

        @JsonProperty("title")
        public String title;

        @JsonProperty("values")
        public List<Value> values;
    }

    public static class Value {

        @JsonProperty("value")
        public String value;

        @JsonProperty("exp")
        public String exp;

        @JsonProperty("title")
        public String title;

        public Value() {
        }
    }

    private List<ModelAccountDetailItem> listAccountDetails = new ArrayList<>();

    public List<ModelAccountDetailItem> getListAccountDetails(String language_) {
        // Case-insensitive match, so en and EN agree; any other language gives null, not an empty
        // list.
        if (language.equalsIgnoreCase(language_)) {
            return listAccountDetails;
        } else {
            return null;
        }
    }

    public void setListAccountDetails(List<ModelAccountDetailItem> listAccountDetails_, String language_) {
        this.language = language_;
        // Appends rather than replaces, so calling twice keeps the entries from both calls.
        this.listAccountDetails.addAll(listAccountDetails_);
    }

}
