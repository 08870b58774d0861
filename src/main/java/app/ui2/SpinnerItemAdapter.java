/*
 * Feeds a Spinner with SpinnerRowModel rows, each shown as a label and a label name in black.
 * getView draws the closed spinner, getDropDownView draws the open list, and each picks its layout
 * from one of two flags. Both constructors set plainLayout false and compactLayout true. As
 * constructed, the closed view therefore uses spinner_item_compact and the dropdown uses
 * spinner_item_dropdown. Every call inflates a new view rather than reusing the one passed in.
 */
package app.ui2;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.model.spinner.SpinnerRowModel;

public final class SpinnerItemAdapter extends BaseAdapter implements SpinnerAdapter {
    /**
     * When true, getView inflates the compact layout.
     */
    public final boolean compactLayout;
    public final ArrayList items;
    /**
     * When true, dropdown rows use the simple layout, which gets no text set.
     */
    public final boolean plainLayout;

    public SpinnerItemAdapter(ArrayList arrayList) {
        this.items = arrayList;
        this.plainLayout = false;
        this.compactLayout = true;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.SpinnerAdapter
    public final View getDropDownView(int i9, View view, ViewGroup viewGroup) {
        if (!this.plainLayout) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.spinner_item_dropdown, viewGroup, false);
            TextView textView = (TextView) inflate.findViewById(R.id.spinnerRowLabel);
            TextView textView2 = (TextView) inflate.findViewById(R.id.spinnerRowLabelName);
            SpinnerRowModel spinnerRowModel = (SpinnerRowModel) this.items.get(i9);
            // Text color is set on each view in code, overriding whatever the layout defines.
            textView2.setTextColor(Color.parseColor("#000000"));
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setText(spinnerRowModel.getLabel());
            textView2.setText(spinnerRowModel.getLabelName());
            return inflate;
        }
        // No text is set on this layout, so its rows carry no item data.
        return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.spinner_item_dropdown_simple, viewGroup, false);
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i9) {
        return this.items.get(i9);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i9) {
        // The position doubles as the id, so an id stays tied to an item only while the list order
        // is unchanged.
        return i9;
    }

    /**
     * The int argument is not stored; this constructor sets the same flags as the one-argument
     * form.
     */
    public SpinnerItemAdapter(ArrayList arrayList, int i9) {
        this.items = arrayList;
        this.plainLayout = false;
        this.compactLayout = true;
    }

    @Override // android.widget.Adapter
    public final View getView(int i9, View view, ViewGroup viewGroup) {
        // With compactLayout false, the full spinner_item layout is used; otherwise the compact
        // layout below is used. Both are bound the same way.
        if (!this.compactLayout) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.spinner_item, viewGroup, false);
            TextView textView = (TextView) inflate.findViewById(R.id.spinnerRowLabel);
            TextView textView2 = (TextView) inflate.findViewById(R.id.spinnerRowLabelName);
            SpinnerRowModel spinnerRowModel = (SpinnerRowModel) this.items.get(i9);
            textView2.setTextColor(Color.parseColor("#000000"));
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setText(spinnerRowModel.getLabel());
            textView2.setText(spinnerRowModel.getLabelName());
            return inflate;
        }
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.spinner_item_compact, viewGroup, false);
        TextView textView3 = (TextView) inflate2.findViewById(R.id.spinnerRowLabel);
        TextView textView4 = (TextView) inflate2.findViewById(R.id.spinnerRowLabelName);
        SpinnerRowModel spinnerRowModel2 = (SpinnerRowModel) this.items.get(i9);
        textView4.setTextColor(Color.parseColor("#000000"));
        textView3.setTextColor(Color.parseColor("#000000"));
        textView3.setText(spinnerRowModel2.getLabel());
        textView4.setText(spinnerRowModel2.getLabelName());
        return inflate2;
    }
}
