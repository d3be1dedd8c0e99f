/*
 * Jackson model of charges broken down by category, each fee paired with an int count from the
 * matching Rc key. Unknown keys are ignored, and every field stays 0 when its key is absent.
 */
package com.mq.myvtg.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelTraCuoc {

    @JsonProperty("monthlyFee")
    public double monthlyFee = 0;

    @JsonProperty("basic")
    public double basic = 0;

    @JsonProperty("prom")
    public double prom = 0;

    @JsonProperty("callFee")
    public double callFee = 0;

    /**
     * The JSON key callRc fills callRecords; the other Rc keys map the same way.
     */
    @JsonProperty("callRc")
    public int callRecords = 0;

    @JsonProperty("smsFee")
    public double smsFee = 0;

    @JsonProperty("smsRc")
    public int smsRecords = 0;

    @JsonProperty("otherFee")
    public double otherFee = 0;

    @JsonProperty("otherRc")
    public int otherRecords = 0;

    @JsonProperty("dataFee")
    public double dataFee = 0;

    @JsonProperty("dataRc")
    public int dataRecords = 0;

    @JsonProperty("vasFee")
    public double vasFee = 0;

    @JsonProperty("vasRc")
    public int vasRecords = 0;
}
