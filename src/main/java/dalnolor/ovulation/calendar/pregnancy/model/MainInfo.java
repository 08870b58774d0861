/*
 * Carries display values for one screen state. The four strings start empty, the two ints start at
 * 0 and the two flags start false, so a field that is never set reads as blank, zero or off rather
 * than null. The setters can still store null into the string fields.
 */
package dalnolor.ovulation.calendar.pregnancy.model;

public class MainInfo {

    private String commentStatus = "";
    private String dayStatus = "";
    private String dayCycle = "";
    private String topText = "";
    /**
     * Both int fields read as 0 until a setter is called, so callers cannot tell an unset value
     * from an explicit 0.
     */
    int icon = 0;
    int mainIMg = 0;

    boolean iconVisible = false;
    /**
     * Only stored here; the code that reads isReloadData decides what a reload means.
     */
    boolean reloadData = false;

    public String getCommentStatus() {
        return commentStatus;
    }

    public String getDayCycle() {
        return dayCycle;
    }

    public String getDayStatus() {
        return dayStatus;
    }

    public int getIcon() {
        return icon;
    }

    public int getMainIMg() {
        return mainIMg;
    }

    public String getTopText() {
        return topText;
    }

    public boolean isIconVisible() {
        return iconVisible;
    }

    public boolean isReloadData() {
        return reloadData;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setDayCycle(String dayCycle) {
        this.dayCycle = dayCycle;
    }

    public void setDayStatus(String dayStatus) {
        this.dayStatus = dayStatus;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIconVisible(boolean iconVisible) {
        this.iconVisible = iconVisible;
    }

    public void setMainIMg(int mainIMg) {
        this.mainIMg = mainIMg;

    }

    public void setReloadData(boolean reloadData) {
        this.reloadData = reloadData;
    }

    public void setTopText(String topText) {
        this.topText = topText;
    }

}
