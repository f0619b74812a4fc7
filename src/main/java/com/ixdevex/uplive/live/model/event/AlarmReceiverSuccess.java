/*
 * Empty final class with no fields, so only its type carries meaning.
 */
package com.ixdevex.uplive.live.model.event;

public final class AlarmReceiverSuccess {
}
