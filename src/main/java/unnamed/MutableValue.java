/*
 * Generic holder for a readable and writable value plus an enabled flag.
 */
package unnamed;

public interface MutableValue<T> {

  void setValue(T value);
  
  void setEnabled(boolean b);
  
  T getValue();
  
  boolean isEnabled();
  
}
