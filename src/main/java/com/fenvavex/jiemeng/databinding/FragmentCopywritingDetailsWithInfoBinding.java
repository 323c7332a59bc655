/*
 * Gives typed access to the info-detail fragment layout: three RecyclerViews, three TextViews and
 * a plain View under a NestedScrollView root. Callers inflate through either inflate overload, or
 * call bind on a root they already have. bind checks each of the seven ids in turn and throws on
 * the first one missing, so every field of a built instance is non-null. The three rv-prefixed
 * fields repeat the three recycler fields and hold the same objects.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

/**
 * Only bind calls the private constructor, so no instance exists with a view missing.
 */
public final class FragmentCopywritingDetailsWithInfoBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView copywritingVideosRecycler;

    @NonNull
    public final RecyclerView pagesRecycler;

    @NonNull
    public final RecyclerView wordListRecycler;

    @NonNull
    public final TextView pageTipsText;

    @NonNull
    public final TextView recommendTipsText;

    @NonNull
    public final TextView wordTipsText;

    /**
     * lineView is kept as a plain View, so bind does no cast for it and accepts a view of any type
     * with that id.
     */
    @NonNull
    public final View lineView;

    /** The same lists under the names the info fragment uses. */
    @NonNull
    public final RecyclerView rvCopywritingVideos;

    @NonNull
    public final RecyclerView rvPages;

    @NonNull
    public final RecyclerView rvWordList;

    /**
     * Receives views already checked by bind, stores each once, then copies the three recyclers
     * into the alias fields.
     */
    private FragmentCopywritingDetailsWithInfoBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView copywritingVideosRecycler,
            @NonNull RecyclerView pagesRecycler, @NonNull RecyclerView wordListRecycler,
            @NonNull TextView pageTipsText, @NonNull TextView recommendTipsText,
            @NonNull TextView wordTipsText, @NonNull View lineView) {
        this.rootView = rootView;
        this.copywritingVideosRecycler = copywritingVideosRecycler;
        this.pagesRecycler = pagesRecycler;
        this.wordListRecycler = wordListRecycler;
        this.pageTipsText = pageTipsText;
        this.recommendTipsText = recommendTipsText;
        this.wordTipsText = wordTipsText;
        this.lineView = lineView;
        // Each alias gets the same reference as its primary field, so rvPages and pagesRecycler,
        // for example, are one RecyclerView.
        this.rvCopywritingVideos = copywritingVideosRecycler;
        this.rvPages = pagesRecycler;
        this.rvWordList = wordListRecycler;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCopywritingDetailsWithInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCopywritingDetailsWithInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root, which bind needs. A
        // given parent only shapes layout params until addView attaches the root.
        View root = inflater.inflate(R.layout.fragment_copywriting_details_with_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCopywritingDetailsWithInfoBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Each null lookup breaks out of this block with id set to the id just tried, and the code
        // after the block reports it. Lookups run in field order: if rv_pages and v_line are both
        // absent, rv_copywriting_videos passes and rv_pages is reported.
        missingId: {
            id = R.id.rv_copywriting_videos;
            RecyclerView copywritingVideosRecycler = (RecyclerView) rootView.findViewById(id);
            if (copywritingVideosRecycler == null) {
                break missingId;
            }

            id = R.id.rv_pages;
            RecyclerView pagesRecycler = (RecyclerView) rootView.findViewById(id);
            if (pagesRecycler == null) {
                break missingId;
            }

            id = R.id.rv_word_list;
            RecyclerView wordListRecycler = (RecyclerView) rootView.findViewById(id);
            if (wordListRecycler == null) {
                break missingId;
            }

            id = R.id.tv_page_tips;
            TextView pageTipsText = (TextView) rootView.findViewById(id);
            if (pageTipsText == null) {
                break missingId;
            }

            id = R.id.tv_recmmond_tips;
            TextView recommendTipsText = (TextView) rootView.findViewById(id);
            if (recommendTipsText == null) {
                break missingId;
            }

            id = R.id.tv_word_tips;
            TextView wordTipsText = (TextView) rootView.findViewById(id);
            if (wordTipsText == null) {
                break missingId;
            }

            id = R.id.v_line;
            View lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top view is not a
            // NestedScrollView, even though every lookup succeeded.
            return new FragmentCopywritingDetailsWithInfoBinding((NestedScrollView) rootView,
                    copywritingVideosRecycler, pagesRecycler, wordListRecycler, pageTipsText,
                    recommendTipsText, wordTipsText, lineView);
        }
        // getResourceName gives the readable name of the missing id, which goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
