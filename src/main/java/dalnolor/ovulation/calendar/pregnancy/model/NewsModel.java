/*
 * Pairs a title, a description and a view-file string with an int image. The four-argument
 * constructor sets all of them, and they stay public and replaceable through setters.
 */
package dalnolor.ovulation.calendar.pregnancy.model;

public class NewsModel {

    public String title, des, viewFile;
    public int image;

    /**
     * Arguments come as title, description, image, then viewFile, which is not the order the
     * fields are declared in.
     */
    public NewsModel(String t, String d, int i, String vt) {
        this.title = t;
        this.des = d;
        this.image = i;
        this.viewFile = vt;
    }

    public String getDes() {
        return des;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getViewFile() {
        return viewFile;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewFile(String viewFile) {
        this.viewFile = viewFile;
    }

}
