/*
 * Holds an avatar, an integer type and any number of content strings.
 */
package com.ixdevex.uplive.model.json

class SocialHotMessage(var avatar: String, var type: Int, vararg var content: String) {
}
