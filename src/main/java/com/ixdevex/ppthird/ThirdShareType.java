package com.ixdevex.ppthird;

/**
 * What a share sends: a link page (DEFAULT) or an image file (IMAGE).
 */
public enum ThirdShareType {
    DEFAULT, IMAGE
}
