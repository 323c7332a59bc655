/*
 * Receives each rotation step from RotationGestureDetector2 in degrees, with the midpoint of the
 * two pointers.
 */
package calligraphy.model;

public interface RotationListener {
    void onRotate(float deltaAngle, float centerX, float centerY);
}
