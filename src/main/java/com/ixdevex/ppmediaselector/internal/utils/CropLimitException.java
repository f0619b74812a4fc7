/*
 * Checked exception with no message that CropView reports to its listener when a crop is narrower
 * than the minimum width.
 */
package com.ixdevex.ppmediaselector.internal.utils;

public class CropLimitException extends Exception{

    public CropLimitException(){
        super();
    }
}
