/*
 * Receives, through Gson, three lists describing station changes: stations under add, stations
 * under edit and plain strings under delete.
 */
package com.cylerex.skradio.Network.ResponsePOJO;

import com.google.gson.annotations.Expose;

import java.util.List;

import app.radio.RadioStation;

public class RadiosToUpdatePOJO {

    @Expose
    private List<RadioStation> add = null;
    @Expose
    private List<RadioStation> edit = null;

    @Expose
    private List<String> delete = null;

    public List<RadioStation> getAdd() {
        return add;
    }

    public List<String> getDelete() {
        return delete;
    }

    public List<RadioStation> getEdit() {
        return edit;
    }

    public void setAdd(List<RadioStation> add) {
        this.add = add;
    }

    public void setDelete(List<String> delete) {
        this.delete = delete;
    }

    public void setEdit(List<RadioStation> edit) {
        this.edit = edit;
    }

}
