package com.mitetro.nigeria.tvchannels.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitetro.nigeria.tvchannels.model.Channel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

public class Utils {
    /**
     * Returns the whole text of the asset, or null when it can't be read.
     */
    public static String readFileFromAsset(Context context, String fileName) {
        try (Scanner scanner = new Scanner(context.getAssets().open(fileName), "UTF-8")) {
            return scanner.useDelimiter("\\A").next();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads a JSON array of channels whose keys are the field names of Channel and Satellite.
     */
    public static ArrayList<Channel> parseJson(String json) {
        return new Gson().fromJson(json, new TypeToken<ArrayList<Channel>>() {
        }.getType());
    }
}
