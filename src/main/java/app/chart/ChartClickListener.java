package app.chart;

/**
 * Receiver of clicks on a chart report row (ChartAdapter TYPE 0, ChartReportViewHolder). The rows'
 * clicks need no action in this app: its two implementations (ChartReportFragment's and
 * ReportActivity's) do nothing, so the holder only checks that one is set.
 */
public interface ChartClickListener {
}
