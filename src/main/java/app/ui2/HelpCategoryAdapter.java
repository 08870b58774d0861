/*
 * Shows help categories, each row holding a title and its own nested vertical RecyclerView of
 * questions. Every bind builds a new LinearLayoutManager and a new question-mode HelpListAdapter
 * over that category's period_tracker list. Nested lists are therefore rebuilt, not reused, when a
 * row is recycled.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.model.Help;
import dalnolor.ovulation.calendar.pregnancy.model.HelpList;


public final class HelpCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Context given to each nested layout manager and question adapter. The caller sets it, as no
     * constructor is declared.
     */
    public Context context;
    /**
     * List of Help.Data categories. It must be set before attaching, because getItemCount reads
     * its size.
     */
    public ArrayList items;

    @Override // app.recycler.ScrollAdapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // app.recycler.ScrollAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder scrollTarget, int i9) {
        HelpCategoryViewHolder helpCategoryViewHolder = (HelpCategoryViewHolder) scrollTarget;
        helpCategoryViewHolder.title.setText(((Help.Data) this.items.get(i9)).cat_name);
        Context context2 = this.context;
        // A new manager on each bind replaces whatever manager a recycled holder carried.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context2, RecyclerView.VERTICAL, false);
        RecyclerView recyclerView = helpCategoryViewHolder.list;
        recyclerView.setLayoutManager(linearLayoutManager);
        ArrayList<HelpList> arrayList = ((Help.Data) this.items.get(i9)).period_tracker;
        // The no-arg constructor picks the question-and-answer mode, so items and context are
        // assigned directly afterwards.
        HelpListAdapter helpListAdapter = new HelpListAdapter();
        new ArrayList();
        helpListAdapter.items = arrayList;
        helpListAdapter.context = context2;
        recyclerView.setAdapter(helpListAdapter);
    }

    @Override // app.recycler.ScrollAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i9) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cat_list_help_item, viewGroup, false);
        HelpCategoryViewHolder helpCategoryViewHolder = new HelpCategoryViewHolder(inflate);
        helpCategoryViewHolder.list = (RecyclerView) inflate.findViewById(R.id.rvList);
        helpCategoryViewHolder.title = (TextView) inflate.findViewById(R.id.title_text);
        return helpCategoryViewHolder;
    }
}
