package unnamed;

/**
 * One game package to download for the game list: where it comes from (url, downloadUrl, md5),
 * where it goes (cacheDir), which game it is (gameIndex, gameName, lobbyName, type, extra), and
 * the listener told of its progress. progress 100 marks the full package; a task below it is the
 * first of two stages. retryCount counts the failed tries of this task.
 */
public class GameDownloadTask {

    public String gameIndex;
    public String gameName;
    public String lobbyName;
    public String url;
    public String downloadUrl;
    public String md5;
    public String extra;
    public String cacheDir;
    public int type;
    public int progress;
    public int retryCount;
    public DownloadListener listener;
}
