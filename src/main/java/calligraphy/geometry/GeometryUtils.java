/*
 * Static helpers for a four-corner crop quad edited by touch: finding which corner or the centre a
 * touch lands on, and resizing the quad about its centre when a corner is dragged. crop is indexed
 * [corner][0 for x, 1 for y], with corner 0 top-left, 1 top-right, 2 bottom-left and 3
 * bottom-right, as the wall tests in nudgeCornerBounded treat them. The index findTouchedPoint
 * returns is the form nudgeCorner and nudgeCornerBounded take. Both edit crop in place, and -1 or
 * any index above 3 leaves it untouched. Screen-size and string helpers sit alongside.
 */
package calligraphy.geometry;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.List;

public class GeometryUtils {

    /**
     * Moves every corner by deltaSoften on both axes, so each side shifts by deltaSoften and width
     * and height change by twice that. deltaX and deltaY only choose the direction through their
     * signs; their size is never used. Dragging toward the inside of the touched corner shrinks
     * the quad: rightward for corners 0 and 2, leftward for 1 and 3. No bound is checked.
     */
    public static void nudgeCorner(final int softenTouchedPointIndex, final int deltaX, final int deltaY, final float[][] crop, float deltaSoften) {
        if (softenTouchedPointIndex == 0) {
            // True for deltaX > 0 with any nonzero deltaY; deltaX > 0 with deltaY of 0, or deltaX
            // <= 0, takes the else branch and grows the quad.
            if ((deltaX > 0 && deltaY < 0) || (deltaX > 0 && deltaY > 0)) {
                // With corners (0,0),(100,0),(0,100),(100,100) and deltaSoften 2, this branch
                // gives (2,2),(98,2),(2,98),(98,98): each side moves in by 2.
                crop[0][0] += deltaSoften;
                crop[0][1] += deltaSoften;
                crop[1][0] -= deltaSoften;
                crop[1][1] += deltaSoften;
                crop[2][0] += deltaSoften;
                crop[2][1] -= deltaSoften;
                crop[3][0] -= deltaSoften;
                crop[3][1] -= deltaSoften;
            } else {
                crop[0][0] -= deltaSoften;
                crop[0][1] -= deltaSoften;

                crop[1][0] += deltaSoften;
                crop[1][1] -= deltaSoften;

                crop[2][0] -= deltaSoften;
                crop[2][1] += deltaSoften;

                crop[3][0] += deltaSoften;
                crop[3][1] += deltaSoften;
            }

        } else if (softenTouchedPointIndex == 1) {
            // A rightward drag with nonzero deltaY grows the quad outward from corner 1.
            if ((deltaX > 0 && deltaY < 0) || (deltaX > 0 && deltaY > 0)) {
                crop[1][0] += deltaSoften;
                crop[1][1] -= deltaSoften;

                crop[0][0] -= deltaSoften;
                crop[0][1] -= deltaSoften;

                crop[3][0] += deltaSoften;
                crop[3][1] += deltaSoften;

                crop[2][0] -= deltaSoften;
                crop[2][1] += deltaSoften;
            } else if ((deltaX < 0 && deltaY > 0) || (deltaX < 0 && deltaY < 0)) {
                crop[1][0] -= deltaSoften;
                crop[1][1] += deltaSoften;

                crop[0][0] += deltaSoften;
                crop[0][1] += deltaSoften;

                crop[3][0] -= deltaSoften;
                crop[3][1] -= deltaSoften;

                crop[2][0] += deltaSoften;
                crop[2][1] -= deltaSoften;
            }
        } else if (softenTouchedPointIndex == 2) {
            // Corner 2 follows corner 0: rightward with nonzero deltaY shrinks, anything else
            // grows.
            if ((deltaX > 0 && deltaY < 0) || (deltaX > 0 && deltaY > 0)) {
                crop[2][0] += deltaSoften;
                crop[2][1] -= deltaSoften;

                crop[0][0] += deltaSoften;
                crop[0][1] += deltaSoften;

                crop[3][0] -= deltaSoften;
                crop[3][1] -= deltaSoften;

                crop[1][0] -= deltaSoften;
                crop[1][1] += deltaSoften;
            } else {
                crop[2][0] -= deltaSoften;
                crop[2][1] += deltaSoften;

                crop[0][0] -= deltaSoften;
                crop[0][1] -= deltaSoften;

                crop[3][0] += deltaSoften;
                crop[3][1] += deltaSoften;

                crop[1][0] += deltaSoften;
                crop[1][1] -= deltaSoften;
            }
        } else if (softenTouchedPointIndex == 3) {
            // Corner 3 follows corner 1 for growth, but its else branch shrinks on every other
            // input, zero deltas included.
            if ((deltaX > 0 && deltaY < 0) || (deltaX > 0 && deltaY > 0)) {
                crop[3][0] += deltaSoften;
                crop[3][1] += deltaSoften;

                crop[1][0] += deltaSoften;
                crop[1][1] -= deltaSoften;

                crop[2][0] -= deltaSoften;
                crop[2][1] += deltaSoften;

                crop[0][0] -= deltaSoften;
                crop[0][1] -= deltaSoften;
            } else {
                crop[3][0] -= deltaSoften;
                crop[3][1] -= deltaSoften;

                crop[1][0] -= deltaSoften;
                crop[1][1] += deltaSoften;

                crop[2][0] += deltaSoften;
                crop[2][1] -= deltaSoften;

                crop[0][0] += deltaSoften;
                crop[0][1] += deltaSoften;
            }
        }
    }

