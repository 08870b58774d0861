/*
 * Drives three RecyclerView list kinds, chosen by constructor: a language picker (TYPE 0), a
 * pregnancy image list (TYPE 1) and a titled thumbnail list (TYPE 2). The untyped context field is
 * reused per mode. It holds the selected language code String in mode 0 and an Android Context in
 * modes 1 and 2, so every read casts it to what that mode expects. In language mode,
 * LanguageClickListener writes the tapped code back into context and calls notifyDataSetChanged,
 * so onBindViewHolder redraws every row's selection look. The other two modes fetch thumbnails
 * with Glide from the server_url string resource plus a thumbs/ path.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.model.LanguageModel;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PeriodSubDataItem;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PregnancyItem;

import click.PositionClickListener;
import app.handlers.ItemClickListener;
import androidx.recyclerview.widget.RecyclerView;


public final class ContentAdapter extends RecyclerView.Adapter {
    /**
     * Holds the selected language code String in mode 0 and a Context in modes 1 and 2. The no-arg
     * constructor leaves it null, so it must be assigned before use.
     */
    public Object context;
    public final int TYPE;
    public ArrayList items;
    /**
     * Optional callback that LanguageClickListener casts to SelfCareListener and skips when null.
     * No constructor sets it.
     */
    public Object listener;

    /**
     * Mode 2 leaves items, context and listener null. All must be assigned before attaching, since
     * onCreateViewHolder inflates through context.
     */
    public ContentAdapter() {
        this.TYPE = 2;
    }

    /**
     * Mode 0: the string is the code of the language shown as selected.
     */
    public ContentAdapter(String string, ArrayList arrayList) {
        super();
        this.TYPE = 0;
        this.items = arrayList;
        this.context = string;
    }

    @Override // app.recycler.ScrollAdapter
    public final int getItemCount() {
        switch (this.TYPE) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // app.recycler.ScrollAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i9) {
        switch (this.TYPE) {
            case 0:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.language_item, viewGroup, false);
                LanguageViewHolder languageViewHolder = new LanguageViewHolder(inflate);
                languageViewHolder.flagImage = (ImageView) inflate.findViewById(R.id.flagImage);
                languageViewHolder.checkImage = (ImageView) inflate.findViewById(R.id.checkImage);
                languageViewHolder.nameText = (TextView) inflate.findViewById(R.id.nameText);
                languageViewHolder.rowLayout = (RelativeLayout) inflate.findViewById(R.id.rowLayout);
                return languageViewHolder;
            case 1:
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.week_detail_layout, viewGroup, false);
                return new ImageOnlyHolder(inflate2);
            default:
                // Unlike the other modes, this inflates from the stored context rather than the
                // parent's, so context must be a Context here.
                View inflate3 = LayoutInflater.from((Context) this.context).inflate(R.layout.weekinfo_item, viewGroup, false);
                TitleIconHolder titleIconHolder = new TitleIconHolder(inflate3);
                titleIconHolder.title = (TextView) inflate3.findViewById(R.id.title_text);
                titleIconHolder.icon = (AppCompatImageView) inflate3.findViewById(R.id.article_image_view);
                return titleIconHolder;
        }
    }

    /**
     * Mode 1: the context is used both for Glide and for reading server_url.
     */
    public ContentAdapter(Context context, ArrayList arrayList) {
        this.TYPE = 1;
        this.context = context;
        this.items = arrayList;
    }

    @Override // app.recycler.ScrollAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder scrollTarget, int i9) {
        switch (this.TYPE) {
            case 0:
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) scrollTarget;
                LanguageModel languageModel = (LanguageModel) this.items.get(i9);
                languageViewHolder.flagImage.setImageResource(languageModel.getFlagImage());
                languageViewHolder.nameText.setText(languageModel.getLanguageName());
                // A row is marked selected when its code equals the stored one. Because equals is
                // called on the stored String, context must not be null in this mode.
                if (((String) this.context).equals(languageModel.getLanguageCode())) {
                    // Both branches set the check image and the background, so a recycled holder
                    // never keeps the previous row's selection look.
                    languageViewHolder.checkImage.setImageResource(R.drawable.ic_green_check);
                    languageViewHolder.rowLayout.setBackgroundResource(R.drawable.bg_item_selected);
                } else {
                    languageViewHolder.checkImage.setImageResource(R.drawable.ic_grey_circle);
                    languageViewHolder.rowLayout.setBackgroundResource(R.drawable.bg_item_unselected);
                }
                // A fresh listener on each bind captures this row's model and position, replacing
                // the one set on an earlier bind.
                languageViewHolder.itemView.setOnClickListener(new LanguageClickListener(this, languageModel, i9));
                return;
            case 1:
                ImageOnlyHolder imageOnlyHolder = (ImageOnlyHolder) scrollTarget;
                Object obj = this.items.get(i9);
                // The thumbnail URL below is server_url, then thumbs/, then getThumb(), joined
                // as-is with no separator added. The placeholder image shows until the load
                // completes.
                PregnancyItem pregnancyItem = (PregnancyItem) obj;
                ((RequestBuilder) Glide.with((Context) this.context).load(((Context) this.context).getString(R.string.server_url) + "thumbs/" + pregnancyItem.getThumb()).placeholder(R.drawable.placeholder_image)).into(imageOnlyHolder.image);
                // Taps are reported through ItemClickListener, built with kind 1, this adapter and
                // the tapped item.
                imageOnlyHolder.itemView.setOnClickListener(new ItemClickListener(1, this, pregnancyItem));
                return;
            default:
                TitleIconHolder titleIconHolder = (TitleIconHolder) scrollTarget;
                RequestManager requestManager = Glide.with((Context) this.context);
                // Same server_url plus thumbs/ URL scheme as mode 1, but no placeholder is set in
                // this mode.
                requestManager.load(((Context) this.context).getString(R.string.server_url) + "thumbs/" + ((PeriodSubDataItem) this.items.get(i9)).getThumb()).into(titleIconHolder.icon);
                String title = ((PeriodSubDataItem) this.items.get(i9)).getTitle();
                titleIconHolder.title.setText(title);
                // The tap goes to PositionClickListener with this adapter, the row position and
                // the fixed value 3.
                titleIconHolder.itemView.setOnClickListener(new PositionClickListener(this, i9, 3));
                return;
        }
    }
}
