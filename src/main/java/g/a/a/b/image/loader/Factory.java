/*
 * Supplies new instances of T and lets reflection failures reach the caller.
 */
package g.a.a.b.image.loader;

import java.lang.reflect.InvocationTargetException;

public interface Factory<T> {

    T create() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

}
