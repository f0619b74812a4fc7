package com.ixdevex.uplive.model.json;

/**
 * One button of a utility push dialog ("bts" in the push's JSON, read by Gson).
 */
public class PushDialogButtonModel {
}
