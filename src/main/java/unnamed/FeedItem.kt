package unnamed

/** The square list's name for one feed list row: the same row as FeedItemWrapper. */
typealias FeedItem = FeedItemWrapper
