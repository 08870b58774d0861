// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, served by no registry here):
// a bar chart; a stacked entry is drawn as segments on top of each other, segment k in the set's
// colour k.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mHighlightFullBarEnabled = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawBarShadow = false;
    private boolean mFitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** With fitBars the x range includes the full width of the first and last bar. */
    @Override
    protected void calcMinMax() {
        if (mData.getEntryCount() <= 0) return;
        float half = mFitBars ? mData.getBarWidth() / 2f : 0f;
        mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        // Both y axes here span the minimum and maximum of all data sets. MPAndroidChart instead
        // sizes each axis only from the sets that depend on it.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            YAxis axis = axisFor(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = xToPx(e.getX() - half);
                float right = xToPx(e.getX() + half);
                if (right < mContent.left || left > mContent.right) continue;
                if (mDrawBarShadow) {
                    mRenderPaint.setColor(set.getBarShadowColor());
                    canvas.drawRect(left, mContent.top, right, mContent.bottom, mRenderPaint);
                }
                float[] vals = e.getYVals();
                if (vals == null) {
                    mRenderPaint.setColor(set.getColor(i));
                    float y = e.getY();
                    canvas.drawRect(left, yToPx(Math.max(y, 0f), axis), right, yToPx(Math.min(y, 0f), axis), mRenderPaint);
                } else {
                    float pos = 0f;
                    float neg = 0f;
                    for (int k = 0; k < vals.length; k++) {
                        float v = vals[k];
                        float from;
                        float to;
                        if (v >= 0f) {
                            from = pos;
                            to = pos + v;
                            pos = to;
                        } else {
                            from = neg;
                            to = neg + v;
                            neg = to;
                        }
                        mRenderPaint.setColor(set.getColor(k));
                        canvas.drawRect(left, yToPx(Math.max(from, to), axis), right, yToPx(Math.min(from, to), axis), mRenderPaint);
                    }
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        float offset = Utils.convertDpToPixel(4.5f);
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) continue;
            ValueFormatter formatter = set.getValueFormatter();
            if (formatter == null) formatter = mDefaultValueFormatter;
            YAxis axis = axisFor(set);
            mValuePaint.setTextSize(set.getValueTextSize());
            float textHeight = Utils.calcTextHeight(mValuePaint, "8");
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float x = xToPx(e.getX());
                if (x < mContent.left || x > mContent.right) continue;
                mValuePaint.setColor(set.getValueTextColor(i));
                float[] vals = e.getYVals();
                if (vals == null) {
                    float top = yToPx(e.getY(), axis);
                    float y = mDrawValueAboveBar ? top - offset : top + textHeight + offset;
                    canvas.drawText(formatter.getBarLabel(e), x, y, mValuePaint);
                } else {
                    float pos = 0f;
                    for (float v : vals) {
                        pos += Math.max(v, 0f);
                        float top = yToPx(pos, axis);
                        float y = mDrawValueAboveBar ? top - offset : top + textHeight + offset;
                        canvas.drawText(formatter.getBarStackedLabel(v, e), x, y, mValuePaint);
                    }
                }
            }
        }
    }
}
