/*
 * Builds, shows and returns a full-screen dialog that lists the chosen answer text for up to six
 * questions. The first two questions show up to four options each, laid out as two rows of two
 * cells whose rows are revealed as options are filled. Questions three to six each show only their
 * first option in one text view. Back, an outside touch or the OK button closes it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.moudle.lurebuy.bean.Option;
import com.fenvavex.jiemeng.moudle.lurebuy.bean.Question;

import java.util.ArrayList;
import java.util.List;

public class GuideAnswerDialogs {

    public static Dialog showGuideAnswer(Context context, List<Question> data) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_guide_answer, null);
            // The window must exist: getWindow() is dereferenced below without a null check.
            Dialog dialog = new Dialog(context, R.style.fragment_dialog_50);
            dialog.setContentView(v, new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                    , ConstraintLayout.LayoutParams.MATCH_PARENT));
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

        // data must not be null. With an empty list every section keeps its layout defaults and
        // the dialog still shows.
        if (data.size()>=1) {
            List<ShapeTextView> textViews = new ArrayList<>();
            textViews.add(v.findViewById(R.id.stv_1_1));
            textViews.add(v.findViewById(R.id.stv_1_2));
            textViews.add(v.findViewById(R.id.stv_1_3));
            textViews.add(v.findViewById(R.id.stv_1_4));

            List<Option> options = data.get(0).getOptions();
            // Options beyond the fourth are skipped by the size check on the next line, since only
            // four cells exist.
            for (int i = 0; i < options.size(); i++) {
                if (textViews.size() > i) {
                    // Trace with 3 options. At i=0 row one is revealed and cell 1 is set
                    // INVISIBLE, so a lone first option keeps its half-width slot. At i=1 cell 1
                    // becomes visible again. At i=2 row two is revealed, cell 3 is set invisible
                    // and cell 2 is shown.
                    if (i == 0) {
                        v.findViewById(R.id.ll_1_1).setVisibility(View.VISIBLE);
                        textViews.get(i + 1).setVisibility(View.INVISIBLE);
                    } else if (i == 2) {
                        v.findViewById(R.id.ll_1_2).setVisibility(View.VISIBLE);
                        textViews.get(i + 1).setVisibility(View.INVISIBLE);
                    }

                    // Runs after the row handling, so the cell made invisible at the previous step
                    // is made visible when its own index is reached.
                    textViews.get(i).setVisibility(View.VISIBLE);
                    textViews.get(i).setText(options.get(i).getOption());
                }
            }
        }

        if (data.size()>=2) {
            List<ShapeTextView> textViews = new ArrayList<>();
            textViews.add(v.findViewById(R.id.stv_2_1));
            textViews.add(v.findViewById(R.id.stv_2_2));
            textViews.add(v.findViewById(R.id.stv_2_3));
            textViews.add(v.findViewById(R.id.stv_2_4));

            List<Option> options = data.get(1).getOptions();
            // Same two-row filling as the first question, using the second set of ids.
            for (int i = 0; i < options.size(); i++) {
                if (textViews.size() > i) {
                    if (i == 0) {
                        v.findViewById(R.id.ll_2_1).setVisibility(View.VISIBLE);
                        textViews.get(i + 1).setVisibility(View.INVISIBLE);
                    } else if (i == 2) {
                        v.findViewById(R.id.ll_2_2).setVisibility(View.VISIBLE);
                        textViews.get(i + 1).setVisibility(View.INVISIBLE);
                    }

                    textViews.get(i).setVisibility(View.VISIBLE);
                    textViews.get(i).setText(options.get(i).getOption());
                }
            }
        }
        if (data.size()>=3) {
            // From the third question on, only the first option's text is shown; an empty option
            // list leaves the layout text.
            TextView textView = v.findViewById(R.id.stv_3);
            List<Option> options = data.get(2).getOptions();
            if (options.size() > 0) {
                textView.setText(options.get(0).getOption());
            }
        }
        if (data.size()>=4) {
            TextView textView = v.findViewById(R.id.stv_4);
            List<Option> options = data.get(3).getOptions();
            if (options.size() > 0) {
                textView.setText(options.get(0).getOption());
            }
        }
        if (data.size()>=5) {
            TextView textView = v.findViewById(R.id.stv_5);
            List<Option> options = data.get(4).getOptions();
            if (options.size() > 0) {
                textView.setText(options.get(0).getOption());
            }
        }
        if (data.size()>=6) {
            TextView textView = v.findViewById(R.id.stv_6);
            List<Option> options = data.get(5).getOptions();
            if (options.size() > 0) {
                textView.setText(options.get(0).getOption());
            }
        }

        // OK only dismisses; no result is passed back to the caller.
        v.findViewById(R.id.tv_ok).setOnClickListener(view -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        dialog.show();

        // The attributes are set after show(), once the window has been created, so that the
        // displayed window is stretched to fill the screen.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        return dialog;
    }
}