    /**
     * Uses the same direction rules as nudgeCorner. On a growing step it keeps the two edges far
     * from the touched corner inside 0..boundWidth and 0..boundHeight. Once such an edge is at or
     * past its wall, it is pinned there and its delta goes to the opposite edge, so the size still
     * grows by 2*delta, but only away from the wall. Shrinking steps, and the edges meeting at the
     * touched corner, are not bounded.
     */
    public static void nudgeCornerBounded(int touchedIndex,
                                          int dx,
                                          int dy,
                                          float[][] crop,
                                          float delta,
                                          int boundWidth,
                                          int boundHeight) {
        if (touchedIndex == 0) {
            if ((dx > 0 && dy < 0) || (dx > 0 && dy > 0)) {
                crop[0][0] += delta;
                crop[0][1] += delta;

                crop[1][0] -= delta;
                crop[1][1] += delta;

                crop[2][0] += delta;
                crop[2][1] -= delta;

                crop[3][0] -= delta;
                crop[3][1] -= delta;
            } else {
                crop[0][0] -= delta;
                crop[0][1] -= delta;

                crop[1][1] -= delta;
                crop[2][0] -= delta;

                // The test reads corner 3's x before this step moves it, so pinning starts from
                // the first call that finds the edge at or past the wall. Example: boundWidth 100,
                // delta 2 and crop (10,10),(100,10),(10,90),(100,90) leave corners 1 and 3 at x
                // 100 and take corners 0 and 2 from x 10 to 6, so the width goes from 90 to 94.
                if (crop[3][0] >= boundWidth) {
                    crop[1][0] = crop[3][0] = boundWidth;
                    //收缩左侧边
                    crop[0][0] -= delta;
                    crop[2][0] -= delta;
                } else {
                    crop[1][0] += delta;
                    crop[3][0] += delta;

                }
                // Applies the same rule on y against boundHeight, read from corner 3, with the
                // overflow going to the top edge.
                if (crop[3][1] >= boundHeight) {
                    crop[2][1] = crop[3][1] = boundHeight;
                    //收缩上方的边
                    crop[0][1] -= delta;
                    crop[1][1] -= delta;
                } else {
                    crop[2][1] += delta;
                    crop[3][1] += delta;
                }
            }
        } else if (touchedIndex == 1) {
            if ((dx > 0 && dy < 0) || (dx > 0 && dy > 0)) {

                crop[1][0] += delta;
                crop[1][1] -= delta;

                crop[0][1] -= delta;

                crop[3][0] += delta;
                // For corner 1 the far edges are the left one (x of corners 0 and 2, wall 0) and
                // the bottom one (y of corners 2 and 3, wall boundHeight).
                if (crop[2][0] <= 0) {
                    crop[0][0] = crop[2][0] = 0;//左侧边壁
                    crop[1][0] += delta;
                    crop[3][0] += delta;
                } else {
                    crop[0][0] -= delta;
                    crop[2][0] -= delta;
                }
                if (crop[2][1] >= boundHeight) {
                    crop[2][1] = crop[3][1] = boundHeight;//下方的边壁
                    crop[0][1] -= delta;
                    crop[1][1] -= delta;
                } else {
                    crop[2][1] += delta;
                    crop[3][1] += delta;
                }
            } else if ((dx < 0 && dy > 0) || (dx < 0 && dy < 0)) {
                crop[1][0] -= delta;
                crop[1][1] += delta;

                crop[0][0] += delta;
                crop[0][1] += delta;

                crop[3][0] -= delta;
                crop[3][1] -= delta;

                crop[2][0] += delta;
                crop[2][1] -= delta;
            }
        } else if (touchedIndex == 2) {
            if ((dx > 0 && dy < 0) || (dx > 0 && dy > 0)) {
                crop[2][0] += delta;
                crop[2][1] -= delta;

                crop[0][0] += delta;
                crop[0][1] += delta;

                crop[3][0] -= delta;
                crop[3][1] -= delta;

                crop[1][0] -= delta;
                crop[1][1] += delta;
            } else {
                crop[2][0] -= delta;
                crop[2][1] += delta;

                crop[0][0] -= delta;

                crop[3][1] += delta;
                // For corner 2 the far edges are the right and top ones, both tested on corner 1
                // against boundWidth and 0.
                if (crop[1][0] >= boundWidth) {
                    //右侧边闭合
                    crop[1][0] = crop[3][0] = boundWidth;
                    //其他点远离右侧边
                    crop[0][0] -= delta;
                    crop[2][0] -= delta;
                } else {
                    crop[1][0] += delta;
                    crop[3][0] += delta;
                }
                if (crop[1][1] <= 0) {
                    //上侧边闭合
                    crop[1][1] = crop[0][1] = 0;
                    crop[2][1] += delta;
                    crop[3][1] += delta;
                } else {
                    crop[0][1] -= delta;
                    crop[1][1] -= delta;
                }
            }
        } else if (touchedIndex == 3) {
            if ((dx > 0 && dy < 0) || (dx > 0 && dy > 0)) {
                crop[3][0] += delta;
                crop[3][1] += delta;

                crop[1][0] += delta;

                crop[2][1] += delta;

                // For corner 3 the far edges are the left and top ones, both tested on corner 0
                // against 0; overflow goes to the right and bottom edges.
                if (crop[0][0] <= 0) {
                    crop[0][0] = crop[2][0] = 0;
                    crop[1][0] += delta;
                    crop[3][0] += delta;
                } else {
                    crop[0][0] -= delta;
                    crop[2][0] -= delta;
                }
                if (crop[0][1] <= 0) {
                    crop[0][1] = crop[1][1] = 0;
                    crop[2][1] += delta;
                    crop[3][1] += delta;
                } else {
                    crop[0][1] -= delta;
                    crop[1][1] -= delta;
                }
            } else {
                // This unbounded shrink is taken on any input except a rightward drag with nonzero
                // dy.
                crop[3][0] -= delta;
                crop[3][1] -= delta;

                crop[1][0] -= delta;
                crop[1][1] += delta;

                crop[2][0] += delta;
                crop[2][1] -= delta;

                crop[0][0] += delta;
                crop[0][1] += delta;
            }
        }
    }

