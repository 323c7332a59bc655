// Stand-in for an obfuscated image span (library not identified) that live-message titles start with for a sender with an avatar: a round grey placeholder the size of the line, no picture fetched.
package n.k.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.style.ImageSpan;

public class b extends ImageSpan {
    public b(Context context, String avatarUrl) {
        super(placeholder(context));
    }

    private static GradientDrawable placeholder(Context context) {
        int size = (int) (16 * context.getResources().getDisplayMetrics().density);
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(Color.parseColor("#9E9E9E"));
        d.setBounds(0, 0, size, size);
        return d;
    }
}
