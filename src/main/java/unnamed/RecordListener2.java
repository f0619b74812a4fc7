package unnamed;

/**
 * Hears how a screen recording goes: its length so far, its end with the video and cover files,
 * or its failure (with the length reached).
 */
public interface RecordListener2 {
    void onRecordedDurationChanged(long duration);

    void onRecordSuccess(String videoPath, String coverPath, long duration);

    void onRecordFailed(Throwable e, long duration);
}
