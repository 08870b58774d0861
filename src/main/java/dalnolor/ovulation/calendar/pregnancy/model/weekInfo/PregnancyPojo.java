package dalnolor.ovulation.calendar.pregnancy.model.weekInfo;

import java.util.ArrayList;

/**
 * Response of the pregnancy-content request (APIInterface.getPregnancyData): a status and the
 * list of categories. Same shape as PeriodPojo.
 */
public class PregnancyPojo {
    private int status;
    private ArrayList<PregnancyCategory> data;

    public PregnancyPojo(int status, ArrayList<PregnancyCategory> data) {
        this.status = status;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public ArrayList<PregnancyCategory> getData() {
        return data;
    }
}
