/*
 * Presents a FreeMarker sequence model as a java.util.List. get passes each element through the
 * wrapper's d, and size forwards to the model. Checked TemplateModelExceptions are rethrown as
 * unchecked UndeclaredThrowableException.
 */
package unnamed;

import freemarker.template.TemplateModelException;
import freemarker.template.utility.UndeclaredThrowableException;

import java.util.AbstractList;

public class TemplateListAdapter extends AbstractList implements up7 {

	public final mq7 wrappedList;
	public final lt wrapper;

	/**
	 * Writes such as add or set fall through to AbstractList and throw
	 * UnsupportedOperationException.
	 */
	public TemplateListAdapter(mq7 wrappedList, lt wrapper){
		this.wrappedList = wrappedList;
		this.wrapper = wrapper;
	}

	@Override
	public Object get(int index) {
		try {
			return wrapper.d(
					wrappedList.get(index));
		} catch(TemplateModelException e) {
			throw new UndeclaredThrowableException(e);
		}
	}

	@Override
	public int size() {
		try {
			return wrappedList.size();
		} catch(TemplateModelException e) {
			throw new UndeclaredThrowableException(e);
		}
	}

	@Override
	public tp7 a() {
		return wrappedList;
	}

	public mq7 getWrappedList() {
		return wrappedList;
	}

}
