/*
 * Jackson model with one servicePage string that ignores unknown JSON keys. getServicePage returns
 * it only when the requested language matches the inherited language ignoring case, and otherwise
 * returns null.
 */
package com.mq.myvtg.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.mq.myvtg.model.cache.ModelCacheExt;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelAdvancedServiceInfo extends ModelCacheExt {

    public String servicePage;

    public String getServicePage(String language_) {
        if (language.equalsIgnoreCase(language_)) {
            return servicePage;
        } else {
            return null;
        }
    }
}
