package com.ixdevex.ppthird.qq;

/**
 * What a QQ share sends: a link page, an image, an audio page or an app.
 */
public enum PPQQShareType {
    DEFAULT, IMAGE, AUDIO, APP
}
