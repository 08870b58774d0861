/*
 * Gson fills this class from JSON: the "status" and "data" keys map through their SerializedName
 * annotations. Each Data entry carries a category id, a category name and a list of HelpList rows.
 */
package dalnolor.ovulation.calendar.pregnancy.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Help implements Serializable {


    @SerializedName("status")
    public String status;
    @SerializedName("data")
    public List<Data> data = null;

    public static class Data {

        @SerializedName("cat_id")
        public String cat_id;
        @SerializedName("cat_name")
        public String cat_name;


        /**
         * This field has no SerializedName, so Gson matches it by its Java name, period_tracker.
         */
        public ArrayList<HelpList> period_tracker;

    }
}
