package app.viewmodel;

/**
 * viewmodel.PeriodCallback under the name InfoListFragment uses.
 */
public final class PeriodCallback extends viewmodel.PeriodCallback {
    public PeriodCallback(PeriodViewModel viewModel, int kind) {
        super(viewModel, kind);
    }
}
