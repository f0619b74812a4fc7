/*
 * Callbacks for packets by type and name, status changes and raw bytes.
 */
package unnamed;

public interface PacketListener {

    /**
     * 得到数据包
     */
    void onPacket(short type, String name, byte[] data);

    void onStatus(int status);

    void onRawData(byte[] data);
}
