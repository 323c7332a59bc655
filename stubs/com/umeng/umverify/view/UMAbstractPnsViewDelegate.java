// Stand-in for Umeng U-Verify's UMAbstractPnsViewDelegate (not served here): told about the custom auth-page layout once it is inflated.
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {

    /** The auth page's layout, set by the helper's auth page before {@link #onViewCreated}. */
    public View rootView;

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
