/*
 * Adapts a DataEncoder to ResourceLoader.FileWriter2: it holds one data value and its options, and
 * write passes both with the target file to encoder.encode, returning its success flag.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public class DataTarget<DataType> implements ResourceLoader.FileWriter2 {
    public final DataEncoder<DataType> encoder;
    public final DataType data;
    public final DecodeOptions options;

    public DataTarget(DataEncoder<DataType> encoder, DataType data, DecodeOptions options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    @Override
    public boolean write(@NonNull File file) {
        return encoder.encode(data, file, options);
    }
}
