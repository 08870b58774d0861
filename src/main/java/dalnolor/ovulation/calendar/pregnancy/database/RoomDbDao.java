/*
 * Declares the data-access methods that AppDataBase.dbDao() returns for weight, doctor, category,
 * medication, mood, symptom, pregnancy cost, pressure, note and fitness records. Most record types
 * share overloaded insert, update and delete methods, and Java picks the overload from the
 * argument's compile-time type, while categories use distinct method names plus a bulk insert. The
 * weight chart query takes a prebuilt SupportSQLiteQuery, so the caller supplies its SQL and
 * arguments and the rows come back as ChartData.
 */
package dalnolor.ovulation.calendar.pregnancy.database;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import dalnolor.ovulation.calendar.pregnancy.model.chart.ChartData;
import dalnolor.ovulation.calendar.pregnancy.model.entity.Category;
import dalnolor.ovulation.calendar.pregnancy.model.entity.DoctorType;
import dalnolor.ovulation.calendar.pregnancy.model.entity.FitnessType;
import dalnolor.ovulation.calendar.pregnancy.model.entity.MedicationType;
import dalnolor.ovulation.calendar.pregnancy.model.entity.MoodType;
import dalnolor.ovulation.calendar.pregnancy.model.entity.NoteType;
import dalnolor.ovulation.calendar.pregnancy.model.entity.PragnancyCost;
import dalnolor.ovulation.calendar.pregnancy.model.entity.PressureType;
import dalnolor.ovulation.calendar.pregnancy.model.entity.SymptonsType;
import dalnolor.ovulation.calendar.pregnancy.model.entity.Weight;

public interface RoomDbDao {

    //<...................................Weight Dao......................................................>

    long insert(Weight weight);

    int update(Weight weight);

    int delete(Weight weight);

    //<...................................DoctorType Dao......................................................>

    int update(DoctorType doctorType);

    int delete(DoctorType doctorType);

    /**
     * Adds a whole ArrayList of categories in one call and returns nothing, unlike insertCategory,
     * which returns a long.
     */
    void insertAllCategory(ArrayList<Category> list);

    // Insert
    long insertCategory(Category category);

    // Update
    int updateCategory(Category category);

    // Delete
    int deleteCategory(Category category);

    /**
     * Unlike the other list getters here, this one takes a parameter, an int named type.
     */
    List<Category> getAllCategory(int type);

    List<DoctorType> getAllDoctorType();

    //Medicine Dao

    long insert(MedicationType medicationType);

    int update(MedicationType medicationType);

    int delete(MedicationType medicationType);

    //MOOD TABLE

    long insert(MoodType mood);

    int update(MoodType mood);

    int delete(MoodType mood);

    //sympton table

    long insert(SymptonsType sympton);

    int update(SymptonsType sympton);

    int delete(SymptonsType sympton);



    // pragnancy cost table

    long insert(PragnancyCost cost);

    int update(PragnancyCost cost);

    int delete(PragnancyCost cost);

    List<PragnancyCost> getAllPragnancyCost();


    //pressure table

    long insert(PressureType pressure);

    int update(PressureType pressure);

    int delete(PressureType pressure);

    List<PressureType> getAllPressure();



    //note table

    long insert(NoteType note);

    int update(NoteType note);

    int delete(NoteType note);

    /**
     * Pregnancy cost, pressure and note records each have a no-argument getter returning a List of
     * that type.
     */
    List<NoteType> getAllNote();



    //fitness table

    int update(FitnessType fitness);



    //weight chart

    List<ChartData> getWeightChartData(SupportSQLiteQuery filt);

}
