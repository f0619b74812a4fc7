package unnamed;

import com.ixdevex.uplive.model.db.LiveListModel;

/**
 * One card of the home list's novel (show announcement) row, filled from a NovelNotice: the
 * anchor (id, name, cover), the notice's text (avatarUrl), its picture (location), big picture
 * (status) and link (tag), its start and end time in seconds (viewerCount, rank), whether the user
 * subscribed, and the anchor's live room when it is on air (liveModel).
 */
public class LiveRoomInfo {

    private long id;
    private String name;
    private String cover;
    private String avatarUrl;
    private String location;
    private String tag;
    private long viewerCount;
    private long rank;
    private String status;
    private LiveListModel liveModel;
    private long timestamp;
    private boolean isFollowed;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public long getViewerCount() {
        return viewerCount;
    }

    public void setViewerCount(long viewerCount) {
        this.viewerCount = viewerCount;
    }

    public long getRank() {
        return rank;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public LiveListModel getLiveModel() {
        return liveModel;
    }

    public void setLiveModel(LiveListModel liveModel) {
        this.liveModel = liveModel;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }
}
