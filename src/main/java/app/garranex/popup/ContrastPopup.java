package app.garranex.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.utils.DisplayUtil;

import n.c0.a.o.f;
import n.c0.a.p.g.b;

/**
 * Menu with reset, album and camera options. resetEnabled is fixed at construction, so changing it
 * means building a new popup.
 */
public class ContrastPopup {

    private b popupWindow;
    private Activity activity;
    private TextView resetView,albumView,cameraView;

    private View contentView;
    private ContrastListener listener;

    private boolean resetEnabled;

    public ContrastPopup(Activity activity,boolean resetEnabled){
        this.activity = activity;
        this.resetEnabled = resetEnabled;
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_contrast, null);
        b mPopupWindow = new b(activity, DisplayUtil.INSTANCE.dip2px(this.activity,168), -2);
        mPopupWindow.P(this.activity.getResources().getColor(R.color.white));
        mPopupWindow.l0(f.d(this.activity,8));
        mPopupWindow.f0(f.d(this.activity,0));
        mPopupWindow.h0(0);
        mPopupWindow.g0(f.d(this.activity,5));
        mPopupWindow.i0(0);
        mPopupWindow.Y(f.d(this.activity,2));
        mPopupWindow.o0(true);
        mPopupWindow.N(true);
        mPopupWindow.M( 3);
        mPopupWindow.u0(contentView);
        popupWindow = mPopupWindow;
        initViews();
    }

    private void initViews(){
        if(null==contentView){
            return;
        }
        resetView = contentView.findViewById(R.id.tv_reset);
        albumView = contentView.findViewById(R.id.tv_album);
        cameraView = contentView.findViewById(R.id.tv_camera);

        // Only the colour reflects resetEnabled. The view stays enabled and clickable either way.
        if(resetEnabled){
            resetView.setTextColor(activity.getResources().getColor(R.color.color_0070C8));
        }else{
            resetView.setTextColor(activity.getResources().getColor(R.color.color_999999));
        }

        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This flag check is what keeps onReset from firing when reset is off. h() still
                // runs.
                if(listener !=null && resetEnabled){
                    listener.onReset();
                }

                popupWindow.h();
            }
        });

        albumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener !=null){
                    listener.onAlbum();
                }

                popupWindow.h();
            }
        });

        cameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener !=null){
                    listener.onCamera();
                }

                popupWindow.h();
            }
        });
    }

    /**
     * May be left unset, in which case every option only calls h().
     */
    public void setListener(ContrastListener listener) {
        this.listener = listener;
    }

    public void show(View parent){
        if(null!=popupWindow){
            popupWindow.s0(parent);
        }
    }

    public interface ContrastListener{
        void onReset();
        void onAlbum();
        void onCamera();
    }
}
