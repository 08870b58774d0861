/*
 * Gson fills this class from a response whose "status" string and "data" array map through
 * SerializedName; each Data item holds id, img, title and file strings.
 */
package dalnolor.ovulation.calendar.pregnancy.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InfoData implements Serializable {


    @SerializedName("status")
    public String status;
    @SerializedName("data")
    public List<Data> data = null;

    public static class Data {

        @SerializedName("id")
        public String id;
        @SerializedName("img")
        public String img;
        @SerializedName("title")
        public String title;
        @SerializedName("file")
        public String file;

    }
}
