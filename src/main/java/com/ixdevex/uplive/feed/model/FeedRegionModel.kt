/*
 * A plain holder for a region's name and code, both empty by default.
 */
package com.ixdevex.uplive.feed.model

class FeedRegionModel{
    var regionName: String = ""
    var regionCode: String = ""

}
