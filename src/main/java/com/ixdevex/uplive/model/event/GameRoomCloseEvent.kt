/*
 * A stateless marker class: it has no fields, so only its type carries meaning.
 */
package com.ixdevex.uplive.model.event

class GameRoomCloseEvent
