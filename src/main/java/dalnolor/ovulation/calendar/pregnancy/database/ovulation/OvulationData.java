/*
 * Holds one dated record: note text, a timestamp in milliseconds, flags and numeric readings. It
 * is a mutable bean that the DAO binds to and reads from the Ovulation table, and it can be passed
 * between Android components as a Parcelable. A Parcel is read back by position, so writeToParcel
 * and the Parcel constructor must handle the fields in the same order. Android rebuilds instances
 * through the static CREATOR field.
 */
package dalnolor.ovulation.calendar.pregnancy.database.ovulation;

import android.os.Parcel;
import android.os.Parcelable;

public class OvulationData implements Parcelable {
    /**
     * Android's unmarshalling hook: createFromParcel delegates to the Parcel constructor, and
     * newArray returns a null-filled array of the requested size.
     */
    public static final Creator<OvulationData> CREATOR = new Creator<OvulationData>() {
        @Override
        public OvulationData createFromParcel(Parcel in) {
            return new OvulationData(in);
        }

        @Override
        public OvulationData[] newArray(int size) {
            return new OvulationData[size];
        }
    };
    private String Id;
    /**
     * Starts as an empty string rather than null, but setNote(String) and the DAO's cursor mapper
     * can still store null here.
     */
    private String Note = "";
    private long dateInMillis;
    /**
     * A separate flag from the Note text, set through the setNote(boolean) overload and stored in
     * the table as 1 or 0.
     */
    private boolean isNote;
    private int ovulation;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int fertile;
    private int pregnancy;
    private int flow;
    /**
     * The DAO filters on type 2 in its pregnancy queries and type 3 in its born-baby queries, and
     * its period updates set it to 1 or 0.
     */
    private int type;

    private double weight;
    private double temprature;
    private int lochia;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public int getOvulation() {
        return ovulation;
    }

    public void setOvulation(int ovulation) {
        this.ovulation = ovulation;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getTemprature() {
        return temprature;
    }

    public void setTemprature(double temprature) {
        this.temprature = temprature;
    }

    public long getDateInMillis() {
        return dateInMillis;
    }

    public void setDateInMillis(long dateInMillis) {
        this.dateInMillis = dateInMillis;
    }

    public int getFertile() {
        return fertile;
    }

    public void setFertile(int fertile) {
        this.fertile = fertile;
    }

    public int getPregnancy() {
        return pregnancy;
    }

    public void setPregnancy(int pregnancy) {
        this.pregnancy = pregnancy;
    }

    public int getLochia() {
        return lochia;
    }

    public void setLochia(int lochia) {
        this.lochia = lochia;
    }

    public boolean isNote() {
        return isNote;
    }

    /**
     * This overload sets the isNote flag, not the Note text; Java picks it only for a boolean
     * argument.
     */
    public void setNote(boolean note) {
        isNote = note;
    }

    public int getFlow() {
        return flow;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    /**
     * The third argument is stored in type, not in the pregnancy field, which keeps its default 0;
     * Note stays the empty string.
     */
    public OvulationData(String Id, long dateInMillis, int pregnancy) {
        this.Id = Id;
        this.dateInMillis = dateInMillis;
        this.type = pregnancy;
    }

    public OvulationData(String Id) {
        this.Id = Id;
    }

    /**
     * The cursor mapper needs this constructor because it fills every field through setters
     * afterwards.
     */
    public OvulationData() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; isNote comes back from one
     * byte, and any nonzero value means true.
     */
    public OvulationData(Parcel in) {
        Id = in.readString();
        Note = in.readString();
        dateInMillis = in.readLong();
        isNote = in.readByte() != 0;
        weight = in.readDouble();
        temprature = in.readDouble();
        type = in.readInt();
        lochia = in.readInt();
        ovulation = in.readInt();
        pregnancy = in.readInt();
        fertile = in.readInt();
        flow = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor; a new field has to be added at the same
        // position in both, or every later field is read wrongly.
        dest.writeString(Id);
        dest.writeString(Note);
        dest.writeLong(dateInMillis);
        dest.writeByte((byte) (isNote ? 1 : 0)); // Convert boolean to byte
        dest.writeDouble(weight);
        dest.writeDouble(temprature);
        dest.writeInt(type);
        dest.writeInt(lochia);
        dest.writeInt(ovulation);
        dest.writeInt(pregnancy);
        dest.writeInt(fertile);
        dest.writeInt(flow);
    }

}
