/*
 * Event carrying one audio file path in a public field.
 */
package com.ixdevex.uplive.live.model;

public class AudioMixEvent {

    public String filePath;

    public AudioMixEvent(String filePath) {
        this.filePath = filePath;
    }
}
