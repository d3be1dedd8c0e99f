/*
 * Holds two public string fields and no logic; isEnableLucky is text, not a boolean.
 */
package com.mq.myvtg.model;

public class ModelAppConfigWrapper {

    public String appConfig;

    public String isEnableLucky;
}
