/*
 * Static wrappers over the EventBus2 singleton that ignore null. retain adds an object only if it
 * is not already contained, so there are no duplicates. register is an alias of retain, unretain
 * of recycle, and post and publish of release.
 */
package unnamed;

public class ReferenceUtil {

	public static void retain(Object object){
		if(object != null && !EventBus2.getInstance().contains(object)){
			EventBus2.getInstance().add(object);
		}
	}
	
	public static void release(Object object){
		if(object != null){
			EventBus2.getInstance().release(object);
		}
	}
	
	public static void recycle(Object object){
		if(object != null){
			EventBus2.getInstance().recycle(object);
		}
	}

	public static void register(Object object){
		retain(object);
	}

	public static void unretain(Object object){
		recycle(object);
	}

	public static void post(Object object){
		release(object);
	}

	public static void publish(Object object){
		release(object);
	}

}
