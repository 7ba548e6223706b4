/*
 * Shows the start screen: a list of letter groups, each pairing a heading with the first
 * characters it covers, over a channel list loaded once from an app asset through Utils. Tapping a
 * group sends both the full channel list and the chosen group to ChannelListActivity, which does
 * the filtering. A StartApp ad object follows the resume and pause callbacks, and a delayed
 * Handler post shows an ad shortly after the screen is created.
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
import com.mitetro.nigeria.tvchannels.util.AlphabetListAdapter;
import com.mitetro.nigeria.tvchannels.util.Utils;
import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;

public class AlphabetListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    private ListView mAlphabetList;
    private ArrayList<AlphabetModel> alphabetModels;
    private ArrayList<Channel> mChannels;
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alphabet_list);
        // The channel list is read and parsed only here, then passed in full through the intent,
        // so the next screen does not parse it again.
        mChannels = Utils.parseJson(Utils.readFileFromAsset(this, "ic_promo.png"));
        alphabetModels = new ArrayList<>();
        // The order of these entries is the order the list displays, and onItemClick relies on it
        // to map a tapped position back to its group. Each array holds the characters a channel
        // title may start with; matching on the next screen ignores case.
        alphabetModels.add(new AlphabetModel("Channels 0-9", new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"}));
        alphabetModels.add(new AlphabetModel("Channels A-B", new String[]{"A", "B"}));
        alphabetModels.add(new AlphabetModel("Channels C-D", new String[]{"C", "D"}));
        alphabetModels.add(new AlphabetModel("Channels E-F", new String[]{"E", "F"}));
        alphabetModels.add(new AlphabetModel("Channels G-H", new String[]{"G", "H"}));
        alphabetModels.add(new AlphabetModel("Channels I-J", new String[]{"I", "J"}));
        alphabetModels.add(new AlphabetModel("Channels K-L", new String[]{"K", "L"}));
        alphabetModels.add(new AlphabetModel("Channels M-N", new String[]{"M", "N"}));
        alphabetModels.add(new AlphabetModel("Channels O-P", new String[]{"O", "P"}));
        alphabetModels.add(new AlphabetModel("Channels Q-R", new String[]{"Q", "R"}));
        alphabetModels.add(new AlphabetModel("Channels S-T", new String[]{"S", "T"}));
        alphabetModels.add(new AlphabetModel("Channels U-V", new String[]{"U", "V"}));
        alphabetModels.add(new AlphabetModel("Channels X-Y", new String[]{"X", "Y"}));
        // W is grouped with Z here, so titles starting with W land under this entry.
        alphabetModels.add(new AlphabetModel("Channels Z-W", new String[]{"Z", "W"}));
        AlphabetListAdapter adapter = new AlphabetListAdapter(alphabetModels, this);
        mAlphabetList = findViewById(R.id.alphabet_lv);
        mAlphabetList.setAdapter(adapter);
        mAlphabetList.setOnItemClickListener(this);
        showLaunchAd();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, ChannelListActivity.class);
        intent.putExtra("Channels", mChannels);
        // Both extras go out as serializable values and are read back under these same keys by the
        // receiving activity.
        intent.putExtra("AlphabetModel", alphabetModels.get(position));
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is left to the superclass.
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

    /**
     * 60 * 3 gives 180, so the ad is posted about 180 ms after onCreate.
     */
    private final int interval = 60 * 3; // delay in milliseconds before the ad is shown
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        public void run() {
            // Shows the current ad and then starts loading the next one.
            startAppAd.showAd();
            startAppAd.loadAd();
        }
    };
    private void showLaunchAd(){
        handler.postDelayed(runnable, interval);
    }
}
