package unnamed;

public class SeekableByteArray extends ByteSink {
    public SeekableByteArray(byte[] bufferArray) {
        super((short) 0, true, bufferArray);
        // readFlag(1) is applied once, after the base constructor takes the array.
        readFlag(1);
    }

    /** Sets the command id that the bytes are sent under. */
    public void readFlag(int cmd) {
        setCmdId(cmd);
    }
}
