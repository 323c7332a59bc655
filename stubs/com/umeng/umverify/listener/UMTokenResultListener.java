// Stand-in for Umeng U-Verify's UMTokenResultListener (not served here).
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
