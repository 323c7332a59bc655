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
 * Menu of three download choices. Each option reports through ZitieDownloadListener and then calls
 * h(), even with no listener set.
 */
public class ZitieDownloadPopup {

    private b popupWindow;
    private Activity activity;
    /**
     * The field names don't match the handlers: titleView reports onOriginal and originalView
     * reports onInvert.
     */
    private TextView titleView,grayView,originalView;


    private View contentView;
    private ZitieDownloadListener listener;

    public ZitieDownloadPopup(Activity activity){
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_zitie_download, null);
        // Fixed width of 168dp.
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
        titleView = contentView.findViewById(R.id.tv_yuantu);
        grayView = contentView.findViewById(R.id.tv_huidu);
        originalView = contentView.findViewById(R.id.tv_fanse);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener !=null){
                    listener.onOriginal();
                }

                popupWindow.h();
            }
        });

        grayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener !=null){
                    listener.onGrayscale();
                }

                popupWindow.h();
            }
        });

        // Despite its name, originalView reports onInvert.
        originalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener !=null){
                    listener.onInvert();
                }

                popupWindow.h();
            }
        });
    }

    /**
     * May be left unset, in which case clicks only call h().
     */
    public void setListener(ZitieDownloadListener listener) {
        this.listener = listener;
    }

    public void show(View parent){
        if(null!=popupWindow){
            popupWindow.s0(parent);
        }
    }

    public interface ZitieDownloadListener{
        void onOriginal();
        void onGrayscale();
        void onInvert();
    }
}
