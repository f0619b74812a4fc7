package unnamed;

/**
 * Keeps the live room's event notices (start, progress, result) in the order the server sends
 * them; a new start drops the progress and result of the event before.
 */
public class LiveEventNoticeProcessor {

    private String startNotice;
    private String progressNotice;
    private String resultNotice;

    public void onStartNotice(String json) {
        startNotice = json;
        progressNotice = null;
        resultNotice = null;
    }

    public void onProgressNotice(String json) {
        progressNotice = json;
    }

    public void onResultNotice(String json) {
        resultNotice = json;
    }

    public String getStartNotice() {
        return startNotice;
    }

    public String getProgressNotice() {
        return progressNotice;
    }

    public String getResultNotice() {
        return resultNotice;
    }
}
