/*
 * Result of a fan-mall diamond purchase: the protobuf response paired with an int code.
 */
package com.ixdevex.uplive.profile.model;

import com.ixdevex.uplive.proto.MallFansBuyDiamond;

import org.jetbrains.annotations.Nullable;

public final class MallFansDiamondBuyResponse {


    @Nullable
    private MallFansBuyDiamond.Response response;
    /**
     * Primitive, so it reads 0 until setCode is called, and an unset code cannot be told apart
     * from a code of 0.
     */
    private int code;

    @Nullable
    public final MallFansBuyDiamond.Response getResponse() {
        return this.response;
    }

    public final void setResponse(@Nullable MallFansBuyDiamond.Response response) {
        this.response = response;
    }

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }
}
