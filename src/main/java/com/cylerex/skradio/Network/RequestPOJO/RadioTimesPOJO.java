/*
 * Holds an app name, an installation id and a list of radio times for Gson to write as a JSON
 * object with the keys app_name, id_installation and radio_times. The fields carry @Expose so they
 * stay included when Gson is set to skip unannotated fields.
 */
package com.cylerex.skradio.Network.RequestPOJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.radio.RadioTime;

public class RadioTimesPOJO {

    //region Attributes
    @Expose
    @SerializedName("app_name")
    private String appName;

    @Expose
    @SerializedName("id_installation")
    private String idInstallation;

    @Expose
    @SerializedName("radio_times")
    private List<RadioTime> radioTimes;
    //endregion

    //region Constructor
    public RadioTimesPOJO(String appName, String idInstallation, List<RadioTime> radioTimes){
        this.appName = appName;
        this.idInstallation = idInstallation;
        // The list is stored by reference, so changes the caller makes to it later are seen when
        // the object is serialized.
        this.radioTimes = radioTimes;
    }
    //endregion

    //region Public Methods
    public String getAppName() {
        return appName;
    }

    public String getIdInstallation() {
        return idInstallation;
    }

    public List<RadioTime> getRadioTimes() {
        return radioTimes;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setIdInstallation(String idInstallation) {
        this.idInstallation = idInstallation;
    }

    public void setRadioTimes(List<RadioTime> radioTimes) {
        this.radioTimes = radioTimes;
    }
    //endregion
}
