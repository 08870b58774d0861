/*
 * Serves two list modes picked by constructor. TYPE 0 lists help questions with their answers and
 * a toggle; TYPE 1 lists notes as image-and-name tiles, capped at ten rows. Fields are public so
 * HelpCategoryAdapter can fill items and context after calling the no-arg constructor. The holder
 * class each mode creates in onCreateViewHolder is the one onBindViewHolder casts to, so the three
 * switch statements must stay in step.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.calendar.MultiClickListener;
import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.model.HelpList;
import dalnolor.ovulation.calendar.pregnancy.model.NoteData;

import androidx.recyclerview.widget.RecyclerView;

public final class HelpListAdapter extends RecyclerView.Adapter {
    /**
     * 0 for help questions, 1 for note tiles, fixed per instance.
     */
    public final int TYPE;
    public Context context;
    /**
     * Holds HelpList entries in mode 0 and NoteData entries in mode 1.
     */
    public ArrayList items;

    /**
     * Mode 1: the context is handed to Glide for the note images.
     */
    public HelpListAdapter(Context context2, ArrayList arrayList) {
        this.TYPE = 1;
        this.items = arrayList;
        this.context = context2;
    }

    @Override // app.recycler.ScrollAdapter
    public final int getItemCount() {
        switch (this.TYPE) {
            case 0:
                return this.items.size();
            default:
                // Shows at most the first ten notes. A list of 4 gives 4 rows and a list of 25
                // gives 10, so bound positions never go past 9.
                return this.items.size() < 10 ? this.items.size() : 10;
        }
    }

    /**
     * Mode 0 leaves items and context null, and the caller assigns them before attaching.
     */
    public HelpListAdapter() {
        this.TYPE = 0;
    }

    @Override // app.recycler.ScrollAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i9) {
        switch (this.TYPE) {
            case 0:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.help_list_item, viewGroup, false);
                HelpItemViewHolder helpItemViewHolder = new HelpItemViewHolder(inflate);
                TextView textView = (TextView) inflate.findViewById(R.id.title_text);
                helpItemViewHolder.answerText = (TextView) inflate.findViewById(R.id.detail_text);
                helpItemViewHolder.toggleLayout = (LinearLayout) inflate.findViewById(R.id.toggleLayout);
                helpItemViewHolder.arrowIcon = (ImageView) inflate.findViewById(R.id.arrowIcon);
                helpItemViewHolder.questionText = (TextView) inflate.findViewById(R.id.question_text);
                helpItemViewHolder.container = (RelativeLayout) inflate.findViewById(R.id.help_container);
                return helpItemViewHolder;
            default:
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cat_list_item, viewGroup, false);
                ImageTextHolder imageTextHolder = new ImageTextHolder(inflate2);
                imageTextHolder.imageView = (ImageView) inflate2.findViewById(R.id.note_image);
                imageTextHolder.textView = (TextView) inflate2.findViewById(R.id.detiel_head);
                return imageTextHolder;
        }
    }

    @Override // app.recycler.ScrollAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder scrollTarget, int i9) {
        switch (this.TYPE) {
            case 0:
                HelpItemViewHolder helpItemViewHolder = (HelpItemViewHolder) scrollTarget;
                helpItemViewHolder.questionText.setText(((HelpList) this.items.get(i9)).que);
                String ans = ((HelpList) this.items.get(i9)).ans;
                helpItemViewHolder.answerText.setText(ans);
                String que = ((HelpList) this.items.get(i9)).que;
                // A new MultiClickListener, built with code 7, this adapter and the holder,
                // replaces the previous one on each bind.
                helpItemViewHolder.toggleLayout.setOnClickListener(new MultiClickListener(7, this, helpItemViewHolder));
                return;
            default:
                ImageTextHolder imageTextHolder = (ImageTextHolder) scrollTarget;
                // Glide loads the note's image using this adapter's context, which must already be
                // set.
                Glide.with(this.context).load(((NoteData) this.items.get(i9)).getImage()).into(imageTextHolder.imageView);
                String name = ((NoteData) this.items.get(i9)).getName();
                imageTextHolder.textView.setText(name);
                return;
        }
    }
}
