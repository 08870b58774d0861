/*
 * Reads the rows returned by the helper's temp-record query each time the screen resumes and plots
 * them on a line chart, one point per row. onCreate finds the views and creates the helper and the
 * empty collections, and onResume reuses all of them, so it depends on onCreate having run first.
 * Rows flow from the cursor into records, then into recordsByIndex keyed by position, then into
 * chart entries, and finally into a single dashed, filled data set. When no rows come back, the
 * chart's existing data sets are emptied instead.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import app.calendar.ClickDispatcher;
import app.calendar.GroupLabelFormatter;

import android.database.Cursor;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.support.v4.media.session.a_2;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import dalnolor.ovulation.calendar.pregnancy.database.DBHelper;
import dalnolor.ovulation.calendar.pregnancy.model.chart.ChartPagerListModel;
import dalnolor.ovulation.calendar.pregnancy.model.chart.LineChartDBModel;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class TempReportActivity extends AppCompatActivity {

    public MaterialTextView actionText;

    /**
     * Emptied at the start of every onResume, together with historyList.
     */
    public final ArrayList<String> cacheList = new ArrayList<>();

    public ArrayList<Entry> chartEntries;

    public ChartPagerListModel chartPagerModel;

    public DBHelper dbHelper;

    public final ArrayList<String> historyList = new ArrayList<>();

    public LineChart lineChart;

    /**
     * Rebuilt from the cursor on every onResume in the order the cursor returns rows, and that
     * order decides each point's x position.
     */
    public ArrayList<LineChartDBModel> records;

    /**
     * A LinkedHashMap keeps keys in insertion order 0, 1, 2 and so on, so iterating its key set
     * yields entries already sorted by x, which the chart library requires for line data.
     */
    public LinkedHashMap<Integer, LineChartDBModel> recordsByIndex;

    /**
     * After onResume this holds the trimmed selected_weight text of the last row read. It is not
     * reset, so a resume with no rows keeps the earlier value.
     */
    public String selectedWeight = null;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        a_2.d(this);
        setContentView(2131558452);

        // Created once and reused by every onResume. onResume closes it after each read, and
        // getReadableDatabase opens it again on the next call.
        this.dbHelper = new DBHelper(this);

        this.chartPagerModel = new ChartPagerListModel();

        this.actionText = (MaterialTextView) findViewById(2131361933);
        lineChart = (LineChart) findViewById(2131362334);

        // This color applies while the chart has no data object at all, as on the first display
        // when the query finds no rows.
        lineChart.setNoDataTextColor(getApplicationContext().getResources().getColor(2131099806));

        if (this.chartPagerModel == null) {
            this.chartPagerModel = new ChartPagerListModel();
        }
        new LinkedHashMap<>();
        // Creating the collections here lets onResume clear and refill them without null checks.
        this.records = new ArrayList<>();
        this.recordsByIndex = new LinkedHashMap<>();
        this.chartEntries = new ArrayList<>();

        this.actionText.setOnClickListener(new ClickDispatcher(this, 16));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing first keeps rows from an earlier resume from being plotted a second time.
        this.records.clear();
        this.historyList.clear();
        this.cacheList.clear();
        dbHelper.getReadableDatabase();
        Cursor tempRecord = dbHelper.getTempRecord();

        // A null cursor or one with no rows leaves records empty, which leads to the branch below
        // that clears the chart. The cursor is closed in the finally block below.
        try {
        if (tempRecord != null && tempRecord.moveToFirst()) {
            while (true) {
                // Values are stored as text. trim drops surrounding spaces, so " 12.5 " parses to
                // 12.5. Text that is not a number makes parseDouble or parseLong throw out of
                // onResume, and the finally block still closes the cursor first.
                String trim = tempRecord.getString(tempRecord.getColumnIndex("selected_weight")).trim();
                this.selectedWeight = trim;
                String trim2 = tempRecord.getString(tempRecord.getColumnIndex("date_weight")).trim();

                // The date column is parsed as a long and the selected_weight column as a double,
                // and the model keeps the pair for plotting.
                records.add(new LineChartDBModel(Long.parseLong(trim2), Double.parseDouble(trim)));

                if (!tempRecord.moveToNext()) {
                    break;
                }
            }
        }
        } finally {
            if (tempRecord != null) {
                tempRecord.close();
            }
        }
        // This runs only after the cursor has been fully read and closed, since rows can no longer
        // be read once the database is closed.
        this.dbHelper.close();
        // Any row at all takes this drawing path, which returns early, so only zero rows reach the
        // clearing code after it.
        if (this.records.size() > 0) {
            lineChart.setDrawGridBackground(false);
            lineChart.getDescription().setEnabled(false);
            lineChart.setPinchZoom(false);
            lineChart.setDragEnabled(true);

            // This resets any zoom or pan left over from an earlier resume before the new data is
            // set.
            lineChart.fitScreen();

            XAxis xAxis = lineChart.getXAxis();
            xAxis.setYOffset(4.0f);
            // Vertical grid lines are drawn dashed, 10 units on and 10 off.
            xAxis.setGridDashedLine(new DashPathEffect(new float[]{10.0f, 10.0f, 0.0f}, 0.0f));
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            lineChart.getAxisRight().setEnabled(true);

            XAxis xAxis2 = lineChart.getXAxis();
            xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);

            // Granularity 1 keeps labels on whole x values, which are the record indices, and the
            // label count asks for one label per record.
            xAxis2.setValueFormatter(new GroupLabelFormatter(this, 4));
            xAxis2.setGranularity(1f);
            xAxis2.setGranularityEnabled(true);
            xAxis2.setLabelCount(records.size());

            this.recordsByIndex.clear();

            // Each record is keyed by its position, which becomes its x value.
            for (int i2 = 0; i2 < this.records.size(); i2++) {
                this.recordsByIndex.put(i2, this.records.get(i2));
            }
            this.chartEntries.clear();

            for (Integer num : recordsByIndex.keySet()) {
                // Each y value is the record's double narrowed to float. For example, three
                // records become entries at (0, v0), (1, v1) and (2, v2).
                this.chartEntries.add(new Entry(num.intValue(), (float) recordsByIndex.get(num).getValue()));
            }
            LineDataSet lineDataSet = new LineDataSet(this.chartEntries, "");
            lineDataSet.setDrawValues(false);
            lineDataSet.setHighlightEnabled(true);

            // The line is drawn dashed, 5 on and 5 off, and the area beneath it is filled with the
            // fill color set below.
            lineDataSet.enableDashedLine(5.0f, 5.0f, 0.0f);
            lineDataSet.setColor(this.getResources().getColor(2131099675));
            lineDataSet.setCircleColor(this.getResources().getColor(2131099675));
            lineDataSet.setLineWidth(1f);
            lineDataSet.setCircleRadius(3f);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{5.0f, 2.5f}, 0.0f));
            lineDataSet.setFormLineWidth(1.0f);
            lineDataSet.setFormSize(15.0f);
            lineDataSet.setFillColor(this.getResources().getColor(2131099676));
            lineDataSet.setDrawFilled(true);

            ArrayList<ILineDataSet> lineDataSetderModels = new ArrayList<>();
            lineDataSetderModels.add(lineDataSet);
            LineData lineData = new LineData(lineDataSetderModels);
            lineData.setValueTextSize(12.0f);
            // setData replaces the data from the previous resume, so repeated resumes never stack
            // extra lines.
            lineChart.setData(lineData);
            lineChart.setVisibleXRangeMaximum(7.0f);

            if (this.records.size() > 0) {
                lineChart.setVisibleXRangeMinimum(2.0f);
            } else {
                lineChart.setVisibleXRangeMinimum(1.0f);
            }

            lineChart.getLegend().setEnabled(false);
            lineChart.notifyDataSetChanged();
            lineChart.invalidate();
            // The last maximum set, 10, is the one in force when resetZoom runs. For example, 15
            // records span x 0 to 14, so at most 10 units show at once and dragging reveals the
            // rest.
            lineChart.setVisibleXRangeMaximum(10.0f);
            lineChart.resetZoom();
            return;
        }
        // Each step sits in its own try block so that a failure in one still lets the next one
        // run. clearValues empties the data sets but keeps the data object itself.
        try {
            if (lineChart.getData() != null) {
                ((LineData) lineChart.getData()).clearValues();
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
            lineChart.notifyDataSetChanged();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }
}
