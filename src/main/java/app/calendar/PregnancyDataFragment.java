/*
 * Fetches pregnancy content over the network when a connection is available; otherwise it shows an
 * offline layout with a retry control. onCreateView creates the PeriodViewModel and finds the
 * views. It then either hides the offline layout and calls loadPregnancyData, or does the reverse.
 * loadPregnancyData marks the view model as loading and enqueues the request with a TypedWrapper
 * callback bound to the view model. It then observes the view model's pregnancyData and
 * loadingState LiveData on the view lifecycle.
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

import ads.AdConfig;
import kotlin.jvm.internal.Intrinsics;
import app.api.ApiClient;
import app.viewmodel.PeriodViewModel;
import app.wrapper.TypedWrapper;
import dalnolor.ovulation.calendar.pregnancy.retrofit.APIInterface;

public final class PregnancyDataFragment extends Fragment {
    public RecyclerView recyclerView;
    public ArrayList items = new ArrayList<>();
    public ProgressBar progressBar;
    public RelativeLayout offlineLayout;
    public PeriodViewModel viewModel;
    public MaterialTextView retryText;

    /**
     * Must run after the view exists, because it observes through getViewLifecycleOwner; each call
     * registers one more pair of observers on the same LiveData objects.
     */
    public final void loadPregnancyData() {
        PeriodViewModel pvm = this.viewModel;
        Intrinsics.checkNotNull(pvm);
        // LiveData.setValue must be called on the main thread; the loading observer attached below
        // receives TRUE as the latest value once the view is started.
        pvm.loadingState.setValue(Boolean.TRUE);
        HashMap params = new HashMap();
        params.put("appkey", "YOUR_APP_KEY");
        params.put("device", "apple");
        params.put("os", "ios");
        params.put("version", "15");
        params.put("category", "Pregnecy");
        // enqueue returns at once, so the request runs in the background; the observers registered
        // below are how this fragment sees the outcome.
        Object service = ApiClient.apiService.getValue();
        Intrinsics.checkNotNullExpressionValue(service, "getValue(...)");
        ((APIInterface) service).getPregnancyData(params).enqueue(new TypedWrapper(pvm, 12));

        // These observers are bound to the view lifecycle, so they stop receiving updates when the
        // view is destroyed.
        pvm.pregnancyData.observe(this.getViewLifecycleOwner(), new InfoObserver(this, 2));
        PeriodViewModel pvm2 = this.viewModel;
        Intrinsics.checkNotNull(pvm2);
        LiveData loadingData = pvm2.loadingState;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        VisibilityFunction visibilityFunction = new VisibilityFunction(this, 2);
        loadingData.observe(owner, new DelegatingObserver(2, visibilityFunction));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int layoutId = 2131558515;
        View rootView = inflater.inflate(layoutId, (ViewGroup)group, false);
        // Scoped to this fragment, so the view model and its LiveData outlive a recreated view for
        // as long as the fragment lives.
        this.viewModel = new ViewModelProvider(this).get(PeriodViewModel.class);
        this.recyclerView = rootView.findViewById(2131362616);
        this.progressBar = rootView.findViewById(2131362584);
        this.offlineLayout = rootView.findViewById(2131362624);
        this.retryText = rootView.findViewById(2131361995);
        // Network availability is checked only once, at creation; the visibility values are
        // View.GONE (8) and View.VISIBLE (0).
        if(AdConfig.isNetworkAvailable(this.requireActivity())) {
            View view = this.offlineLayout;
            Intrinsics.checkNotNull(view);
            view.setVisibility(8);
            view = this.recyclerView;
            Intrinsics.checkNotNull(view);
            view.setVisibility(0);
            this.loadPregnancyData();
        } else {
            View view = this.offlineLayout;
            Intrinsics.checkNotNull(view);
            view.setVisibility(0);
            view = this.recyclerView;
            Intrinsics.checkNotNull(view);
            view.setVisibility(8);
        }

        View retryView = this.retryText;
        Intrinsics.checkNotNull(retryView);
        // The retry listener is set in both branches, so it is active whether or not the first
        // load ran.
        retryView.setOnClickListener(new ActionClickListener(this, 2));
        return rootView;
    }
}
