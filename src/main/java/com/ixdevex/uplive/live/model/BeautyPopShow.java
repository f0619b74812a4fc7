/*
 * Empty marker type with no fields or methods, so only its class identity carries meaning.
 */
package com.ixdevex.uplive.live.model;

public class BeautyPopShow {
}
