package unnamed;

/** One section of a topic list answer (TopicListResponse.sections). */
public class TopicItem {
}
