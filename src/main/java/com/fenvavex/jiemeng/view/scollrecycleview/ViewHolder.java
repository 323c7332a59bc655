/*
 * A RecyclerView holder that caches child views by id and offers chainable setters. Each setter
 * finds its view through getView, casts it, and applies text, size, color, selection, visibility,
 * an image or a background, then returns this so calls can be chained. The nested ImageLoader is
 * an abstract strategy that carries a key and a context, and its load receives the target view,
 * that key and a default resource id.
 */
package com.fenvavex.jiemeng.view.scollrecycleview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Maps view ids to child views; entries are added lazily by getView.
     */
    private SparseArray<View> views = new SparseArray<>();
    public ViewHolder setText2(int viewId, CharSequence text){
        // The cast is not checked until run time, so an id that points to a view that is not a
        // TextView throws ClassCastException; the same holds for the other casting setters.
        TextView view = (TextView) getView(viewId);
        view.setText(text);
        return this;
    }


    public ViewHolder setTextSize2(Context context,int viewId, float size){
        TextView view = (TextView) getView(viewId);
        // TextView.setTextSize(float) reads the value as scaled pixels (sp).
        view.setTextSize(size);
        return this;
    }

    public ViewHolder setOnClickListener2(int viewId, View.OnClickListener onClickListener){
        View view = getView(viewId);
        view.setOnClickListener(onClickListener);
        return this;
    }

    public ViewHolder setViewSelected(int viewId, boolean selected){
        View view = getView(viewId);
        view.setSelected(selected);
        return this;
    }

    public ViewHolder setTextSelected(int viewId, boolean selected){
        TextView view = (TextView) getView(viewId);
        view.setSelected(selected);
        return this;
    }
    public ViewHolder setTextViewSelected(int viewId, boolean selected){
        TextView view = (TextView) getView(viewId);
        view.setSelected(selected);
        return this;
    }

    public ViewHolder setImageResource2(int viewId, int resId){
        ImageView view = (ImageView) getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder loadImage(int viewId, ImageLoader imageLoader, int idDefault){
        ImageView imageView = (ImageView) getView(viewId);
        // Passes the loader's own stored key as the image key, together with the fallback resource
        // id.
        imageLoader.load(imageView, imageLoader.getKey(), idDefault);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible){
        View view = getView(viewId);
        // false means GONE, so the view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setVisibility2(int viewId, boolean visible, boolean invisibility){
        View view = getView(viewId);
        // With invisibility true, a hidden view becomes INVISIBLE and keeps its space; otherwise
        // it becomes GONE as in setVisible.
        if (invisibility){
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }else{
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public ViewHolder setTextColorRes(Context context,int viewId, int colorId){
        TextView view = (TextView) getView(viewId);
        // Resolves the color resource through the given context's resources before applying it.
        view.setTextColor(context.getResources().getColor(colorId));
        return this;
    }

    public ViewHolder setTextString(int viewId, String text){
        TextView view = (TextView) getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setImageDrawableRes(Context context,int viewId, int drawableId){
        ImageView view = (ImageView) getView(viewId);
        Drawable drawable = context.getResources().getDrawable(drawableId);
        view.setImageDrawable(drawable);
        return this;
    }

    /**
     * View.setBackground needs API 16, and the annotation silences the lint NewApi check for that
     * call.
     */
    @SuppressLint("NewApi")
    public ViewHolder setTextBackground(Context context, int viewId, int drawableId){
        TextView view = (TextView) getView(viewId);
        Drawable drawable = context.getResources().getDrawable(drawableId);
        view.setBackground(drawable);
        return this;
    }

    /**
     * The first call for an id searches itemView and stores the result, and later calls return the
     * cached view. A null result is stored too, but it reads back as null, so the search repeats
     * on each call. T is inferred from the caller's target type, and the cast is unchecked.
     */
    public  <T extends View> T getView(int viewId){
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId,view);
        }
        return (T) view;
    }

    public static abstract class ImageLoader{
        public String key;
        public Context context;
        public ImageLoader(Context context, String key){
            this.key = key;
            this.context = context;
        }

        /**
         * Implementations receive the view to fill, the image key and a resource id to fall back
         * on.
         */
        public abstract void load(ImageView imageView, String key,int idDefault);


        public String getKey() {
            return key;
        }

    }

}
