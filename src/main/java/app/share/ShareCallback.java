package app.share;

/**
 * Reports the outcome of one share request, tagged with the platform and share type that request
 * carried.
 */
public interface ShareCallback {
    /**
     * 分享成功
     *
     * @param platform  分享平台
     * @param shareType 分享类型 URL，IMAGE，TEXT
     */
    void onShareSuccess(int platform, int shareType);

    /**
     * 分享失败
     *
     * @param platform  分享平台
     * @param shareType 分享类型
     * @param errorMsg  错误信息
     */
    void onShareFailed(int platform, int shareType, String errorMsg);

    /**
     * 分享取消
     *
     * @param platform  分享平台
     * @param shareType 分享类型
     * @param cancelMsg 取消信息
     */
    void onCancleShare(int platform, int shareType, String cancelMsg);
}
