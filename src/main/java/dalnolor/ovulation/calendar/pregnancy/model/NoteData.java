package dalnolor.ovulation.calendar.pregnancy.model;

/**
 * One logged note of a day as the calendar's note cards show it: its name and its icon resource.
 */
public class NoteData {
    private String name;
    private int image;

    public NoteData(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
