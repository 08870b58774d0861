package dalnolor.ovulation.calendar.pregnancy.model.weekInfo;

import java.util.ArrayList;

/**
 * One category of the pregnancy content: its id and name and its items, which the JSON keeps
 * under "pregnecy".
 */
public class PregnancyCategory {
    private String cat_id;
    private String cat_name;
    private ArrayList<PregnancyItem> pregnecy;

    public PregnancyCategory(String cat_id, String cat_name, ArrayList<PregnancyItem> pregnecy) {
        this.cat_id = cat_id;
        this.cat_name = cat_name;
        this.pregnecy = pregnecy;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public ArrayList<PregnancyItem> getPregnecy() {
        if (pregnecy == null) {
            pregnecy = new ArrayList<>();
        }
        return pregnecy;
    }
}
