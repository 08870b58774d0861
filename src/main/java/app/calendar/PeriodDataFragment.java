/*
 * Shows period information fetched from a remote API. When the view is created, the fragment
 * checks the network. With a connection it shows the list and calls loadData; without one it shows
 * the empty layout instead. loadData marks the view model as loading, sends the request with a
 * PeriodCallback that writes into the same view model, and observes periodData and loading through
 * observers bound to the view's lifecycle. The empty text gets a click listener on both paths.
 */
package app.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashMap;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.retrofit.APIInterface;

import app.viewmodel.PeriodViewModel;
import viewmodel.PeriodCallback;
import app.api.ApiClient;
import ads.AdConfig;

public final class PeriodDataFragment extends Fragment {
    public RecyclerView list;
    public ProgressBar loadingBar;
    public RelativeLayout emptyLayout;
    public MaterialTextView emptyText;

    public ArrayList items = new ArrayList();
    /**
     * Created in onCreateView. loadData needs it, so loadData must not run before the view exists.
     */
    public PeriodViewModel viewModel;

    public final void loadData() {
        PeriodViewModel model = this.viewModel;
        // Loading is set before the observers attach. LiveData hands the latest value to a new
        // active observer, so the loading state still reaches the UI.
        model.loading.setValue(Boolean.TRUE);
        // The same fixed set of query fields is sent on every call.
        HashMap<String, String> param = new HashMap<>();
        param.put("appkey", "YOUR_APP_KEY");
        param.put("device", "apple");
        param.put("os", "ios");
        param.put("version", "15");
        param.put("category", "period");
        Object service = ApiClient.service.getValue();
        ((APIInterface) service).getPeriodData(param).enqueue(new PeriodCallback(model, 1));
        // Both observers use the view lifecycle, so they stop when the view is destroyed. Each
        // call to loadData adds another pair.
        model.periodData.observe(this.getViewLifecycleOwner(), new InfoObserver(this, 1));
        PeriodViewModel current = this.viewModel;
        LiveData loading = current.loading;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        VisibilityFunction function = new VisibilityFunction(this, 1);
        loading.observe(owner, new DelegatingObserver(1, function));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558513, container, false);
        this.list = (RecyclerView)view.findViewById(R.id.info_rv);
        this.loadingBar = (ProgressBar)view.findViewById(R.id.progress_bar);
        this.emptyLayout = (RelativeLayout)view.findViewById(R.id.empty_layout);
        this.emptyText = (MaterialTextView)view.findViewById(R.id.empty_text);
        // Scoping the view model to this fragment lets it outlive the view, but onCreateView still
        // fetches again each time the view is rebuilt.
        this.viewModel = (PeriodViewModel)(new ViewModelProvider(this)).get(PeriodViewModel.class);
        // The two branches give the list and the empty layout opposite visibility, so exactly one
        // of them is shown.
        if (AdConfig.isNetworkAvailable(this.requireActivity())) {
            View empty = (View)this.emptyLayout;
            empty.setVisibility(8);
            View listRV = list;
            listRV.setVisibility(0);
            PeriodDataFragment.this.loadData();
        } else {
            View empty = (View)this.emptyLayout;
            empty.setVisibility(0);
            View ListRV = (View)this.list;
            ListRV.setVisibility(8);
        }
        View emptyTV = emptyText;
        // Set whether or not a connection was found, so the empty text is clickable in both
        // states.
        emptyTV.setOnClickListener(new ActionClickListener(this, 1));
        return view;
    }
}
