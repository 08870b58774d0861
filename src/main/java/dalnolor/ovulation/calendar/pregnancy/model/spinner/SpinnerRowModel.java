package dalnolor.ovulation.calendar.pregnancy.model.spinner;

/**
 * One row of the number spinners (SpinnerItemAdapter): the label shown in big type, the small
 * label name beside it ("Weeks", "Days" ...), the value the screen stores, and whether the row is
 * the selected one. toString gives the value, which is what a spinner's selected item reads as.
 */
public class SpinnerRowModel {
    private String label;
    private String labelName;
    private String value;
    private boolean selected;

    public SpinnerRowModel() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return value;
    }
}