    /**
     * Fills a fresh DisplayMetrics from the default display on each call; nothing is cached.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Width counterpart of getScreenHeight, read the same way.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * The literal text "null" also counts as empty; the match is case-sensitive, so "NULL" or " "
     * count as non-empty.
     */
    public static boolean isEmptyString(String s) {
        return s == null || s.length() == 0 || "null".equals(s);
    }

    /**
     * 找到被触摸到的点，如果没有，返回-1
     */
    public static int findTouchedPoint(final float ex, final float ey, final float[][] crop, final int compare2) {
        // Corners are tried in index order and the first within compare2 wins, so where hit
        // circles overlap the lower index is returned; an empty crop gives -1.
        for (int i = 0; i < crop.length; i++) {
            //判断每个点是否点击到了
            final double distancei = Math.sqrt((float) Math.pow((ex - crop[i][0]), 2)
                    + (float) Math.pow((ey - crop[i][1]), 2));
            // The test is inclusive: a touch at (3,4) is 5 away from a corner at (0,0) and hits
            // with compare2 of 5.
            if (compare2 >= distancei) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 找到被触摸到的点，如果没有，返回-1
     */
    public static int findTouchedPointExcluding(final float ex, final float ey, final float[][] crop, final int compare2, Integer[] excludingIndexs) {
        // A null or empty excluding array leaves indexList null, so no index is skipped.
        List<Integer> indexList = null;
        if (excludingIndexs != null && excludingIndexs.length > 0) {
            indexList = Arrays.asList(excludingIndexs);
        }
        for (int i = 0; i < crop.length; i++) {
            if (indexList != null && indexList.size() > 0) {
                // contains boxes i to an Integer and compares with equals, so excluded indexes
                // match by value.
                if (indexList.contains(i)) {
                    continue;
                }
            }
            //判断每个点是否点击到了
            final double distancei = Math.sqrt((float) Math.pow((ex - crop[i][0]), 2)
                    + (float) Math.pow((ey - crop[i][1]), 2));
            if (compare2 >= distancei) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Tests whether the touch point lies near the centre between corner 0 and corner 3;
     * returns 0 if so, otherwise -1.
     */
    public static int hitTestCenter(float ex, float ey, float[][] crop, float compare2) {
        float cx = crop[3][0];
        float cy = crop[3][1];
        // cx - (cx - x0) / 2 equals (x0 + x3) / 2, the midpoint of corners 0 and 3; corners at
        // (0,0) and (100,80) put the target at (50,40).
        float hitTestCenterX = cx - ((cx - crop[0][0]) / 2);
        float hitTestCenterY = cy - ((cy - crop[0][1]) / 2);
        final double distancei = Math.sqrt((float) Math.pow((ex - hitTestCenterX), 2) + (float) Math.pow((ey - hitTestCenterY), 2));
        if (compare2 >= distancei) {
            return 0;
        } else {
            return -1;
        }
    }
}
