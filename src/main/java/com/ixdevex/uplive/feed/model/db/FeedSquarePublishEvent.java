/*
 * Declares an empty final class that carries no data, only its type.
 */
package com.ixdevex.uplive.feed.model.db;

public final class FeedSquarePublishEvent {
}
