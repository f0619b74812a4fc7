/*
 * Maps an index to its new position inside its block, for an indexer with group size 2 and the
 * given key index.
 */
package unnamed;

public class BlockIndexer<T> extends BaseIndexer<T> {

  public static final int GROUP_SIZE = 2;
  public BlockIndexer(int keyIndex) {
    super(GROUP_SIZE, keyIndex);
  }

  // Reorders an index inside each block of positionInSegement * segmentSize items
  @Override
  public int computeOffset(int segmentIndex, int positionInSegement, int segmentSize) {
    // With positionInSegement 2 and segmentSize 3, a block holds 6: index 8 maps to 6+1=7 and
    // index 7 maps to 6+0+3=9.
    int blockSize = positionInSegement * segmentSize;
    int segmentOffset = (segmentIndex / blockSize) * blockSize;
    int modOfItem = segmentIndex % blockSize;
    if(modOfItem % positionInSegement == 0) {
      return segmentOffset + modOfItem/positionInSegement;
    } else {
      return segmentOffset + modOfItem/positionInSegement + segmentSize;
    }
  }
}
