/*
 * Backs a list whose rows depend on a fixed mode: articles shown as an image with a title, or
 * grouped sections that each hold a nested list of their own. The one list field holds a different
 * item type in each mode. onCreateViewHolder and onBindViewHolder both switch on that mode, so the
 * holder built for a mode is the one that gets cast during binding. Grouped rows build a new child
 * adapter on every bind and give it a listener that refers back to this adapter.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.callbacks.SelfCareListener;
import kotlin.jvm.internal.Intrinsics;
import click.PositionClickListener;
import dalnolor.ovulation.calendar.pregnancy.model.InfoData1;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PeriodData;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PeriodSelfCareItem;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PregnancyCategory;
import dalnolor.ovulation.calendar.pregnancy.R;

public final class ContentAdapter2 extends RecyclerView.Adapter {
    // 0: info articles, 1: pregnancy categories, otherwise period self-care groups
    public final int mode;
    public Context context;
    public long stamp;
    public ArrayList items;

    /**
     * Sets only the mode. Context and items stay unset, so they must be assigned through the
     * public fields before the list is shown.
     */
    public ContentAdapter2() {
        this.mode = 2;
    }

    public ContentAdapter2(Context context, ArrayList list, int mode) {
        this.mode = mode;
        // The mode only picks the name reported in the exception; a null list is rejected in every
        // mode.
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(list, "pregnancyCategories");
                break;
            default:
                Intrinsics.checkNotNullParameter(list, "newsList");
                break;
        }
        this.context = context;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        // Every mode counts one row per list element.
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.mode) {
            case 0:
                ImageTextViewHolder imageTextViewHolder = (ImageTextViewHolder) holder;
                // The image URL is the server_url string resource, then period_tracker/, then the
                // item's image name, so an image named a.png loads from that base plus
                // period_tracker/a.png. The placeholder shows until the load finishes.
                com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(this.context.getString(R.string.server_url) + "period_tracker/" + ((InfoData1) this.items.get(i)).getImg()).placeholder(2131231061).centerCrop();
                request.into(imageTextViewHolder.icon);
                imageTextViewHolder.label.setText(((InfoData1) this.items.get(i)).getTitle());
                // The listener gets the position as it was at bind time, together with this
                // adapter and a fixed code of 1.
                imageTextViewHolder.itemView.setOnClickListener(new PositionClickListener(this, i, 1));
                return;
            case 1:
                CategoryHolder categoryHolder = (CategoryHolder) holder;
                Object obj = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                PregnancyCategory pregnancyCategory = (PregnancyCategory) obj;
                categoryHolder.title.setText(pregnancyCategory.getCat_name());
                // With no entries the nested adapter is set to null, so a recycled row does not
                // keep showing the previous category's list.
                if (!pregnancyCategory.getPregnecy().isEmpty()) {
                    ContentAdapter contentAdapter = new ContentAdapter(this.context, pregnancyCategory.getPregnecy());
                    categoryHolder.list.setAdapter(contentAdapter);
                    // The listener is attached after the child adapter is created and installed.
                    // Each bind makes a new child adapter, and so a new listener.
                    contentAdapter.listener = new com.google.gson.internal.e_2(this, 24);
                    return;
                }
                categoryHolder.list.setAdapter(null);
                return;
            default:
                PeriodHolder periodHolder = (PeriodHolder) holder;
                periodHolder.title.setText(((PeriodData) this.items.get(i)).getMain_cat());
                // Follows the same pattern as the category mode: a self-care adapter is made only
                // when the group has items, and otherwise the nested list is cleared.
                if (!((PeriodData) this.items.get(i)).getSelf_care().isEmpty()) {
                    ArrayList<PeriodSelfCareItem> arrayList = ((PeriodData) this.items.get(i)).getSelf_care();
                    Context context = this.context;
                    SelfCareAdapter selfCareAdapter = new SelfCareAdapter(context, arrayList);
                    periodHolder.list.setAdapter(selfCareAdapter);
                    selfCareAdapter.listener = new SelfCareListener(this, 27);
                    return;
                }
                periodHolder.list.setAdapter(null);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false because RecyclerView adds the item view itself. The parent
                // is still passed so its layout params are resolved.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558532, viewGroup, false);
                Intrinsics.checkNotNull(inflate);
                ImageTextViewHolder imageTextViewHolder = new ImageTextViewHolder(inflate);
                View findViewById = inflate.findViewById(2131362279);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                imageTextViewHolder.icon = (ImageView) findViewById;
                View findViewById2 = inflate.findViewById(2131362812);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                imageTextViewHolder.label = (TextView) findViewById2;
                return imageTextViewHolder;
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558617, viewGroup, false);
                Intrinsics.checkNotNull(inflate2);
                return new CategoryHolder(inflate2);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Unlike the other modes, this inflates with the adapter's own context, so context
                // must be set before rows are created.
                View inflate3 = LayoutInflater.from(this.context).inflate(2131558520, viewGroup, false);
                Intrinsics.checkNotNull(inflate3);
                PeriodHolder periodHolder = new PeriodHolder(inflate3);
                periodHolder.title = (TextView) inflate3.findViewById(2131362812);
                periodHolder.list = (RecyclerView) inflate3.findViewById(2131362616);
                return periodHolder;
        }
    }
}
