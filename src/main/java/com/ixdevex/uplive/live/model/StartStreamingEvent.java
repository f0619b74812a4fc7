/*
 * Has no fields, so only its type carries meaning to a receiver.
 */
package com.ixdevex.uplive.live.model;

public class StartStreamingEvent {

    public StartStreamingEvent() {
    }
}
