/*
 * Mutable record holding a name, a level, a timestamp and a TaskWrapper detail, with plain getters
 * and setters.
 */
package unnamed;

public class RecordInfo {
    public String name;

    /**
     * Level starts at 1, while timestamp starts at 0 and name and detail at null unless set.
     */
    public int level = 1;

    public long timestamp;

    public TaskWrapper detail;

    public RecordInfo() {
    }

    public RecordInfo(TaskWrapper detail) {
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public TaskWrapper getDetail() {
        return detail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setDetail(TaskWrapper detail) {
        this.detail = detail;
    }
}
