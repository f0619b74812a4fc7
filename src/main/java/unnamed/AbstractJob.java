/*
 * Abstract job base that leaves the execute step to each subclass.
 */
package unnamed;

public abstract class AbstractJob extends BaseJob {
    public abstract void execute();
}
