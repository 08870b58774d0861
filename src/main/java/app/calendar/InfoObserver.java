/*
 * Takes API results from LiveData and binds them to the recycler view of one of three fragments,
 * with kind choosing both the fragment and the expected result type. Kind 0 means InfoListFragment
 * with InfoPojo, 1 means PeriodDataFragment with PeriodPojo, and any other value means
 * PregnancyDataFragment with PregnancyPojo. Each branch stores the result's list in the fragment.
 * Only when that list has entries does it install a new ContentAdapter2 over it.
 */
package app.calendar;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.InfoPojo;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PeriodPojo;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PregnancyPojo;

import androidx.fragment.app.Fragment;
import app.ui2.ContentAdapter2;
import kotlin.jvm.internal.Intrinsics;

public final class InfoObserver implements Observer {
    // Selects which fragment's data is bound.
    public final int kind;
    /**
     * Cast to the fragment type that kind selects; a mismatch throws a ClassCastException on the
     * first value.
     */
    public final Fragment fragment;

    public InfoObserver(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i == 0) {
            InfoPojo periodDataModels = (InfoPojo) obj;
            InfoListFragment bloodInfoFragment = (InfoListFragment) this.fragment;
            // A null result keeps the fragment's previous list, so an earlier non-empty list gets
            // bound again.
            if (periodDataModels != null) {
                bloodInfoFragment.data = periodDataModels.getData();
            }
            // An empty list installs no adapter and leaves the progress bar alone, so the loading
            // observer alone controls it.
            if (!bloodInfoFragment.data.isEmpty()) {
                ArrayList arrayList = bloodInfoFragment.data;
                Context requireContext = bloodInfoFragment.requireContext();
                ContentAdapter2 bloodInfoAdapter = new ContentAdapter2(requireContext, arrayList, 0);
                RecyclerView recyclerView = bloodInfoFragment.recyclerView;
                Intrinsics.checkNotNull(recyclerView);
                recyclerView.setAdapter(bloodInfoAdapter);
                View viewById = bloodInfoFragment.progressBar;
                Intrinsics.checkNotNull(viewById);
                // Only the info branch hides its progress bar here, once the data is bound.
                viewById.setVisibility(8);
            }
        } else if (i == 1) {
            PeriodPojo periodDataModels2 = (PeriodPojo) obj;
            PeriodDataFragment periodDataFragment = (PeriodDataFragment) this.fragment;
            if (periodDataModels2 != null) {
                periodDataFragment.items = periodDataModels2.getData();
            }
            if (!periodDataFragment.items.isEmpty()) {
                ArrayList arrayList2 = periodDataFragment.items;
                Context requireContext2 = periodDataFragment.requireContext();
                // This branch fills the adapter through its context and items fields instead of
                // the three-argument constructor.
                ContentAdapter2 cycleAdapter = new ContentAdapter2();
                cycleAdapter.context = requireContext2;
                cycleAdapter.items = arrayList2;
                RecyclerView recyclerView2 = periodDataFragment.list;
                Intrinsics.checkNotNull(recyclerView2);
                recyclerView2.setAdapter(cycleAdapter);
            }
        } else {
            PregnancyPojo pregnancyDataModels = (PregnancyPojo) obj;
            PregnancyDataFragment pregnancyDataFragment = (PregnancyDataFragment) this.fragment;
            if (pregnancyDataModels != null) {
                pregnancyDataFragment.items = pregnancyDataModels.getData();
            }
            if (!pregnancyDataFragment.items.isEmpty()) {
                ArrayList arrayList3 = pregnancyDataFragment.items;
                Context requireContext3 = pregnancyDataFragment.requireContext();
                // Uses the same constructor as the info branch, with a trailing 1 where that
                // branch passes 0.
                ContentAdapter2 simpleAdapter = new ContentAdapter2(requireContext3, arrayList3, 1);
                RecyclerView recyclerView3 = pregnancyDataFragment.recyclerView;
                Intrinsics.checkNotNull(recyclerView3);
                recyclerView3.setAdapter(simpleAdapter);
            }
        }
    }
}
