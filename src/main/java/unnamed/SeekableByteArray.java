package unnamed;

public class SeekableByteArray extends ByteSink {
    public SeekableByteArray(byte[] bufferArray) {
        super(bufferArray);
        // readFlag(1) is applied once, after the base constructor takes the array.
        readFlag(1);
    }
}
