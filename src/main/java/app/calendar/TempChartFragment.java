/*
 * Shows stored temperature readings as a line chart. onCreateView inflates the layout, creates a
 * DBHelper and the empty lists and map that onResume refills, and wires the title to open
 * AddTemperatureActivity through ClickDispatcher kind 0. Each onResume reads every row from the
 * helper's temperature cursor. If there is at least one row, it builds a single grey dashed data
 * set with x values 0..n-1 and hands it to the chart; if there are none, it clears any data left
 * on the chart. onResume depends on the fields that onCreateView creates, and the fragment
 * lifecycle runs onCreateView first.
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
import dalnolor.ovulation.calendar.pregnancy.database.DBHelper;
import dalnolor.ovulation.calendar.pregnancy.model.chart.ChartPagerListModel;
import dalnolor.ovulation.calendar.pregnancy.model.chart.LineChartDBModel;

public class TempChartFragment extends androidx.fragment.app.Fragment {
    public View rootView;
    public LineChart chart;
    /**
     * Holds the trimmed value of the most recent row; each row read overwrites it.
     */
    public String selectedTemp = null;
    /**
     * entries and extraEntries are only cleared in onResume. Nothing in this class adds to them.
     */
    public final ArrayList entries = new ArrayList();
    public final ArrayList extraEntries = new ArrayList();
    /**
     * Rows from the database in cursor order, rebuilt on each resume.
     */
    public ArrayList chartRecords;
    /**
     * Maps each position 0..n-1 to the record at that index. LinkedHashMap keeps insertion order,
     * so chartValues come out in the same order.
     */
    public LinkedHashMap entryMap;
    public DBHelper dbHelper;
    public MaterialTextView titleView;
    public ArrayList chartValues;
    public ChartPagerListModel pagerModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_temp_chart, viewGroup, false);
        this.dbHelper = new DBHelper(getActivity());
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
        this.chartRecords = new ArrayList();
        this.entryMap = new LinkedHashMap();
        this.chartValues = new ArrayList();
        // The title opens AddTemperatureActivity. When this fragment resumes afterwards, onResume
        // reloads the chart from the database.
        materialTextView.setOnClickListener(new ClickDispatcher(this, 0));
        return this.rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.chartRecords.clear();
        this.extraEntries.clear();
        this.entries.clear();
        // Opens the database before the cursor is requested; the returned handle is not kept.
        this.dbHelper.getReadableDatabase();
        Cursor tempRecord = this.dbHelper.getTempRecord();
        try {
        if (tempRecord != null && tempRecord.moveToFirst()) {
            do {
                // Both columns are read as text and trimmed. date_weight must parse as a long and
                // selected_weight as a double; otherwise the exception leaves onResume after the
                // finally block closes the cursor.
                this.selectedTemp = tempRecord.getString(tempRecord.getColumnIndex("selected_weight")).trim();
                String trim = tempRecord.getString(tempRecord.getColumnIndex("date_weight")).trim();
                this.chartRecords.add(new LineChartDBModel(Long.parseLong(trim), Double.parseDouble(this.selectedTemp)));
            } while (tempRecord.moveToNext());
        }
        } finally {
            if (tempRecord != null) {
                tempRecord.close();
            }
        }
        // The helper is closed after each load and used again on the next resume.
        this.dbHelper.close();
        if (this.chartRecords.size() > 0) {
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
            int formatterType = 1;
            // Uses kind 1 labels. Granularity 1 with one label per record keeps labels on whole
            // positions, so three records give labels at x 0, 1 and 2.
            xAxis2.setValueFormatter(new GroupLabelFormatter(this, formatterType));
            xAxis2.setGranularity(1f);
            xAxis2.setGranularityEnabled(true);
            xAxis2.setLabelCount(this.chartRecords.size());
            this.entryMap.clear();
            // Records are keyed 0..n-1 in cursor order, so the x value is the position, not the
            // date. Labels come from GroupLabelFormatter kind 1.
            for (int index = 0; index < this.chartRecords.size(); index++) {
                this.entryMap.put(Integer.valueOf(index), (LineChartDBModel) this.chartRecords.get(index));
            }
            this.chartValues.clear();
            for (Integer num : (Set<Integer>) this.entryMap.keySet()) {
                // Values are narrowed from double to float for the chart. For example, three
                // records give Entry(0,v0), Entry(1,v1) and Entry(2,v2).
                this.chartValues.add(new Entry(num.intValue(), (float) ((LineChartDBModel) this.entryMap.get(num)).getValue()));
            }
            LineDataSet dataSet = new LineDataSet(this.chartValues, "");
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
            ArrayList dataSets = new ArrayList();
            dataSets.add(dataSet);
            LineData lineData = new LineData(dataSets);
            lineData.setValueTextSize(12.0f);
            this.chart.setData(lineData);
            // The range calls run in this order: maximum 7, minimum 2, then, after the redraw,
            // maximum 10 and resetZoom. The later call with 10 replaces the maximum of 7.
            this.chart.setVisibleXRangeMaximum(7.0f);
            if (this.chartRecords.size() > 0) {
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
        // With no records, any data already on the chart is cleared and redrawn. Each step has
        // its own try so that one failure does not skip the rest.
        try {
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
