/*
 * Plain holder of four public strings named que, ans, link and cat_id, with no behaviour of its
 * own.
 */
package dalnolor.ovulation.calendar.pregnancy.model;

public class HelpList {
    public String que;
    public String ans;
    public String link;
    public String cat_id;

}
