/*
 * Models named channels and topic subscriptions as inner classes, so every Channel and
 * Subscription belongs to an enclosing ChannelScope instance. createChannel builds a Channel named
 * "default" with the caller's category. Channel.subscribe pairs that channel with a topic in a new
 * Subscription, which keeps both in final fields.
 */
package unnamed;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

public class ChannelScope {
    public class Channel {
        public final String name;
        public final String category;
        public Channel(String name, String category) {
            this.name = name;
            this.category = category;
        }

        /**
         * Each call returns a new Subscription and the channel keeps no record of it, so two calls
         * with the same topic give two distinct objects.
         */
        public Subscription subscribe (String topic) {
            Subscription subscription = new Subscription(this, topic);
            return subscription;
        }

        public void send(String message) { }

        public void close() { }
    }

    @SuppressFBWarnings
    public class Subscription {
        public final Channel channel;
        public final String  topic;

        public Subscription(Channel channel, String topic) {
            this.channel = channel;
            this.topic = topic;
        }

        public void onMessage(String message) { }

        public void unsubscribe() { }
    }


    public Channel createChannel(String category) {
        return new Channel("default", category);
    }
}
