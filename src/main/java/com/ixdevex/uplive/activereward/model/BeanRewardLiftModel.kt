/*
 * Plain row model for LeftGradeAdapter: a drawable resource id, a title and a button label, all
 * set by the constructor.
 */
package com.ixdevex.uplive.activereward.model

class BeanRewardLiftModel {
    var mResource : Int = 0;
    var mTitle : String ;
    var mBtnContent : String;


    constructor(mResource : Int, title : String, btnContent : String) {
        this.mResource = mResource;
        this.mTitle = title
        this.mBtnContent = btnContent
    }
}
