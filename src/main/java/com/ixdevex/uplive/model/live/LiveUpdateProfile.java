/*
 * Empty class with no fields or methods, usable only as a type to pass or match on.
 */
package com.ixdevex.uplive.model.live;

public class LiveUpdateProfile {

}
