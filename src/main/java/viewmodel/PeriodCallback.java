package viewmodel;

import app.viewmodel.PeriodViewModel;

import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.InfoPojo;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PeriodPojo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of an Articles request: kind 0 delivers the info articles, kind 1 the period
 * self-care groups into the view model. A reply without a body leaves the data as it was; either
 * way the loading flag is cleared.
 */
public class PeriodCallback implements Callback {
    public final PeriodViewModel viewModel;
    public final int kind;

    public PeriodCallback(PeriodViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object body = response.body();
        if (body != null) {
            if (kind == 0) {
                viewModel.infoData.setValue((InfoPojo) body);
            } else {
                viewModel.periodData.setValue((PeriodPojo) body);
            }
        }
        viewModel.loading.setValue(false);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        viewModel.loading.setValue(false);
    }
}
