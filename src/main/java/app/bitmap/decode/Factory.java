/*
 * Generic creator of instances whose make may fail with any of the reflection exceptions it
 * declares.
 */
package app.bitmap.decode;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;

public interface Factory<T> {
    @NonNull
    T make() throws IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException;
}
