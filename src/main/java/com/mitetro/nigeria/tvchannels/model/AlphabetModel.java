package com.mitetro.nigeria.tvchannels.model;

import java.io.Serializable;

/**
 * A group of the channel list: the label shown for it and the first characters of the titles
 * it covers.
 */
public class AlphabetModel implements Serializable {
    private String content;
    private String[] alphabets;

    public AlphabetModel() {
    }

    public AlphabetModel(String content, String[] alphabets) {
        this.content = content;
        this.alphabets = alphabets;
    }

    public String getContent() {
        return content;
    }

    public String[] getAlphabets() {
        return alphabets;
    }
}
