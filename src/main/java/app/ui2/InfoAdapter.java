/*
 * Lists info entries as title-and-description rows. It inflates helps_list into an InfoViewHolder
 * and binds both texts from each InfoDataModel.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.model.InfoDataModel;

import androidx.recyclerview.widget.RecyclerView;


public final class InfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * No constructor sets this list, so the caller must assign it before attaching. A null list
     * makes getItemCount throw.
     */
    public ArrayList items;

    @Override // app.recycler.ScrollAdapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // app.recycler.ScrollAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i9) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helps_list, viewGroup, false);
        InfoViewHolder infoViewHolder = new InfoViewHolder(inflate);
        infoViewHolder.detailText = (TextView) inflate.findViewById(R.id.desciption);
        infoViewHolder.titleText = (TextView) inflate.findViewById(R.id.detiel_head);
        return infoViewHolder;
    }

    /**
     * Each bind sets both texts, so a recycled row never keeps an earlier item's title or
     * description.
     */
    @Override // app.recycler.ScrollAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder scrollTarget, int i9) {
        ((InfoViewHolder) scrollTarget).titleText.setText(((InfoDataModel) this.items.get(i9)).getTitle());
        String detail = ((InfoDataModel) this.items.get(i9)).getDetail();
        InfoViewHolder infoViewHolder = (InfoViewHolder) scrollTarget;
        infoViewHolder.detailText.setText(detail);
    }
}
