// Stand-in for AndRatingBar (per.wsj.library): the framework RatingBar draws and takes the rating.
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

public class AndRatingBar extends AppCompatRatingBar {
    public AndRatingBar(Context context) { super(context); }

    public AndRatingBar(Context context, AttributeSet attrs) { super(context, attrs); }
}
