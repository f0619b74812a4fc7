/*
 * Array-backed stack of StackItem: push stores at index size-1 and, when full, grows to twice the
 * new size, so pushing a 9th item gives length 18. pop clears the top slot, and get indexes the
 * array directly.
 */
package unnamed;

// 提供一个类似于栈的数据结构
public final class ObjectStack {

    public StackItem[] items = new StackItem[8];
    public int size = 0;

    public void push(StackItem stackItem) {
        this.size++;
        StackItem[] origin = items;
        if (origin.length < size) {
            StackItem[] tmp = new StackItem[size * 2];
            for (int k = 0; k < origin.length; k++) {
                tmp[k] = origin[k];
            }
            origin = items = tmp;
        }

        origin[size - 1] = stackItem;
    }

    public StackItem get(int location){
        return items[location];
    }

    public void pop() {
        items[--size] = null;
    }

    public int count(){
        return size;
    }

}
