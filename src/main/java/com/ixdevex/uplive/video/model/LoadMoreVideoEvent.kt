/*
 * Event object holding a reassignable list of feed info models.
 */
package com.ixdevex.uplive.video.model

import com.ixdevex.uplive.feed.model.db.FeedInfoModel

class LoadMoreVideoEvent(var videoModels: List<FeedInfoModel>)
