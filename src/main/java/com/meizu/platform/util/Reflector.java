package com.meizu.platform.util;

import java.lang.reflect.Method;

/**
 * Reaches hidden or vendor-only platform members by reflection. A Result says whether the member
 * could be reached (ok) and what it gave (value); a missing class or member gives ok == false.
 */
public class Reflector {
	public static class Result {
		public boolean ok;
		public Object value;
	}

	public static Result invokeStatic(String className, String methodName, Class<?>[] types, Object... args) {
		Result r = new Result();
		try {
			Method method = Class.forName(className).getMethod(methodName, types);
			r.value = method.invoke(null, args);
			r.ok = true;
		} catch (Throwable e) {
			r.ok = false;
		}
		return r;
	}
}
