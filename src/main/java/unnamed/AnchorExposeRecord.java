/*
 * Mutable record of one room's exposure state (room id, grid type, timestamp, exposed flag), read
 * and written through plain getters and setters.
 */
package unnamed;

import com.ixdevex.uplive.statistics.AnchorExposeUtils;

public class AnchorExposeRecord {

	public boolean exposed = false;
	public long roomId;
	public int gridType = -1;
	public long timestamp = 0;

	public int getGridType() {
		// Any grid type of zero or below, including the initial -1, reads back as the hot grid
		// type from AnchorExposeUtils.
		return gridType > 0 ? gridType : AnchorExposeUtils.getHOT_GRID_TYPE();
	}

	public long getRoomId() {
		return roomId;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public boolean isExposed() {
		return exposed;
	}

	public void setExposed(boolean exposed) {
		this.exposed = exposed;
	}

	public void setRoomId(long roomId) {
		this.roomId = roomId;
	}

	public void setGridType(int gridType) {
		this.gridType = gridType;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
