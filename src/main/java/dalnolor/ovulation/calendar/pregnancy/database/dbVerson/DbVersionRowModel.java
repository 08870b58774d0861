/*
 * Holds one row of the dbVersionList table: an int primary key id, a description and a version
 * number, read and written through getters and setters.
 */
package dalnolor.ovulation.calendar.pregnancy.database.dbVerson;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "dbVersionList")
public class DbVersionRowModel {

    @PrimaryKey
    private int id;

    /**
     * Starts as an empty string, but setVersionDesc and reads of a NULL column can make it null.
     */
    private String versionDesc = "";

    private int versionNumber;

    public int getId() {
        return id;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public DbVersionRowModel() {
    }

    @Ignore
    public DbVersionRowModel(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    @Ignore
    public DbVersionRowModel(int versionNumber, String versionDesc) {
        this.versionNumber = versionNumber;
        this.versionDesc = versionDesc;
    }

}
