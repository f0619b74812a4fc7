/*
 * Holds a list of address strings. It starts as an empty ArrayList, so getAddLists is non-null
 * until setAddLists stores null, and the getter returns that same list, not a copy.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.ArrayList;
import java.util.List;

public class RoomCommonAddrlistResponse extends ResponseBaseModel {

	private List<String> addLists = new ArrayList<>();

	public List<String> getAddLists() {

		return addLists;
	}

	public void setAddLists(List<String> addLists) {
		this.addLists = addLists;
	}
}
