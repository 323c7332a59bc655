/*
 * Binds the tab screen layout, whose ConstraintLayout root holds a MagicIndicator and a ViewPager,
 * to typed fields. Both inflate overloads inflate the layout and hand its root to bind, which
 * finds the two views by id and throws if either is absent. The binding itself does not connect
 * the indicator to the pager.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenvavex.jiemeng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCopywritingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MagicIndicator tabTypeIndicator;

    @NonNull
    public final ViewPager contentPager;

    private FragmentCopywritingBinding(@NonNull ConstraintLayout rootView,
            @NonNull MagicIndicator tabTypeIndicator, @NonNull ViewPager contentPager) {
        this.rootView = rootView;
        this.tabTypeIndicator = tabTypeIndicator;
        this.contentPager = contentPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCopywritingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCopywritingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the inflater returns the layout's own root. The
        // parent only supplies layout params, and addView does the attaching.
        View root = inflater.inflate(R.layout.fragment_copywriting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCopywritingBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // A failed lookup breaks out with id still naming the view that was not found. If both
        // views are absent, tab_type is reported because it is looked up first.
        missingId: {
            id = R.id.tab_type;
            MagicIndicator tabTypeIndicator = (MagicIndicator) rootView.findViewById(id);
            if (tabTypeIndicator == null) {
                break missingId;
            }

            id = R.id.vp_content;
            ViewPager contentPager = (ViewPager) rootView.findViewById(id);
            if (contentPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentCopywritingBinding((ConstraintLayout) rootView, tabTypeIndicator,
                    contentPager);
        }
        // The missing id's resource name becomes part of the NullPointerException message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
