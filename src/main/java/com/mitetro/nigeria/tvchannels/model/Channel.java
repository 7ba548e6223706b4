package com.mitetro.nigeria.tvchannels.model;

import java.io.Serializable;
import java.util.List;

/**
 * A channel of the catalogue; the field names are the keys of the catalogue's JSON.
 */
public class Channel implements Serializable {
    private String title;
    private List<Satellite> satellites;

    public String getTitle() {
        return title;
    }

    public List<Satellite> getSatellites() {
        return satellites;
    }
}
