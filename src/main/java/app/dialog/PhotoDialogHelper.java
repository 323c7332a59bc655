/*
 * Builds and shows a full-screen image viewer: inflates dialog_photo, puts its root into a dialog
 * with a full-screen style, sizes the PhotoView to the screen, loads the url into it with
 * ImageLoader and returns the dialog already showing. Back, an outside touch or a tap on the photo
 * closes it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aliyun.player.alivcplayerexpand.util.ScreenUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.fenvavex.jiemeng.R;

import app.image.ImageLoader;

public class PhotoDialogHelper {

    public static Dialog showPhotoDialog(Context context, String url) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_photo, null);
        // Only cl_root becomes the content, so the photo view, found in the same inflated tree, is
        // visible only if it sits inside cl_root.
        ConstraintLayout contentView =  view.findViewById(R.id.cl_root);
        Dialog dialog = new Dialog(context, R.style.FullScreenDialogStyle);
        dialog.setContentView(contentView, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            //设置全屏显示
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        PhotoView photoView = view.findViewById(R.id.pv_img);

        int screenWidth = ScreenUtils.getWidth(context);
        int screenHeight = ScreenUtils.getHeight(context);

        // The cast requires the photo view's parent in the layout to be a ConstraintLayout,
        // otherwise ClassCastException.
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) photoView.getLayoutParams();

        // Fixes the view to the screen's pixel size from ScreenUtils rather than to its layout
        // size.
        params1.width = screenWidth;
        params1.height = screenHeight;
        photoView.setLayoutParams(params1);
        photoView.requestLayout();
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single tap closes the viewer, then the click is reported to the analytics
                // helper.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ImageLoader.with(view).load(url).into(photoView);
        // Callers get a visible dialog; the return value is only needed to dismiss it from
        // outside.
        dialog.show();

        return dialog;
    }

}
