/*
 * Keeps an undo/redo list of Bitmap snapshots with a cursor index: addBitmap appends a snapshot
 * and moves the cursor to it, while undo and redo move the cursor and paint that snapshot into the
 * caller's bitmap. When summed pixel memory passes a third of the heap limit, or the count passes
 * twelve, entry 1 is recycled and dropped, so entry 0 survives both limits. After an undo, the
 * next addBitmap discards the entries beyond the cursor. After release the list is null and every
 * public method returns early or a default.
 */
package app.bitmap.history;

import android.graphics.Bitmap;

import com.fenvavex.jiemeng.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class BitmapHistory {

    public static int DEFAULT_SIZE = 1024;

    private List<Bitmap> bitmaps = null;

    /**
     * Set by undo and cleared only when addBitmap truncates; while set, the next add drops the
     * redoable tail.
     */
    private boolean needTrim = false;

    /**
     * Byte budget for all snapshots; with a 256 MB heap it is 268,435,456 / 3 = 89,478,485 bytes.
     */
    private int maxBytes;

    private static final int MAX_COUNT = 12;

    /**
     * Cursor into bitmaps; -1 means nothing has been added since construction, clear or release.
     */
    private int index;

    public BitmapHistory() {
        bitmaps = new ArrayList<>();
        index = -1;
        maxBytes = (int) Runtime.getRuntime().maxMemory() / 3;
    }

    public void redo(Bitmap bitmap) {
        if (bitmaps == null) {
            return;
        }
        // Clamped to the last entry: with 3 entries and index 2 it stays 2 and that snapshot is
        // repainted. On an empty list it becomes -1 and get throws, which the catch swallows.
        index++;
        int max = bitmaps.size() - 1;
        if (index >= max) {
            index = max;
        }
        try {
            Bitmap h = bitmaps.get(index);
            if (h.isRecycled()) {
                return;
            }
            // setPixels below needs the copied region to fit inside the target, so a snapshot
            // still wider or taller after width scaling goes through fitToSize.
            Bitmap temp = BitmapUtils.resizeToWidth(h, bitmap.getWidth());
            if (temp.getWidth() > bitmap.getWidth() || temp.getHeight() > bitmap.getHeight()) {
                temp = BitmapUtils.fitToSize(temp, bitmap.getWidth(), bitmap.getHeight());
            }
            // copy the history entry's pixels into the given bitmap
            int[] pixels = new int[temp.getWidth() * temp.getHeight()];
            temp.getPixels(pixels, 0, temp.getWidth(), 0, 0, temp.getWidth(), temp.getHeight());
            // Writes into the top-left of the target; target pixels outside a smaller snapshot
            // keep their old values. An immutable target makes setPixels throw, which is
            // swallowed.
            bitmap.setPixels(pixels, 0, temp.getWidth(), 0, 0, temp.getWidth(), temp.getHeight());
        } catch (Throwable ignored) {

        }

    }

    public void undo(Bitmap bitmap) {

        if (bitmaps == null) {
            return;
        }
        needTrim = true;
        // Clamped at 0, so undo at the first entry repaints entry 0 again.
        index--;
        if (index < 0) {
            index = 0;
        }
        try {
            Bitmap h = bitmaps.get(index);
            if (h.isRecycled()) {
                return;
            }
            Bitmap temp = BitmapUtils.resizeToWidth(h, bitmap.getWidth());
            if (temp.getWidth() > bitmap.getWidth() || temp.getHeight() > bitmap.getHeight()) {
                temp = BitmapUtils.fitToSize(temp, bitmap.getWidth(), bitmap.getHeight());
            }
            int[] pixels = new int[temp.getWidth() * temp.getHeight()];
            temp.getPixels(pixels, 0, temp.getWidth(), 0, 0, temp.getWidth(), temp.getHeight());
            bitmap.setPixels(pixels, 0, temp.getWidth(), 0, 0, temp.getWidth(), temp.getHeight());
        } catch (Throwable ignored) {

        }
    }

    public void addBitmap(Bitmap bitmap) {

        if (bitmaps == null) {
            return;
        }

        try {
            // over the memory limit: drop the oldest entry after the first one
            if (!isWithinMemoryLimit()) {
                // With a single entry nothing is evicted, so the limit can stay exceeded. Removing
                // entry 1 shifts later entries down, so index 3 becomes 2 and still names the same
                // snapshot.
                if (bitmaps.size() > 1) {
                    bitmaps.get(1).recycle();
                    bitmaps.remove(1);
                    if (index > 0) {
                        index--;
                    }
                }
            }

            // after an undo, discard the entries that could have been redone
            if (index != -1 && needTrim) {
                // Example: 5 entries undone to index 1 recycles entries 2 to 4 and keeps entries 0
                // and 1.
                for (int i = index + 1; i < bitmaps.size(); i++) {
                    bitmaps.get(i).recycle();
                }
                bitmaps = bitmaps.subList(0, index + 1);
                needTrim = false;
            }
            int newWidth = bitmap.getWidth();
            int newHeight = bitmap.getHeight();

            bitmaps.add(Bitmap.createBitmap(bitmap, 0, 0, newWidth, newHeight, null, true));
            index = bitmaps.size() - 1;

            // On the 13th entry, entry 1 is recycled and removed, leaving 12 with entry 0 kept and
            // the cursor on the newest.
            if (bitmaps.size() > MAX_COUNT) {
                bitmaps.get(1).recycle();
                bitmaps.remove(1);
                index = bitmaps.size() - 1;
            }

        } catch (Throwable ignored) {

        }
    }

    /**
     * Clamps the cursor into range and returns the stored snapshot itself, which clear, release or
     * eviction may later recycle; with no history, after release, or on error, the argument comes
     * back.
     */
    public Bitmap getCurrent(Bitmap currentBitmap) {
        try {
            if (bitmaps != null && bitmaps.size() > 0) {
                if (index < 0) {
                    index = 0;
                }
                if (index >= bitmaps.size()) {
                    index = bitmaps.size() - 1;
                }
                if (index >= 0 && index < bitmaps.size()) {
                    return bitmaps.get(index);
                }
            }
        } catch (Throwable ignored) {

        }
        return currentBitmap;
    }

    /**
     * Recycles every snapshot but keeps the list, so the history can be refilled; release instead
     * nulls it.
     */
    public void clear() {
        if (bitmaps != null) {
            for (Bitmap bitmap : bitmaps) {
                bitmap.recycle();
            }
            bitmaps.clear();
        }
        index = -1;
    }

    public void release() {

        if (bitmaps == null) {
            return;
        }
        for (Bitmap bitmap : bitmaps) {
            bitmap.recycle();
        }
        bitmaps.clear();
        bitmaps = null;
        index = -1;
    }

    public boolean isAtLast() {
        // An empty list with index -1 also yields true, since size - 1 is -1.
        return (bitmaps != null) && (index == bitmaps.size() - 1);
    }

    public boolean isAtFirst() {
        return (bitmaps != null) && (index == 0);
    }

    private boolean isWithinMemoryLimit() {
        int nativeSize = 0;
        for (Bitmap bitmap : bitmaps) {
            // A 1080x1920 ARGB_8888 bitmap has 4320 row bytes, so 8,294,400 bytes; about ten fit
            // the 256 MB-heap budget.
            nativeSize += bitmap.getRowBytes() * bitmap.getHeight();
        }
        if (nativeSize > maxBytes) {
            return false;
        }
        return true;
    }
}
