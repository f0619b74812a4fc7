package unnamed;

/**
 * Posted when the live permission page closes or a screen asks to start a live. Its type (from
 * type) says where it comes from: 0 starts a live from the home screen, 1 goes back to the cover
 * screen. A source containing "social" starts the live directly in the given live mode; the
 * senders of other versions set the same values under the names kept below.
 */
public class LivePermissionEvent {

    private final int type;
    private String source;
    private int liveMode;
    private int liveSource;
    /** Starts the live as a game room (the gaming argument of LudoJumpUtils.jumpToStartLive). */
    public boolean flagA;
    /** Skips the start checks (the skipCheck argument of LudoJumpUtils.jumpToStartLive). */
    public boolean flagB;
    private boolean needFilterGuest;
    private boolean needRequest;
    private boolean fromMatch;
    private boolean freeVoice;
    private String permission;
    private String content;
    private int code;
    private boolean granted;

    public LivePermissionEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getFromType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    public String getFromTag() {
        return source;
    }

    public LivePermissionEvent setSource(String source) {
        this.source = source;
        return this;
    }

    public LivePermissionEvent setCategory(String category) {
        return setSource(category);
    }

    public LivePermissionEvent setFromTag(String fromTag) {
        return setSource(fromTag);
    }

    public int getLiveMode() {
        return liveMode;
    }

    public LivePermissionEvent setLiveGameMode(int liveMode) {
        this.liveMode = liveMode;
        return this;
    }

    public LivePermissionEvent setGameMode(int gameMode) {
        return setLiveGameMode(gameMode);
    }

    /** The live room's game mode type, as the restore dialog sets it. */
    public LivePermissionEvent setType(int gameModeType) {
        return setLiveGameMode(gameModeType);
    }

    public LivePermissionEvent setLiveSource(int liveSource) {
        this.liveSource = liveSource;
        return this;
    }

    public LivePermissionEvent setSourceType(int sourceType) {
        return setLiveSource(sourceType);
    }

    public boolean getGameId() {
        return flagA;
    }

    public boolean getExtra() {
        return flagB;
    }

    public LivePermissionEvent setNeedFilterGuest(boolean needFilterGuest) {
        this.needFilterGuest = needFilterGuest;
        return this;
    }

    public LivePermissionEvent setNeedRequest(boolean needRequest) {
        this.needRequest = needRequest;
        return this;
    }

    public void setFromMatch(boolean fromMatch) {
        this.fromMatch = fromMatch;
    }

    public void setFreeVoice(boolean freeVoice) {
        this.freeVoice = freeVoice;
    }

    public String getPermission() {
        return permission;
    }

    public String getContent() {
        return content;
    }

    public int getCode() {
        return code;
    }

    public boolean isGranted() {
        return granted;
    }
}
