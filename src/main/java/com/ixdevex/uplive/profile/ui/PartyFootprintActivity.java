/*
 * An activity with no members of its own; all behaviour comes from BaseUpActivity.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseUpActivity;

public final class PartyFootprintActivity extends BaseUpActivity {

}
