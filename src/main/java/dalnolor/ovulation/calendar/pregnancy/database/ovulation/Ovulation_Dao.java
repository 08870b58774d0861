/*
 * Declares the data-access operations on the Ovulation table that Ovulation_Dao_Impl carries out.
 * It covers inserts and updates of whole records, and deletes by Id, by exact time or by calendar
 * day. It also covers checks on type 2 and type 3 rows, and raw queries supplied by the caller for
 * record lists and chart points. Every date parameter is an epoch time in milliseconds.
 */
package dalnolor.ovulation.calendar.pregnancy.database.ovulation;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import dalnolor.ovulation.calendar.pregnancy.model.PregnancyCheckClass;
import dalnolor.ovulation.calendar.pregnancy.model.chart.LineChartDBModel;

public interface Ovulation_Dao {


    int deleteOther(SimpleSQLiteQuery query);


    long insertData(OvulationData ovulationData);


    void insertAllData(ArrayList<OvulationData> ovulationDataArrayList);


    int updateData(OvulationData ovulationData);

    int deleteData(OvulationData ovulationData);


    int deleteDate(long date);

    int getExistCount(long date);

    void deleteRecordIdWise(String id);

    void deleteRecordByDate(long date);

    List<OvulationData> getAllPeriodDates(SupportSQLiteQuery query);

    boolean isExistNote(long dateInMillis);

    int updatePeriod(long date, boolean pregnancy);

    int updatePeriodWithFlow(long date,boolean pregnancy, int flow);



    void deletePregnancyRecord();

    boolean isPregnancyRunning();

    int updateExistBornData(String id, long dateInMillis);

    int updateExistPregnancyData(String id, long dateInMillis);


    PregnancyCheckClass getExistBornBabyData();


    PregnancyCheckClass getExistPregnancyData();


    List<LineChartDBModel> getLineChartData(SupportSQLiteQuery query);
}
