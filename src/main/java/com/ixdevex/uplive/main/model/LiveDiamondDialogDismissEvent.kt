/*
 * Holds a single mutable from string and nothing else.
 */
package com.ixdevex.uplive.main.model

class LiveDiamondDialogDismissEvent(var from: String)
