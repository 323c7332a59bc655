// Stand-in for the Aliyun player demo module's AliyunRenderView (not served here): an empty view in front of the stand-in AliPlayer.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

public class AliyunRenderView extends FrameLayout {

    public enum SurfaceType { SURFACE_VIEW }

    private final AliPlayer player;
    private SurfaceType surfaceType = SurfaceType.SURFACE_VIEW;

    public AliyunRenderView(Context context) {
        super(context);
        player = AliPlayerFactory.createAliPlayer(context);
    }

    /**
     * Only stores the type, which nothing here reads, so no surface is made and no video shows;
     * the demo's view builds a SurfaceView or TextureView for the chosen type and hands it to its
     * player.
     */
    public void setSurfaceType(SurfaceType surfaceType) {
        this.surfaceType = surfaceType;
    }

    public void setDataSource(UrlSource source) {
        player.setDataSource(source);
    }

    public void setDataSource(VidAuth source) {
        player.setDataSource(source);
    }

    public void prepare() {
        player.prepare();
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.release();
    }

    public void seekTo(long positionMs, IPlayer.SeekMode mode) {
        player.seekTo(positionMs, mode);
    }

    public void seekTo(int positionMs, IPlayer.SeekMode mode) {
        player.seekTo(positionMs, mode);
    }

    public void setMute(boolean mute) {
        player.setMute(mute);
    }

    public float getSpeed() {
        return player.getSpeed();
    }

    public void setSpeed(float speed) {
        player.setSpeed(speed);
    }

    public MediaInfo getMediaInfo() {
        return player.getMediaInfo();
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        player.setOnPreparedListener(listener);
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        player.setOnStateChangedListener(listener);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        player.setOnCompletionListener(listener);
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        player.setOnInfoListener(listener);
    }
}
