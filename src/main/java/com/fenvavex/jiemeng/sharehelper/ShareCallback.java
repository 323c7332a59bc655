package com.fenvavex.jiemeng.sharehelper;

/** A share listener whose outcomes default to doing nothing, for callers that ignore them. */
public interface ShareCallback extends app.share.ShareCallback {
    @Override
    default void onShareSuccess(int platform, int shareType) {
    }

    @Override
    default void onShareFailed(int platform, int shareType, String errorMsg) {
    }

    @Override
    default void onCancleShare(int platform, int shareType, String cancelMsg) {
    }
}
