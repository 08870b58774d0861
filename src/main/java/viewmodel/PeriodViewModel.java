package viewmodel;

/**
 * app.viewmodel.PeriodViewModel under the name PeriodDataFragment asks the ViewModelProvider for.
 */
public final class PeriodViewModel extends app.viewmodel.PeriodViewModel {
}
