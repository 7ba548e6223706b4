/*
 * Holds one satellite entry of a channel as nine strings that Gson fills from JSON keys of the
 * same names; a key missing from the JSON leaves its field null, and the getters only read the
 * values back.
 */
package com.mitetro.nigeria.tvchannels.model;

import java.io.Serializable;

/**
 * One satellite that carries a channel; the field names are the keys of the catalogue's JSON.
 */
public class Satellite implements Serializable {
    /**
     * The names must match the JSON keys exactly, underscores included, because nothing maps them
     * otherwise; renaming a field leaves it null after parsing.
     */
    private String position;
    private String satellite;
    private String beam_eirp;
    private String frequency;
    private String system;
    private String sr_fec;
    private String encryption;
    private String packages;
    private String lang;

    public String getPosition() {
        return position;
    }

    public String getSatellite() {
        return satellite;
    }

    public String getBeam_eirp() {
        return beam_eirp;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getSystem() {
        return system;
    }

    public String getSr_fec() {
        return sr_fec;
    }

    public String getEncryption() {
        return encryption;
    }

    public String getPackages() {
        return packages;
    }

    public String getLang() {
        return lang;
    }
}
