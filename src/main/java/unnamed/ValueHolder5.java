/*
 * Mutable holder of one value of type T, null until set by the constructor or setValue.
 */
package unnamed;

public class ValueHolder5<T>{

	public T value;

	public ValueHolder5(){
		
	}
	
	public ValueHolder5(T value){
		this.value = value;
	}

	public T getValue() {
		return value;
	}

	public void setValue(T value) {
		this.value = value;
	}
	
	
	
}
