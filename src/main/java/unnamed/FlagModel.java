package unnamed;

/**
 * A state flag shared by every row of a list: the block list's adapter sets it and each row reads
 * it when bound (1: rows open their delete flag, 0: rows closed).
 */
public class FlagModel {
    public int flag;
}
