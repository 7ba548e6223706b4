/*
 * Shows the reception details of one channel received as a serializable intent extra under the key
 * "Channel". Text views are filled from the channel's first satellite entry, and the channel title
 * becomes the action bar title. The up arrow and the back key close the screen. A StartApp ad
 * follows the same lifecycle hooks and the same delayed launch post as the list screens.
 */
package com.mitetro.nigeria.tvchannels;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

import com.mitetro.nigeria.tvchannels.model.Channel;
import com.startapp.android.publish.StartAppAd;

public class ChannelDetailActivity extends AppCompatActivity {
    private Channel mChannel;
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // If reading or casting the extra throws, an empty Channel is used instead.
        try {
            mChannel = (Channel) getIntent().getSerializableExtra("Channel");
        } catch (Exception e) {
            mChannel = new Channel();
        }
        initializeView(mChannel);
        getSupportActionBar().setTitle(mChannel.getTitle());
        showLaunchAd();
    }

    /**
     * Only index 0 of the satellite list is read, so the list is expected to hold at least one
     * entry, and further satellites are not shown. A null channel leaves the views as the layout
     * defines them.
     */
    private void initializeView(Channel channel) {
        if (channel != null) {
            ((TextView) findViewById(R.id.position_txt)).setText(channel.getSatellites().get(0).getPosition());
            ((TextView) findViewById(R.id.satellite_txt)).setText(channel.getSatellites().get(0).getSatellite());
            ((TextView) findViewById(R.id.beam_eirp_txt)).setText(channel.getSatellites().get(0).getBeam_eirp());
            ((TextView) findViewById(R.id.frequency_txt)).setText(channel.getSatellites().get(0).getFrequency());
            ((TextView) findViewById(R.id.system_txt)).setText(channel.getSatellites().get(0).getSystem());
            ((TextView) findViewById(R.id.sr_fec_txt)).setText(channel.getSatellites().get(0).getSr_fec());
            ((TextView) findViewById(R.id.encription_txt)).setText(channel.getSatellites().get(0).getEncryption());
            ((TextView) findViewById(R.id.packages_txt)).setText(channel.getSatellites().get(0).getPackages());
            ((TextView) findViewById(R.id.lang_txt)).setText(channel.getSatellites().get(0).getLang());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow, enabled in onCreate, finishes this activity and returns to the channel
            // list beneath it.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    public void onBackPressed() {
        // The ad object is told about the back press before the superclass handles it, which by
        // default finishes the activity.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }

    /**
     * 60 * 3 gives a delay of 180 ms, the same as the other screens.
     */
    private final int interval = 60 * 3; // delay in milliseconds before the ad is shown
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        public void run() {
            startAppAd.showAd();
            startAppAd.loadAd();
        }
    };
    private void showLaunchAd(){
        handler.postDelayed(runnable, interval);
    }
}
