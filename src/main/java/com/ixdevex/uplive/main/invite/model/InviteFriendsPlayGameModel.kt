/*
 * Game invite data with friends split into shareable and non-shareable lists, and title, content
 * and highlight text kept as maps keyed by language tag. Each getter returns the requested
 * language's text, else the "en-US" entry, else an empty string.
 */
package com.ixdevex.uplive.main.invite.model

data class InviteFriendsPlayGameModel (
    var direction: Int ?=  0,
    var gameId: Long = 0,
    var inviteGameUrl: String = "",
    var gameIcon: String = "",
    var highlightContentList: Map<String, String>? = null,
    var title: Map<String, String>? = null,
    var content: Map<String, String>? = null,
    var shareable: List<FriendInfoModel>? = null,
    var notShareable: List<FriendInfoModel>? = null
){
    /**
     * Example: with {"en-US" to "Play"} and "fr-FR", the result is "Play"; a null map gives "".
     */
    fun getHighlightContentListFromLanguage(language: String): String {
        highlightContentList?.let {
            return it[language] ?: highlightContentList?.get("en-US") ?: ""
        }
        return ""
    }

    fun getContentFromLanguage(language: String): String {
        content?.let {
            return it[language] ?: content?.get("en-US") ?: ""
        }
        return ""
    }

    fun getTitleFromLanguage(language: String): String {
        title?.let {
            return it[language] ?: title?.get("en-US") ?: ""
        }
        return ""
    }
}
