/*
 * Lists the channels whose titles start with one of a letter group's characters. The full channel
 * list and the group arrive as intent extras from the alphabet screen. The filtered list feeds the
 * adapter, decides whether the empty notice shows, and is indexed on a tap to pass one channel to
 * ChannelDetailActivity. Ad handling matches the other screens: lifecycle hooks plus a delayed
 * launch post.
 */
package com.mitetro.nigeria.tvchannels;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mitetro.nigeria.tvchannels.model.AlphabetModel;
import com.mitetro.nigeria.tvchannels.model.Channel;
import com.mitetro.nigeria.tvchannels.util.ChannelListAdapter;
import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;

public class ChannelListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    private ListView mChannelList;
    private ArrayList<Channel> mAllChannels;
    private ArrayList<Channel> mFilteredChannels;
    private AlphabetModel mAlphabetModel;
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mChannelList = findViewById(R.id.channel_lv);
        // Any exception while reading or casting the extras falls back to an empty channel list
        // and a default group.
        try {
            mAllChannels = (ArrayList<Channel>) getIntent().getSerializableExtra("Channels");
            mAlphabetModel = (AlphabetModel) getIntent().getSerializableExtra("AlphabetModel");
        } catch (Exception e) {
            mAllChannels = new ArrayList<>();
            mAlphabetModel = new AlphabetModel();
        } finally {
            // The finally block runs on both paths, so filtering happens whether the extras were
            // read or replaced. With no group, the full list is shown unfiltered.
            if (mAlphabetModel != null) {
                mFilteredChannels = new ArrayList<>();
                for (Channel channel : mAllChannels) {
                    for (int i = 0; i < mAlphabetModel.getAlphabets().length; i++) {
                        // Compares the title's first character with each group character after
                        // lowercasing both. For example, "BBC" against {"A", "B"} gives "b" equals
                        // "b", so it is kept. A group listing the same character twice would add a
                        // matching channel twice.
                        if (channel.getTitle().substring(0, 1).toLowerCase().equals(mAlphabetModel.getAlphabets()[i].toLowerCase())) {
                            mFilteredChannels.add(channel);
                        }
                    }
                }
            } else {
                mFilteredChannels = mAllChannels;
            }
        }

        ChannelListAdapter adapter = new ChannelListAdapter(mFilteredChannels, this);
        mChannelList.setAdapter(adapter);
        mChannelList.setOnItemClickListener(this);
        // The info text becomes visible only when no channel matched. INVISIBLE still keeps its
        // layout space while it is hidden.
        if (mFilteredChannels.size() == 0) {
            findViewById(R.id.info_txt).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.info_txt).setVisibility(View.INVISIBLE);
        }
        getSupportActionBar().setTitle(mAlphabetModel.getContent());
        showLaunchAd();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, ChannelDetailActivity.class);
        // position indexes the filtered list, the same list the adapter shows, so the tapped row
        // and the passed channel agree.
        intent.putExtra("Channel", mFilteredChannels.get(position));
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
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
        startAppAd.onBackPressed();
        super.onBackPressed();
    }

    /**
     * 60 * 3 gives a delay of 180 ms before the ad is shown.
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
