package unnamed;

public class GridIndexMapper<T> extends BaseIndexer<T> {

    public static final int GROUP_SIZE = 3;

    public GridIndexMapper(int glideTime) {
        super(GROUP_SIZE, glideTime);
    }

    // Within each block of width * height items, shifts the index by height per column offset
    @Override
    public int mapIndex(int playOrder, int width, int height) {
        // Example: width 3, height 2, playOrder 4 gives position 4, column 1, row 1, so the result
        // is 1 + 2 = 3. Width and height must be non-zero.
        int groupCount = width * height;
        int group = playOrder / groupCount;
        int position = playOrder % groupCount;

        int x = position % width;
        if (x == 0) {
            return group * groupCount + position / width;
        } else if (x == 1) {
            return group * groupCount + position / width + height;
        } else {
            return group * groupCount + position / width + height * 2;
        }
    }
}
