/*
 * Builds a fresh instance of the given class by reflection on each create call.
 */
package g.a.a.b.image.loader;

import android.graphics.Bitmap;

import java.lang.reflect.InvocationTargetException;

public class ReflectiveFactory<T> implements Factory<T> {

    public final Class<? extends T> type;
    public final Bitmap.Config config;

    public ReflectiveFactory(Class<? extends T> type) {
        this.type = type;
        this.config = null;
    }

    @Override
    public T create() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // The only constructor leaves config null, so create uses the no-argument constructor. The
        // other branch needs a public constructor taking Bitmap.Config.
        if (config == null) {
            return type.newInstance();
        } else {
            return type.getConstructor(Bitmap.Config.class).newInstance(config);
        }
    }

}
