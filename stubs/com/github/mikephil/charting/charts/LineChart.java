// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, served by no registry here):
// a line chart: each data set is a line through its points, with optional circles at the points,
// a dash pattern and a filled area under the line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws each visible line data set as a path through its points, with an optional fill under it, a
 * dash pattern, circles and value labels.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only straight segments are drawn, whatever drawing mode a set has, unlike MPAndroidChart,
     * which also draws cubic, horizontal-bezier and stepped lines.
     */
    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            YAxis axis = axisFor(set);
            int n = set.getEntryCount();
            Path line = new Path();
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xToPx(e.getX());
                float y = yToPx(e.getY(), axis);
                if (i == 0) line.moveTo(x, y);
                else line.lineTo(x, y);
            }
            if (set.isDrawFilledEnabled()) {
                float fillY = yToPx(fillLine(set, axis), axis);
                Path fill = new Path(line);
                fill.lineTo(xToPx(set.getEntryForIndex(n - 1).getX()), fillY);
                fill.lineTo(xToPx(set.getEntryForIndex(0).getX()), fillY);
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setPathEffect(null);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mRenderPaint);
            }
            if (set.getLineWidth() > 0f && n > 1) {
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setStrokeWidth(set.getLineWidth());
                mRenderPaint.setColor(set.getColor());
                mRenderPaint.setPathEffect(set.getDashPathEffect());
                canvas.drawPath(line, mRenderPaint);
                mRenderPaint.setPathEffect(null);
            }
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < n; i++) {
                    Entry e = set.getEntryForIndex(i);
                    float x = xToPx(e.getX());
                    float y = yToPx(e.getY(), axis);
                    mRenderPaint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(x, y, set.getCircleRadius(), mRenderPaint);
                    if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                        mRenderPaint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(x, y, set.getCircleHoleRadius(), mRenderPaint);
                    }
                }
            }
        }
    }

    /** Where the filled area ends: the axis bottom for positive data, the top for negative, else 0. */
    private float fillLine(ILineDataSet set, YAxis axis) {
        // The set's fill formatter and the other data sets are ignored here, unlike
        // MPAndroidChart's default fill formatter, which fills a positive set down to 0 when the
        // chart's data dips below zero.
        if (set.getYMax() > 0f && set.getYMin() < 0f) return 0f;
        return set.getYMin() >= 0f ? axis.mAxisMinimum : axis.mAxisMaximum;
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) continue;
            ValueFormatter formatter = set.getValueFormatter();
            if (formatter == null) formatter = mDefaultValueFormatter;
            YAxis axis = axisFor(set);
            mValuePaint.setTextSize(set.getValueTextSize());
            float lift = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + Utils.convertDpToPixel(4f);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                mValuePaint.setColor(set.getValueTextColor(i));
                canvas.drawText(formatter.getPointLabel(e), xToPx(e.getX()), yToPx(e.getY(), axis) - lift, mValuePaint);
            }
        }
    }
}
