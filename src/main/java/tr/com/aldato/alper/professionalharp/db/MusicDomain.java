/*
 * Mutable holder for one stored row. Either construct it empty and fill it through setters, or
 * build it with the five-argument constructor before any id exists. A tune is the group of rows
 * that share one fileName.
 */
package tr.com.aldato.alper.professionalharp.db;

/**
 * One stored note row of a tune: file name, list index, note, normal flag (1 or 2) and time.
 */
public class MusicDomain {
    /**
     * Both constructors leave it at 0 until setId is called.
     */
    private int id;
    private String fileName;
    private int listIndex;
    private int note;
    /**
     * An int flag, unlike NotaDomain's boolean normal, so callers map between the two when they
     * read and write rows.
     */
    private int normal;
    private long time;

    public MusicDomain() {
    }

    /**
     * Takes every field except id.
     */
    public MusicDomain(String fileName, int listIndex, int note, int normal, long time) {
        this.fileName = fileName;
        this.listIndex = listIndex;
        this.note = note;
        this.normal = normal;
        this.time = time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getListIndex() {
        return listIndex;
    }

    public void setListIndex(int listIndex) {
        this.listIndex = listIndex;
    }

    public int getNote() {
        return note;
    }

    public void setNote(int note) {
        this.note = note;
    }

    public int getNormal() {
        return normal;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
