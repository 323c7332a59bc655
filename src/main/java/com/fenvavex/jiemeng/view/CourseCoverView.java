package com.fenvavex.jiemeng.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * A course's cover picture, loaded from its URL and cropped to fill the view.
 */
public class CourseCoverView extends AppCompatImageView {

    public CourseCoverView(Context context) {
        this(context, null);
    }

    public CourseCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void loadCover(String url) {
        Glide.with(this).load(url).into(this);
    }
}
