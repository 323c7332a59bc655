// Stand-in for Android-Image-Cropper's CropImageActivity (com.theartofdev.edmodo.cropper): crop screen built on the uCrop stand-in's UCropView, returns the cropped file's URI.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        UCropView cropView = new UCropView(this);
        GestureCropImageView image = cropView.getCropImageView();
        // Rotation is switched off, and this screen has no rotate or flip action, which the
        // library's crop screen offers.
        image.setRotateEnabled(false);
        cropView.getOverlayView().setShowCropGrid(in.getBooleanExtra(CropImage.EXTRA_GRID, false));
        cropView.getOverlayView().setCircleDimmedLayer(in.getBooleanExtra(CropImage.EXTRA_OVAL, false));
        cropView.getOverlayView().setFreestyleCropEnabled(!in.getBooleanExtra(CropImage.EXTRA_FIX, false));
        int x = in.getIntExtra(CropImage.EXTRA_ASPECT_X, 0), y = in.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
        image.setTargetAspectRatio(x > 0 && y > 0 ? x / (float) y : 0f);
        Uri output = Uri.fromFile(new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg"));
        try {
            image.setImageUri(in.getParcelableExtra(CropImage.EXTRA_SOURCE), output);
        } catch (Exception e) {
            finish();
            return;
        }
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> image.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, resultUri));
                finish();
            }

            @Override
            public void onCropFailure(Throwable t) { finish(); }
        }));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }
}
