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
 * Menu with a single save option. saveEnabled fixes whether it is available for the life of the
 * popup.
 */
public class HandwritingDownloadPopup {

    private b popupWindow;
    private Activity activity;
    private TextView saveView;


    private View contentView;
    private HandwritingSaveListener listener;

    private boolean saveEnabled;

    public HandwritingDownloadPopup(Activity activity,boolean saveEnabled){
        this.saveEnabled = saveEnabled;
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_copy_handwriting_dowanload, null);
        b mPopupWindow = new b(activity, DisplayUtil.INSTANCE.dip2px(this.activity,168), -2);
        mPopupWindow.P(this.activity.getResources().getColor(R.color.white));
        mPopupWindow.l0(f.d(this.activity,8));
        mPopupWindow.f0(f.d(this.activity,0));
        mPopupWindow.h0(0);
        mPopupWindow.g0(f.d(this.activity,0));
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
        saveView = contentView.findViewById(R.id.tv_save);
        // Unlike ContrastPopup, the off state also disables the view. Touch clicks then never
        // reach the handler, which is why onSave has no flag check.
        if(saveEnabled){
            saveView.setTextColor(activity.getResources().getColor(R.color.color_0070C8));
            saveView.setEnabled(true);
        }else{
            saveView.setTextColor(activity.getResources().getColor(R.color.color_999999));
            saveView.setEnabled(false);
        }

        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listener may be null; h() runs regardless.
                if(listener !=null){
                    listener.onSave();
                }

                popupWindow.h();
            }
        });
    }

    public void setListener(HandwritingSaveListener listener) {
        this.listener = listener;
    }

    public void show(View parent){
        if(null!=popupWindow){
            popupWindow.s0(parent);
        }
    }

    public interface HandwritingSaveListener{
        void onSave();
    }
}
