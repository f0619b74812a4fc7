/*
 * Holds one public integer status field, read and written directly.
 */
package com.ixdevex.uplive.model.profile;

public class BlockStatus {
    public int status;
}
