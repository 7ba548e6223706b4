/*
 * Robolectric tests of the channel list screen, fed five parsed channels and one group taken from
 * the launcher's own group list. They check which titles a group keeps, matched by first character
 * in any case and kept in input order. They also check the action bar label, the info text that
 * shows only when nothing matches, the detail screen a tap opens, and that Up and Back finish the
 * screen.
 */
package com.mitetro.nigeria.tvchannels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mitetro.nigeria.tvchannels.model.Channel;
import com.mitetro.nigeria.tvchannels.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelListActivityTest {
    /**
     * "Kids TV", "Kiss" and lowercase "lagos tv" fall in K-L, "247 Naija" falls in 0-9, and
     * "africa magic" falls in neither group tested.
     */
    private static final String JSON = "[{\"title\":\"Kids TV\"},{\"title\":\"africa magic\"},"
            + "{\"title\":\"lagos tv\"},{\"title\":\"247 Naija\"},{\"title\":\"Kiss\"}]";

    /** Opens the list of the group at that position of the app's own group list. */
    private ChannelListActivity open(int group) {
        // The launcher screen is built only to take its group at the given index, so the indexes
        // follow the app's order: 0 is 0-9, 6 is K-L and 12 is X-Y.
        ListView groups = Robolectric.buildActivity(AlphabetListActivity.class).setup().get()
                .findViewById(R.id.alphabet_lv);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelListActivity.class)
                .putExtra("Channels", Utils.parseJson(JSON))
                .putExtra("AlphabetModel", (java.io.Serializable) groups.getItemAtPosition(group));
        return Robolectric.buildActivity(ChannelListActivity.class, intent).setup().get();
    }

    /**
     * Calls getView for each position directly, so every row's text is read without depending on
     * layout or scrolling.
     */
    private static List<String> rows(ChannelListActivity activity) {
        ListView list = activity.findViewById(R.id.channel_lv);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            rows.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return rows;
    }

    @Test
    public void showsTheGroupsChannelsInInputOrderAnyCaseUnderItsLabelAndTapOpensOne() {
        ChannelListActivity activity = open(6);
        // Three of the five titles match K-L and keep their input order; the info text stays
        // invisible because the list is not empty.
        assertEquals(Arrays.asList("Kids TV", "lagos tv", "Kiss"), rows(activity));
        assertEquals("Channels K-L", activity.getSupportActionBar().getTitle());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.info_txt).getVisibility());

        ((ListView) activity.findViewById(R.id.channel_lv)).performItemClick(null, 1, 1);
        // Position 1 is "lagos tv", the second match, so positions index the filtered list rather
        // than the five input channels.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("lagos tv", ((Channel) started.getSerializableExtra("Channel")).getTitle());
    }

    @Test
    public void digitGroupMatchesDigitTitlesAndAnEmptyGroupShowsTheInfo() {
        // Group 0 is 0-9, so only the title that starts with a digit remains.
        assertEquals(Arrays.asList("247 Naija"), rows(open(0)));
        // No title starts with X or Y, and an empty result must make the info text visible.
        ChannelListActivity empty = open(12);
        assertEquals(Arrays.asList(), rows(empty));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.info_txt).getVisibility());
    }

    @Test
    public void upAndBackCloseTheScreenAndBackTellsTheAd() {
        ChannelListActivity activity = open(6);
        // Up arrives as the home menu item; Back is tested on a fresh activity because the first
        // one is already finishing.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        activity = open(6);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Only presence is checked, since other ad calls from this screen are logged under the
        // same tag.
        assertTrue(AlphabetListActivityTest.adCalls().contains("onBackPressed"));
    }
}
