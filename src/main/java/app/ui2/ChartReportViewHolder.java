/*
 * Holds the three text views of a chart report row and serves as that row's click listener. On a
 * tap it reaches the owning adapter's host to get the ChartClickListener.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chart.ChartClickListener;
import dalnolor.ovulation.calendar.pregnancy.R;

public final class ChartReportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Back-reference through which onClick reads the adapter's host.
     */
    public final ChartAdapter adapter;
    public final TextView cycleRangeText;
    public final TextView dayDiffText;
    public final TextView daysText;

    public ChartReportViewHolder(ChartAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        view.setOnClickListener(this);
        this.dayDiffText = (TextView) view.findViewById(R.id.day_text);
        this.cycleRangeText = (TextView) view.findViewById(R.id.tv_cycle);
        this.daysText = (TextView) view.findViewById(R.id.tv_days);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChartClickListener listener = (ChartClickListener) this.adapter.host;
        // The item view's parent is null while the row is detached, which the check below allows
        // for.
        RecyclerView recyclerView = (RecyclerView) this.itemView.getParent();
        // The looked-up position is not used.
        if (recyclerView != null) {
            recyclerView.getChildAdapterPosition(this.itemView);
        }
        listener.getClass();
    }
}
