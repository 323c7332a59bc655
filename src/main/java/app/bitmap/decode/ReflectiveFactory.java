/*
 * Implements Factory by reflection: make calls either the no-argument constructor of the stored
 * class or, when a Bitmap.Config was supplied, its constructor taking one Bitmap.Config.
 */
package app.bitmap.decode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;

public class ReflectiveFactory<T> implements Factory<T> {

    private final Class<? extends T> type;
    private final Bitmap.Config config;

    public ReflectiveFactory(@NonNull Class<? extends T> type) {
        this(type,null);
    }

    /**
     * Constructs an instance for the given type
     *
     * @param type The type to construct
     */
    public ReflectiveFactory(@NonNull Class<? extends T> type, Bitmap.Config config) {
        this.type = type;
        this.config = config;
    }

    @NonNull
    @Override
    public T make() throws IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException {
        // A null config, which the one-argument constructor passes, selects the no-argument
        // constructor; otherwise the class must declare a public (Bitmap.Config) constructor, or
        // getConstructor throws NoSuchMethodException.
        if (config == null) {
            return type.newInstance();
        } else {
            return type.getConstructor(Bitmap.Config.class).newInstance(config);
        }
    }
}
