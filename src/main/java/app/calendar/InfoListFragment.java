/*
 * Shows a list of info entries fetched from a remote API, with an error layout and a retry button
 * for when the device is offline. onCreateView binds the views, gets a PeriodViewModel, and then
 * either loads the data or shows the error layout, depending on connectivity. The retry button
 * makes the same choice again through ActionClickListener kind 0. loadData enqueues the request
 * and observes the ViewModel, so InfoObserver fills the recycler view and VisibilityFunction
 * toggles the progress bar as the values change.
 */
package app.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashMap;

import app.api.ApiClient;
import ads.AdConfig;
import viewmodel.PeriodCallback;
import app.viewmodel.PeriodViewModel;
import kotlin.jvm.internal.Intrinsics;
import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.retrofit.APIInterface;

public final class InfoListFragment extends Fragment {
    public RelativeLayout errorLayout;
    /**
     * Starts as an empty list so InfoObserver can call isEmpty before any response arrives; a
     * non-null result replaces it whole.
     */
    public ArrayList data = new ArrayList();
    public ProgressBar progressBar;
    public MaterialTextView retryView;
    public RecyclerView recyclerView;
    /**
     * Set in onCreateView; loadData fails its null check if it runs before that.
     */
    public PeriodViewModel viewModel;

    // Requests the info list and observes the result and the loading state.
    public final void loadData() {
        PeriodViewModel PeriodViewModel2 = this.viewModel;
        Intrinsics.checkNotNull(PeriodViewModel2);
        // LiveData hands its latest value to each new observer, so the loading observer registered
        // below still sees true once it becomes active.
        PeriodViewModel2.loading.setValue(Boolean.TRUE);
        // Query parameters sent with getInfoData; all of them are fixed strings.
        HashMap hashMap = new HashMap();
        hashMap.put("appkey", "YOUR_APP_KEY");
        hashMap.put("device", "apple");
        hashMap.put("os", "ios");
        hashMap.put("version", "15");
        Object value = ApiClient.apiService.getValue();
        ((APIInterface) value).getInfoData(hashMap).enqueue(new PeriodCallback(PeriodViewModel2, 0));
        // The observers are tied to the view lifecycle, so they stop receiving values once the
        // view is destroyed. Each call adds another pair.
        PeriodViewModel2.infoData.observe(getViewLifecycleOwner(), new InfoObserver(this, 0));
        PeriodViewModel PeriodViewModel3 = this.viewModel;
        Intrinsics.checkNotNull(PeriodViewModel3);
        PeriodViewModel3.loading.observe(getViewLifecycleOwner(), new DelegatingObserver(0, new VisibilityFunction(this, 0)));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_info_list, viewGroup, false);
        // The ViewModel is scoped to this fragment, and loadData reads the same instance back from
        // this field.
        this.viewModel = new ViewModelProvider(this).get(PeriodViewModel.class);
        this.progressBar = (ProgressBar) inflate.findViewById(R.id.progressbar_period);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.period_calender_recyclerview);
        this.errorLayout = (RelativeLayout) inflate.findViewById(R.id.layout_error);
        this.retryView = (MaterialTextView) inflate.findViewById(R.id.btn_retry);
        boolean z = false;
        // Connectivity is checked once at creation; while offline, nothing is requested until the
        // retry button is pressed.
        if (AdConfig.isConnected(requireActivity())) {
            z = true;
        }
        if (z) {
            RelativeLayout relativeLayout = this.errorLayout;
            Intrinsics.checkNotNull(relativeLayout);
            relativeLayout.setVisibility(8);
            RecyclerView recyclerView2 = this.recyclerView;
            Intrinsics.checkNotNull(recyclerView2);
            recyclerView2.setVisibility(0);
            loadData();
        } else {
            RelativeLayout relativeLayout2 = this.errorLayout;
            Intrinsics.checkNotNull(relativeLayout2);
            relativeLayout2.setVisibility(0);
            RecyclerView recyclerView3 = this.recyclerView;
            Intrinsics.checkNotNull(recyclerView3);
            recyclerView3.setVisibility(8);
        }
        MaterialTextView materialTextView = this.retryView;
        Intrinsics.checkNotNull(materialTextView);
        // Kind 0 makes ActionClickListener repeat this connectivity check and call loadData when
        // the device is online.
        materialTextView.setOnClickListener(new ActionClickListener(this, 0));
        return inflate;
    }
}
