package app.ui;

import app.chart.ChartClickListener;

/**
 * The ChartClickListener that ChartReportFragment and ReportActivity give their ChartAdapter: a
 * click on a cycle report row does nothing.
 */
public final class CardViewDelegate implements ChartClickListener {
}
