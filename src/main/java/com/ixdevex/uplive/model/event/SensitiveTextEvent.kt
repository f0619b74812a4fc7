/*
 * Holds a nullable, mutable list of strings that stays null until a caller assigns it.
 */
package com.ixdevex.uplive.model.event

import java.util.ArrayList

class SensitiveTextEvent {
    var texts: ArrayList<String>? = null
}
