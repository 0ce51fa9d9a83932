/*
 * Finds classes, fields and methods without parameters by name through reflection, caching hits in
 * three static concurrent maps. getFieldValue and invokeMethod build on findField and findMethod
 * and turn each failure into null. Only hits are cached, so a name that is not found is searched
 * again on every call.
 */
package app.capture;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectionCache {
    /**
     * Keys are Integers, not names. For fields and methods the key is the class name's hash plus
     * the member name's hash; for classes it is the class name's hash alone.
     */
    public static ConcurrentHashMap fieldCache = new ConcurrentHashMap<>();
    public static ConcurrentHashMap classCache = new ConcurrentHashMap<>();
    public static ConcurrentHashMap methodCache = new ConcurrentHashMap<>();

    /**
     * findMethod finds only methods without parameters, so the call succeeds only with no args.
     * Any invoke failure returns null, the same as a void method.
     */
    public static Object invokeMethod(Object object, String methodName, Object... args) {
        Method method = findMethod(object.getClass(), methodName);
        if (method == null) {
            return null;
        } else {
            Object result = null;
            try {
                result = method.invoke(object, args);
            } catch (Exception ex) {
            }

            return result;
        }
    }

    public static Field findField(Class clazz, String name) {
        int keyHashCode = (clazz.getName().hashCode()) + name.hashCode();
        Field field = (Field) fieldCache.get(keyHashCode);
        if (field != null) {
            return field;
        } else {
            // Walks up through the superclasses, stopping before Object, so a subclass field hides
            // a parent field with the same name.
            for(Class cls = clazz; cls != Object.class; cls = cls.getSuperclass()) {
                Field[] fields = cls.getDeclaredFields();
                int count = fields.length;

                for(int i = 0; i < count; ++i) {
                    Field f = fields[i];
                    if (name.equals(f.getName())) {
                        fieldCache.put(keyHashCode, f);
                        return f;
                    }
                }
            }
            return null;
        }
    }

    public static Class findClass(String clazzName) {
        int key = clazzName.hashCode();
        Class clazz = (Class) classCache.get(key);
        if (clazz == null) {
            try {
                // A failed Class.forName returns null and is not cached, so it is tried again on
                // the next call.
                clazz = Class.forName(clazzName);
                classCache.put(key, clazz);
            } catch (Exception ex) {
            }

        }
        return clazz;
    }

    /**
     * Returns null for a missing field, a null object or any access failure; setAccessible lets
     * private fields be read.
     */
    public static Object getFieldValue(Object object, String fieldName) {
        try {
            Field field = findField(object.getClass(), fieldName);
            if (field == null) {
                return null;
            } else {
                field.setAccessible(true);
                return field.get(object);
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static Method findMethod(Class clazz, String methodName) {
        int keyHashCode = (clazz.getName().hashCode()) + methodName.hashCode();
        Method method = (Method) methodCache.get(keyHashCode);
        if (method != null) {
            return method;
        } else {
            try {
                // getMethod finds public methods, including inherited ones. If it fails,
                // getDeclaredMethod tries the class's own methods of any access.
                method = clazz.getMethod(methodName);
                methodCache.put(keyHashCode, method);
            } catch (Exception s) {
            }

            if (method == null) {
                try {
                    method = clazz.getDeclaredMethod(methodName);
                    methodCache.put(keyHashCode, method);
                } catch (Exception s) {
                }
            }

            if (method != null) {
                try {
                    method.setAccessible(true);
                } catch (Exception e) {
                }
            }

            return method;
        }
    }
}
