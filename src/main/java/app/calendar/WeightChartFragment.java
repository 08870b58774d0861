/*
 * Shows stored weight readings as a line chart. onCreateView inflates the layout, creates a
 * DBHelper and the empty lists and map that onResume refills, and wires the title to open
 * AddWeightActivity through ClickDispatcher kind 1. Each onResume reads every row from the
 * helper's weight cursor. If there is at least one row, it builds one grey dashed data set whose x
 * values are the positions 0..n-1 and sets it on the chart; if there are none, it clears whatever
 * data the chart still holds. The fields used by onResume are created in onCreateView, which the
 * fragment lifecycle runs first.
 */
package app.calendar;

import android.database.Cursor;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;
import dalnolor.ovulation.calendar.pregnancy.database.DBHelper;
import dalnolor.ovulation.calendar.pregnancy.model.chart.ChartPagerListModel;
import dalnolor.ovulation.calendar.pregnancy.model.chart.LineChartDBModel;

public class WeightChartFragment extends androidx.fragment.app.Fragment {
    public View rootView;
    public LineChart chart;
    /**
     * Holds the trimmed weight text of the most recent row; each row read overwrites it.
     */
    public String selectedWeight = null;
    /**
     * entries and extraEntries are only cleared in onResume. Nothing in this class fills them.
     */
    public final ArrayList entries = new ArrayList();
    public final ArrayList extraEntries = new ArrayList();
    /**
     * Database rows in cursor order, cleared and rebuilt on every resume.
     */
    public ArrayList weightRecords;
    /**
     * Maps each position 0..n-1 to its record. Insertion order is kept, so weightValues follow
     * cursor order.
     */
    public LinkedHashMap entryMap;
    public DBHelper dbHelper;
    public MaterialTextView titleView;
    public ArrayList weightValues;
    public ChartPagerListModel pagerModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_weight_chart, viewGroup, false);
        this.dbHelper = new DBHelper(getActivity());
        // The returned database instance is not stored. The chart reads only through dbHelper.
        AppDataBase.getAppDatabase(getActivity());
        this.pagerModel = new ChartPagerListModel();
        MaterialTextView materialTextView = (MaterialTextView) this.rootView.findViewById(R.id.titleView);
        this.titleView = materialTextView;
        LineChart lineChart = (LineChart) this.rootView.findViewById(R.id.lineChart);
        this.chart = lineChart;
        lineChart.setNoDataTextColor(getActivity().getResources().getColor(R.color.text_color));
        if (this.pagerModel == null) {
            this.pagerModel = new ChartPagerListModel();
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.weightRecords = new ArrayList();
        this.entryMap = new LinkedHashMap();
        this.weightValues = new ArrayList();
        // The title opens AddWeightActivity. When the fragment resumes after that screen, onResume
        // reloads the chart.
        materialTextView.setOnClickListener(new ClickDispatcher(this, 1));
        return this.rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.weightRecords.clear();
        this.extraEntries.clear();
        this.entries.clear();
        // Opens the database before the cursor is requested; the returned handle is discarded.
        this.dbHelper.getReadableDatabase();
        Cursor weightRecord = this.dbHelper.getWeightRecord();
        try {
        if (weightRecord != null && weightRecord.moveToFirst()) {
            do {
                // Both columns are read as text and trimmed. date_weight must parse as a long and
                // selected_weight as a double; a value that does not parse throws out of onResume
                // once the finally block has closed the cursor.
                this.selectedWeight = weightRecord.getString(weightRecord.getColumnIndex("selected_weight")).trim();
                String trim = weightRecord.getString(weightRecord.getColumnIndex("date_weight")).trim();
                this.weightRecords.add(new LineChartDBModel(Long.parseLong(trim), Double.parseDouble(this.selectedWeight)));
                // The string is built and discarded, so this line has no effect on the data.
                this.weightRecords.toString();
            } while (weightRecord.moveToNext());
        }
        } finally {
            if (weightRecord != null) {
                weightRecord.close();
            }
        }
        // Closed after every load; the next resume reads through the same helper again.
        this.dbHelper.close();
        if (this.weightRecords.size() > 0) {
            this.chart.setDrawGridBackground(false);
            this.chart.getDescription().setEnabled(false);
            this.chart.setPinchZoom(false);
            this.chart.setDragEnabled(true);
            this.chart.fitScreen();
            XAxis xAxis = this.chart.getXAxis();
            xAxis.getClass();
            xAxis.setYOffset(4.0f);
            xAxis.setGridDashedLine(new DashPathEffect(new float[]{10.0f, 10.0f, 0.0f}, 0.0f));
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            this.chart.getAxisRight().setEnabled(true);
            XAxis xAxis2 = this.chart.getXAxis();
            xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
            int formatterType = 2;
            // Uses kind 2 labels. With granularity 1 and one label per record, four records give
            // labels at x 0, 1, 2 and 3.
            xAxis2.setValueFormatter(new GroupLabelFormatter(this, formatterType));
            xAxis2.setGranularity(1f);
            xAxis2.setGranularityEnabled(true);
            xAxis2.setLabelCount(this.weightRecords.size());
            this.entryMap.clear();
            // Entries are keyed by position 0..n-1 in cursor order. The x axis therefore counts
            // records, not days, and GroupLabelFormatter kind 2 supplies the labels.
            for (int index = 0; index < this.weightRecords.size(); index++) {
                this.entryMap.put(Integer.valueOf(index), (LineChartDBModel) this.weightRecords.get(index));
            }
            this.weightValues.clear();
            for (Integer num : (Set<Integer>) this.entryMap.keySet()) {
                // Each value is narrowed from double to float. For example, readings 60.5 and 61.0
                // become Entry(0, 60.5f) and Entry(1, 61.0f).
                this.weightValues.add(new Entry(num.intValue(), (float) ((LineChartDBModel) this.entryMap.get(num)).getValue()));
            }
            LineDataSet dataSet = new LineDataSet(this.weightValues, "");
            dataSet.setDrawValues(false);
            dataSet.setHighlightEnabled(true);
            dataSet.enableDashedLine(5.0f, 5.0f, 0.0f);
            dataSet.setColor(getResources().getColor(R.color.grey));
            dataSet.setCircleColor(getResources().getColor(R.color.grey));
            dataSet.setLineWidth(1f);
            dataSet.setCircleRadius(3f);
            dataSet.setDrawCircleHole(false);
            dataSet.setFormLineDashEffect(new DashPathEffect(new float[]{5.0f, 2.5f}, 0.0f));
            dataSet.setFormLineWidth(1.0f);
            dataSet.setFormSize(15.0f);
            dataSet.setFillColor(getResources().getColor(R.color.black));
            dataSet.setDrawFilled(true);
            ArrayList arrayList = new ArrayList();
            arrayList.add(dataSet);
            LineData lineData = new LineData(arrayList);
            lineData.setValueTextSize(12.0f);
            this.chart.setData(lineData);
            // The range calls run as maximum 7, minimum 2, then, after the redraw, maximum 10 and
            // resetZoom. The later call with 10 replaces the first maximum.
            this.chart.setVisibleXRangeMaximum(7.0f);
            if (this.weightRecords.size() > 0) {
                this.chart.setVisibleXRangeMinimum(2.0f);
            } else {
                this.chart.setVisibleXRangeMinimum(1.0f);
            }
            this.chart.getLegend().setEnabled(false);
            this.chart.notifyDataSetChanged();
            this.chart.invalidate();
            this.chart.setVisibleXRangeMaximum(10.0f);
            this.chart.resetZoom();
            return;
        }
        // With no records, any existing chart data is cleared and the chart redraws. Each call is
        // guarded separately so that a failure in one still lets the others run.
        try {
            // Only clears values when a LineData was set by an earlier resume. A chart that never
            // had data is just redrawn.
            if (this.chart.getData() != null) {
                ((LineData) this.chart.getData()).clearValues();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.chart.invalidate();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            this.chart.notifyDataSetChanged();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }
}
