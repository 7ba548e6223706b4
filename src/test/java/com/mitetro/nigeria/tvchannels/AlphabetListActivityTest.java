/*
 * Robolectric tests of the group list screen. The launcher activity must list fourteen groups in a
 * fixed order, and a tap must start the channel list with the chosen group and a list of channels.
 * The ad calls, read back from the log, must follow a fixed delay and the activity lifecycle.
 */
package com.mitetro.nigeria.tvchannels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.mitetro.nigeria.tvchannels.model.AlphabetModel;
import com.mitetro.nigeria.tvchannels.model.Channel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AlphabetListActivityTest {
    /** What the activities told the ad, in order, as the ad stand-in logs it. */
    static List<String> adCalls() {
        // Keeps only the message of each entry under the StartAppAd tag, so the result is the ad
        // call names in logged order; the other screen tests reuse it.
        return ShadowLog.getLogsForTag("StartAppAd").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void launcherShowsGroupsInOrderAndTapOpensTheGroupWithAllChannels() throws Exception {
        // The launcher activity is looked up from the package rather than named, so the test also
        // pins which screen the app opens first.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mitetro.nigeria.tvchannels");
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ListView list = activity.findViewById(R.id.alphabet_lv);
        // Fourteen labels, and each row reads "Channels " plus its label; for example, position 2
        // shows "Channels C-D".
        String[] labels = {"0-9", "A-B", "C-D", "E-F", "G-H", "I-J", "K-L", "M-N", "O-P", "Q-R", "S-T", "U-V",
                "X-Y", "Z-W"};
        assertEquals(labels.length, list.getCount());
        for (int i = 0; i < labels.length; i++) {
            assertEquals("Channels " + labels[i], ((TextView) list.getAdapter().getView(i, null, list)).getText());
        }

        // Clicking position 2 must start ChannelListActivity with that row's AlphabetModel under
        // "AlphabetModel" and the channels under "Channels", both as Serializable extras.
        list.performItemClick(null, 2, 2);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Channels C-D", ((AlphabetModel) started.getSerializableExtra("AlphabetModel")).getContent());
        ArrayList<Channel> channels = (ArrayList<Channel>) started.getSerializableExtra("Channels");
        // Eight channels are expected; the second satellite of the channel at index 1 checks that
        // nested satellite lists survive parsing and the extra.
        assertEquals(8, channels.size());
        assertEquals("Channels TV", channels.get(1).getTitle());
        assertEquals("3845 H", channels.get(1).getSatellites().get(1).getFrequency());
    }

    @Test
    public void adShowsThenLoads180msAfterCreateAndFollowsResumeAndPause() {
        ActivityController<AlphabetListActivity> controller =
                Robolectric.buildActivity(AlphabetListActivity.class).create();
        // Nothing may be logged after 179 ms; one more millisecond must log showAd then loadAd, so
        // the delay after create reaches 180 ms and no less.
        ShadowLooper.idleMainLooper(179, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(), adCalls());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        // Resume and pause must each be forwarded to the ad after the delayed pair, giving exactly
        // these four calls in this order.
        controller.start().resume().pause();
        assertEquals(Arrays.asList("showAd", "loadAd", "onResume", "onPause"), adCalls());
    }
}
