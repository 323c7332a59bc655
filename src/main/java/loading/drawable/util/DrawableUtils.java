/*
 * Non-instantiable holder whose only member is a private constructor.
 */
package loading.drawable.util;

public final class DrawableUtils{
    private DrawableUtils(){}
}
