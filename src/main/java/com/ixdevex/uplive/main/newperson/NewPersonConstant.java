/*
 * Holds the codes for the potential list and the new-person list, plus the "rank_list_key" key
 * string, with a single INSTANCE object.
 */
package com.ixdevex.uplive.main.newperson;

import org.jetbrains.annotations.NotNull;

public final class NewPersonConstant {
    private NewPersonConstant(){}

    public final static int POTENTIAL_LIST = 10001;
    public final static int NEW_PERSON_LIST = 1002;

    @NotNull
    public final static String RANK_LIST_KEY = "rank_list_key";

    @NotNull
    public static final NewPersonConstant INSTANCE = new NewPersonConstant();

}
