/*
 * Robolectric tests of the detail screen, opened with one parsed Channel under the "Channel"
 * extra. It must show the first satellite's nine fields in their own text views and the channel
 * title in the action bar. Up and Back must both finish it, and Back must also reach the ad.
 */
package com.mitetro.nigeria.tvchannels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.mitetro.nigeria.tvchannels.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelDetailActivityTest {
    /**
     * Two satellites: the first has all nine keys and the second only three, with different
     * values, so every expected value can come only from the first entry.
     */
    private static final String JSON = "[{\"title\":\"NTA International\",\"satellites\":["
            + "{\"position\":\"68.5E\",\"satellite\":\"Intelsat 20\",\"beam_eirp\":\"C-band Africa\","
            + "\"frequency\":\"4080 V\",\"system\":\"DVB-S\",\"sr_fec\":\"26657-7/8\",\"encryption\":\"Clear\","
            + "\"packages\":\"Free\",\"lang\":\"English\"},"
            + "{\"position\":\"7.0E\",\"satellite\":\"Eutelsat 7B\",\"frequency\":\"11262 V\"}]}]";

    private ChannelDetailActivity open() {
        // Parsing with the app's own parser gives the same Channel type the app passes between
        // screens; setup takes the activity to the resumed state.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelDetailActivity.class)
                .putExtra("Channel", Utils.parseJson(JSON).get(0));
        return Robolectric.buildActivity(ChannelDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheFirstSatelliteEntryUnderTheChannelTitle() {
        ChannelDetailActivity activity = open();
        // ids and values are parallel arrays in Satellite field order; entry i of one must pair
        // with entry i of the other.
        int[] ids = {R.id.position_txt, R.id.satellite_txt, R.id.beam_eirp_txt, R.id.frequency_txt, R.id.system_txt,
                R.id.sr_fec_txt, R.id.encription_txt, R.id.packages_txt, R.id.lang_txt};
        String[] values = {"68.5E", "Intelsat 20", "C-band Africa", "4080 V", "DVB-S", "26657-7/8", "Clear", "Free",
                "English"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(values[i], ((TextView) activity.findViewById(ids[i])).getText().toString());
        }
        assertEquals("NTA International", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void upAndBackCloseTheScreenAndBackTellsTheAd() {
        ChannelDetailActivity activity = open();
        // Up arrives as the home menu item; a fresh activity is opened for Back because the first
        // one is already finishing.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        activity = open();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Only presence is checked, since the screen's earlier lifecycle calls are logged under
        // the same tag.
        assertTrue(AlphabetListActivityTest.adCalls().contains("onBackPressed"));
    }
}
