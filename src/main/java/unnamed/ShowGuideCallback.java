package unnamed;

/**
 * What the followed-lives row (FollowLiveListHolder) keeps to show its guide with; the row only
 * holds it, so it has no members of its own.
 */
public interface ShowGuideCallback {
}
