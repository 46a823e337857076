/*
 * Pairs an app name with a list of radio stations, which Gson writes under the JSON keys app_name
 * and radios.
 */
package com.cylerex.skradio.Network.RequestPOJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.radio.RadioStation;

public class RadiosPOJO {

    @Expose
    @SerializedName("app_name")
    private String appName;

    /**
     * Gson leaves this key out of the output when the list is null, unless it is configured to
     * serialize nulls.
     */
    @Expose
    @SerializedName("radios")
    private List<RadioStation> radios;

    public RadiosPOJO(String appName, List<RadioStation> radios){
        this.appName = appName;
        this.radios = radios;
    }

    public String getAppName() {
        return appName;
    }

    public List<RadioStation> getRadios() {
        return radios;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setRadios(List<RadioStation> radios) {
        this.radios = radios;
    }
}
