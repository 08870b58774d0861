/*
 * Backs a RecyclerView in one of two modes fixed by the constructor that runs. Mode 0 shows chart
 * report rows whose clicks go to a host listener; mode 1 shows info cards with a title,
 * description and image. getItemCount, onCreateViewHolder and onBindViewHolder all switch on TYPE,
 * so the holder class created for a mode must be the one that binding casts to. The items list and
 * the host object are shared across modes and are cast to whatever type the current mode expects.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import dalnolor.ovulation.calendar.pregnancy.Activity.InfoActivity;
import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.model.InfoDataModelTest;
import dalnolor.ovulation.calendar.pregnancy.model.chart.ChartReportRowModel;

import app.chart.ChartClickListener;
import androidx.recyclerview.widget.RecyclerView;

public final class ChartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Mode fixed at construction: 0 for report rows, 1 (taken by the default branch) for info
     * cards.
     */
    public final int TYPE;
    /**
     * In mode 0 this is the ChartClickListener that ChartReportViewHolder.onClick reads back. In
     * mode 1 it is cast to InfoActivity to give Glide a lifecycle owner, so it must be set before
     * binding.
     */
    public Object host;
    /**
     * Raw list holding ChartReportRowModel in mode 0 and InfoDataModelTest in mode 1. An element
     * of the wrong type fails with ClassCastException only when its row is bound.
     */
    public ArrayList items;

    public ChartAdapter(ArrayList arrayList, ChartClickListener chartClickListener) {
        this.TYPE = 0;
        this.items = arrayList;
        this.host = chartClickListener;
    }

    @Override // app.recycler.ScrollAdapter
    public final int getItemCount() {
        switch (this.TYPE) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // app.recycler.ScrollAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i9) {
        switch (this.TYPE) {
            case 0:
                // The holder registers itself as the row's click listener and keeps this adapter
                // so it can reach host.
                return new ChartReportViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.report_chart_row, viewGroup, false));
            default:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.weekdata_item, viewGroup, false);
                ImageInfoViewHolder imageInfoViewHolder = new ImageInfoViewHolder(inflate);
                // Views are looked up once per holder here, so binding only sets text and images.
                imageInfoViewHolder.detailText = (TextView) inflate.findViewById(R.id.desciption);
                imageInfoViewHolder.titleText = (TextView) inflate.findViewById(R.id.detiel_head);
                imageInfoViewHolder.imageView = (ImageView) inflate.findViewById(R.id.detiel_image);
                return imageInfoViewHolder;
        }
    }

    /**
     * Leaves items and host null. The caller must assign both before the adapter is attached, or
     * getItemCount throws NullPointerException.
     */
    public ChartAdapter() {
        this.TYPE = 1;
    }

    @Override // app.recycler.ScrollAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder scrollTarget, int i9) {
        switch (this.TYPE) {
            case 0:
                ChartReportViewHolder chartReportViewHolder = (ChartReportViewHolder) scrollTarget;
                // The empty-string concatenation turns the day difference into a String before it
                // reaches setText.
                chartReportViewHolder.dayDiffText.setText("" + ((ChartReportRowModel) this.items.get(i9)).getDayDiff());
                String periodCycleRange = ((ChartReportRowModel) this.items.get(i9)).getPeriodCycleRange();
                chartReportViewHolder.cycleRangeText.setText(periodCycleRange);
                String periodDaysFormatted = ((ChartReportRowModel) this.items.get(i9)).getPeriodDaysFormatted();
                chartReportViewHolder.daysText.setText(periodDaysFormatted);
                return;
            default:
                ImageInfoViewHolder imageInfoViewHolder = (ImageInfoViewHolder) scrollTarget;
                imageInfoViewHolder.titleText.setText(((InfoDataModelTest) this.items.get(i9)).getTitle());
                String detail = ((InfoDataModelTest) this.items.get(i9)).getDetail();
                imageInfoViewHolder.detailText.setText(detail);
                // Glide ties this image request to the host activity's lifecycle, and the value
                // from getImage is handed to load unchanged.
                Glide.with((InfoActivity) this.host).load(((InfoDataModelTest) this.items.get(i9)).getImage()).into(imageInfoViewHolder.imageView);
                return;
        }
    }
}
