/*
 * Shows a list of self-care items in which each item picks one of two row layouts by its category
 * id, and both layouts load a thumbnail from the server. getItemViewType decides the type and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder then reads the type back from
 * the holder to know how to cast it. Every row reports clicks through a position listener tied to
 * this adapter.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.callbacks.SelfCareListener;
import kotlin.jvm.internal.Intrinsics;
import click.PositionClickListener;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PeriodSelfCareItem;
import androidx.recyclerview.widget.RecyclerView;
import dalnolor.ovulation.calendar.pregnancy.R;

public final class SelfCareAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList items;
    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder; they must stay distinct.
     */
    public final int imageType;
    public final int textType;
    public SelfCareListener listener;

    public SelfCareAdapter(Context context, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "periodItemData");
        this.context = context;
        this.items = arrayList;
        this.imageType = 1;
        this.textType = 2;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Only a category id equal to the string "1" gives the image type. Any other value, null
        // included, gives the text type, so "1" maps to 1 and "3" maps to 2.
        return Intrinsics.areEqual(((PeriodSelfCareItem) this.items.get(i)).getCat_id(), "1") ? this.imageType : this.textType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Reading the type from the holder keeps the cast in step with the layout that was
        // actually inflated for it.
        int viewType = holder.getItemViewType();
        if (viewType == this.imageType) {
            SelfCareImageHolder selfCareImageHolder = (SelfCareImageHolder) holder;
            Object obj = this.items.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            PeriodSelfCareItem periodSelfCareItem = (PeriodSelfCareItem) obj;
            // The URL is the server_url resource plus period_tracker/ and the item's thumbnail
            // name. Each type uses its own placeholder.
            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(selfCareImageHolder.itemView.getContext()).load(this.context.getString(R.string.server_url) + "period_tracker/" + periodSelfCareItem.getCat_thumb()).placeholder(2131231100);
            request.into(selfCareImageHolder.thumbnail);
        } else if (viewType == this.textType) {
            ThumbHolder thumbHolder = (ThumbHolder) holder;
            Object obj2 = this.items.get(i);
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            PeriodSelfCareItem periodSelfCareItem2 = (PeriodSelfCareItem) obj2;
            com.bumptech.glide.RequestBuilder request2 = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(thumbHolder.itemView.getContext()).load(this.context.getString(R.string.server_url) + "period_tracker/" + periodSelfCareItem2.getCat_thumb()).placeholder(2131231175);
            request2.into(thumbHolder.thumbnail);
        }
        // Set for both types, after the type-specific binding, with the bound position and a fixed
        // code of 2.
        holder.itemView.setOnClickListener(new PositionClickListener(this, i, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == this.imageType) {
            View inflate = LayoutInflater.from(this.context).inflate(2131558635, viewGroup, false);
            Intrinsics.checkNotNull(inflate);
            return new SelfCareImageHolder(inflate);
        } else if (i == this.textType) {
            View inflate2 = LayoutInflater.from(this.context).inflate(2131558634, viewGroup, false);
            Intrinsics.checkNotNull(inflate2);
            return new ThumbHolder(inflate2);
        } else {
            View inflate3 = LayoutInflater.from(this.context).inflate(2131558634, viewGroup, false);
            Intrinsics.checkNotNull(inflate3);
            return new ThumbHolder(inflate3);
        }
    }
}
