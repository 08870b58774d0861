/*
 * Help screen that loads its entries over the network. When offline, onCreate shows an empty-state
 * layout. Otherwise it calls loadHelpItems, which shows the progress bar and queues a Volley
 * request whose response goes to HelpResponseListener. The static setupAdapter binds items to a
 * HelpCategoryAdapter and hides the progress bar, so it has to run after the list is filled.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import ads.AdConfig;

import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.ui.HelpClickListener;
import app.ui.HelpResponseListener;
import app.ui.AppInfoRequest;

import app.ui2.HelpCategoryAdapter;

import dalnolor.ovulation.calendar.pregnancy.R;

import com.android.volley.toolbox.Volley;
import listeners.RequestCallbacks;


public class HelpActivity extends AppCompatActivity {
    /**
     * Raw list that setupAdapter hands to the adapter. loadHelpItems replaces it with an empty one
     * before each request.
     */
    public ArrayList items = new ArrayList<>();
    public RecyclerView recyclerView;
    public MaterialTextView closeText;
    public RelativeLayout emptyLayout;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        recyclerView = findViewById(R.id.recyclerViewHelp);
        closeText = findViewById(R.id.closeTextView);
        progressBar = findViewById(R.id.loadingProgressBar);
        emptyLayout = findViewById(R.id.emptyLayout);
        findViewById(R.id.backButton).setOnClickListener(new HelpClickListener(this, 0));

        // Network availability is checked only here, so going online later does not start a
        // request while this screen stays open.
        if (AdConfig.isNetworkAvailable(this)) {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            loadHelpItems();
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        closeText.setOnClickListener(new HelpClickListener(this, 1));
    }

    public static void setupAdapter(HelpActivity activity) {
        activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ArrayList list = activity.items;
        HelpCategoryAdapter adapter = new HelpCategoryAdapter();
        new ArrayList<>();
        // The adapter receives this same list object, not a copy.
        adapter.items = list;
        adapter.context = activity;
        activity.recyclerView.setAdapter(adapter);
        activity.progressBar.setVisibility(View.GONE);
    }



    public final void loadHelpItems() {
        progressBar.setVisibility(View.VISIBLE);
        items = new ArrayList<>();
        // A new Volley queue is created on each call. HelpResponseListener is given this activity.
        Volley.newRequestQueue(this).add(new AppInfoRequest(a_2.a, new HelpResponseListener(this), new RequestCallbacks(29)));
    }
}
