package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.InfoPojo;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PeriodPojo;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PregnancyPojo;

/**
 * View model of the three Articles pages (info, period self-care, pregnancy). Each page observes
 * the reply it asked for and the loading flag, which the request callbacks clear when the request
 * ends.
 */
public class PeriodViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    // The same flag under the names the pregnancy page and its request callback
    // (app.wrapper.TypedWrapper kind 12) use.
    public final MutableLiveData<Boolean> loadingState = loading;
    public final MutableLiveData<Boolean> isLoading = loading;
    public final MutableLiveData<InfoPojo> infoData = new MutableLiveData<>();
    public final MutableLiveData<PeriodPojo> periodData = new MutableLiveData<>();
    public final MutableLiveData<PregnancyPojo> pregnancyData = new MutableLiveData<>();
    // The pregnancy reply under the name TypedWrapper kind 12 sets it by (it sees the body untyped).
    public final MutableLiveData response = pregnancyData;
}
