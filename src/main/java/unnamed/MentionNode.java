/*
 * A value node for an @-mention: it stores the tag, reports isMention as true, prints as "@"
 * followed by the tag, and in accept hands itself to the sink's visit method.
 */
package unnamed;

public class MentionNode extends ValueNode {

    public final String tag;

    public MentionNode(String tag) {
        this.tag = tag;
    }

    @Override
    public void accept(LiveEventSink emitter) {
        emitter.visit(this);
    }

    @Override
    public boolean isMention() {
        return true;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public String toString() {
        return "@" + tag;
    }

}
