package dalnolor.ovulation.calendar.pregnancy.Activity;

import app.calendar.ClickDispatcher;
import app.calendar.GroupLabelFormatter;

import android.database.Cursor;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.support.v4.media.session.a_2;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;

import i.g_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import dalnolor.ovulation.calendar.pregnancy.database.DBHelper;
import dalnolor.ovulation.calendar.pregnancy.model.chart.ChartPagerListModel;
import dalnolor.ovulation.calendar.pregnancy.model.chart.LineChartDBModel;

import w2.f_2;
import w2.h_2;
import w2.i_2;

/**
 * Charts the rows returned by getTempRecord as one line, one point per row, and rebuilds the chart
 * on every resume.
 */
public class TempReportActivity extends g_2 {

    public MaterialTextView actionText;

    public final ArrayList<String> cacheList = new ArrayList<>();

    public ArrayList<w2.g_2> chartEntries;

    public ChartPagerListModel chartPagerModel;

    public DBHelper dbHelper;

    public final ArrayList<String> historyList = new ArrayList<>();

    public LineChart lineChart;

    public ArrayList<LineChartDBModel> records;

    public LinkedHashMap<Integer, LineChartDBModel> recordsByIndex;

    public String selectedWeight = null;

    /**
     * Creates the helper, the views and the empty collections; onResume uses records,
     * recordsByIndex and chartEntries without null checks, so they must exist before the first
     * resume.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        a_2.d(this);
        setContentView(2131558452);

        this.dbHelper = new DBHelper(this);

        this.chartPagerModel = new ChartPagerListModel();

        this.actionText = (MaterialTextView) findViewById(2131361933);
        lineChart = (LineChart) findViewById(2131362334);

        lineChart.setNoDataTextColor(getApplicationContext().getResources().getColor(2131099806));

        if (this.chartPagerModel == null) {
            this.chartPagerModel = new ChartPagerListModel();
        }
        new LinkedHashMap<>();
        this.records = new ArrayList<>();
        this.recordsByIndex = new LinkedHashMap<>();
        this.chartEntries = new ArrayList<>();

        this.actionText.setOnClickListener(new ClickDispatcher(this, 16));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cleared first so returning to the screen does not add the same rows a second time.
        this.records.clear();
        this.historyList.clear();
        this.cacheList.clear();
        dbHelper.getReadableDatabase();
        Cursor tempRecord = dbHelper.getTempRecord();

        // A null cursor or one with no rows leaves records empty, which leads to the branch below
        // that clears the chart. The cursor is closed only inside this branch.
        if (tempRecord != null && tempRecord.moveToFirst()) {
            while (true) {
                // Both columns are stored as text and trimmed before parsing; a value that is not
                // a number makes parseDouble or parseLong throw, and nothing here catches it.
                String trim = tempRecord.getString(tempRecord.getColumnIndex("selected_weight")).trim();
                // After the loop this holds the value from the last row.
                this.selectedWeight = trim;
                String trim2 = tempRecord.getString(tempRecord.getColumnIndex("date_weight")).trim();

                records.add(new LineChartDBModel(Long.parseLong(trim2), Double.parseDouble(trim)));

                if (!tempRecord.moveToNext()) {
                    break;
                }
            }
            tempRecord.close();
        }
        // Closed after every load; the next resume opens the database again.
        this.dbHelper.close();
        if (this.records.size() > 0) {
            lineChart.setDrawGridBackground(false);
            lineChart.getDescription().a = false;
            lineChart.setPinchZoom(false);
            lineChart.setDragEnabled(true);

            lineChart.e();

            v2.g_2 xAxis = lineChart.getXAxis();
            xAxis.j = E2.g_2.c(4.0f);
            xAxis.t = new DashPathEffect(new float[]{10.0f, 10.0f, 0.0f}, 0.0f);
            xAxis.D = 2;
            lineChart.getAxisRight().a = true;

            v2.g_2 xAxis2 = lineChart.getXAxis();
            xAxis2.D = 2;

            xAxis2.f = new GroupLabelFormatter(this, 4);
            xAxis2.e();
            xAxis2.p = true;
            xAxis2.f(records.size());

            this.recordsByIndex.clear();

            // Each record is keyed by its position, which becomes its x value.
            for (int i2 = 0; i2 < this.records.size(); i2++) {
                this.recordsByIndex.put(i2, this.records.get(i2));
            }
            this.chartEntries.clear();

            // LinkedHashMap iterates in insertion order, so x values come out ascending: three
            // records give points at x = 0, 1 and 2, and each value is narrowed to float.
            for (Integer num : recordsByIndex.keySet()) {
                this.chartEntries.add(new w2.g_2(num.intValue(), (float) recordsByIndex.get(num).getValue()));
            }
            i_2 lineDataSet = new i_2(this.chartEntries);
            lineDataSet.l = false;
            lineDataSet.k = true;

            lineDataSet.I = new DashPathEffect(new float[]{5.0f, 5.0f}, 0.0f);
            lineDataSet.h(this.getResources().getColor(2131099675));
            lineDataSet.i(this.getResources().getColor(2131099675));
            lineDataSet.k();
            lineDataSet.j();
            lineDataSet.L = false;
            lineDataSet.j = new DashPathEffect(new float[]{5.0f, 2.5f}, 0.0f);
            lineDataSet.i = 1.0f;
            lineDataSet.h = 15.0f;
            lineDataSet.y = this.getResources().getColor(2131099676);
            lineDataSet.B = true;

            ArrayList<i_2> lineDataSetderModels = new ArrayList<>();
            lineDataSetderModels.add(lineDataSet);
            f_2 lineData = new h_2(lineDataSetderModels);
            lineData.i(12.0f);
            lineChart.setData(lineData);
            // Range limits are applied after setData. The maximum is set again to 10 further down,
            // and that later call is the one left in place.
            lineChart.setVisibleXRangeMaximum(7.0f);

            if (this.records.size() > 0) {
                lineChart.setVisibleXRangeMinimum(2.0f);
            } else {
                lineChart.setVisibleXRangeMinimum(1.0f);
            }

            lineChart.getLegend().a = false;
            lineChart.d();
            lineChart.invalidate();
            lineChart.setVisibleXRangeMaximum(10.0f);
            lineChart.j();
            return;
        }
        // With no rows, any data from an earlier load is cleared so old points are not shown. Each
        // step has its own try so a failure in one still lets the others run.
        try {
            if (lineChart.getData() != null) {
                ((h_2) lineChart.getData()).b();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            lineChart.invalidate();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            lineChart.d();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }
}
