/*
 * Holds paging and filter parameters for a live room list: page, list type, country, coordinates,
 * language and label; toString leaves out lat, lng and isLanguage.
 */
package com.ixdevex.uplive.model.json

class RoomPageInfo{
    var page: Int = 0
    var liveListType: Int = 0
    var countryCode: String = ""
    var lat: Double = 0.0
    var lng: Double = 0.0
    var isLanguage: Boolean = true
    var languageLabel: String = ""
    var labelSelectLabelType: Int = 0
    var labelSelectLabel: String = ""
    override fun toString(): String {
        return "page $page liveListType $liveListType countryCode $countryCode languageLabel $languageLabel labelSelectLabelType $labelSelectLabelType labelSelectLabel $labelSelectLabel"
    }
}
