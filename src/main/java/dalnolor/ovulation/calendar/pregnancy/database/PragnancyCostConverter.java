/*
 * Turns a PragnancyCost into JSON text and back using a single static Gson instance shared by both
 * methods.
 */
package dalnolor.ovulation.calendar.pregnancy.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import dalnolor.ovulation.calendar.pregnancy.model.entity.PragnancyCost;

public class PragnancyCostConverter {
    public static final Gson gson = new Gson();

    public static class ListConverter {

        public static String musicToStr(PragnancyCost data) {
            return gson.toJson(data);
        }

        /**
         * Returns null for null input; otherwise Gson builds a new PragnancyCost whose fields come
         * from the JSON.
         */
        public static PragnancyCost strToMusic(String strToMusic) {
            if (strToMusic == null) return null;

            Type listType = new TypeToken<PragnancyCost>() {
            }.getType();
            return gson.fromJson(strToMusic, listType);
        }
    }
}
