package tr.com.aldato.alper.professionalharp.recorder;

/**
 * One recorded note: the sound index, whether it was a normal note and its time in GameTimer ticks.
 */
public class NotaDomain {
    private int nota;
    private boolean normal;
    private long time;

    public int getNota() {
        return nota;
    }

    public void setNota(int nota) {
        this.nota = nota;
    }

    public boolean isNormal() {
        return normal;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
