/*
 * Abstract base that keeps its upstream ip5 in a final field and returns it from source.
 */
package unnamed;

public abstract class SourceWrapper2<T, U> extends vk5<U> implements xs2<T> {

  public final ip5<T> sourceData;

  public SourceWrapper2(ip5<T> sourceData) {
    this.sourceData = sourceData;
  }

  @Override
  public final ip5<T> source() {
    return sourceData;
  }
}
