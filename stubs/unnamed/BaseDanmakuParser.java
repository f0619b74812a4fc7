/*
 * Stand-in for the danmaku engine's source parser (DanmakuFlameMaster, not served by Maven
 * Central): gives the view the items it starts with.
 */
package unnamed;

public abstract class BaseDanmakuParser {
    public abstract RecordCollection parse();
}
