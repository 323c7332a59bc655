/*
 * Binds the activity_jizi_preview layout to an object exposing its ConstraintLayout root, a
 * ZoomLayout and seven TextViews. The two inflate overloads create the tree and feed it to bind.
 * bind checks eight ids in field order and constructs the instance only after all are found. The
 * caller keeps the instance, displays getRoot, and reaches the zoom container and the text views
 * through the public fields. A missing id ends bind with a NullPointerException that names that
 * id.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import com.otaliastudios.zoom.ZoomLayout;

public final class ActivityJiziPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ZoomLayout zoomLayout;

  /**
   * Template, color and save each have an icon TextView and a plain TextView bound to separate
   * ids, so both views of each pair must exist in the layout.
   */
  @NonNull
  public final TextView btnTemplateIcon;

  @NonNull
  public final TextView btnTemplate;

  @NonNull
  public final TextView btnColorIcon;

  @NonNull
  public final TextView btnColor;

  @NonNull
  public final TextView btnSaveIcon;

  @NonNull
  public final TextView btnSave;

  private ActivityJiziPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack, @NonNull ZoomLayout zoomLayout, @NonNull TextView btnTemplateIcon, @NonNull TextView btnTemplate, @NonNull TextView btnColorIcon, @NonNull TextView btnColor, @NonNull TextView btnSaveIcon, @NonNull TextView btnSave) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.zoomLayout = zoomLayout;
    this.btnTemplateIcon = btnTemplateIcon;
    this.btnTemplate = btnTemplate;
    this.btnColorIcon = btnColorIcon;
    this.btnColor = btnColor;
    this.btnSaveIcon = btnSaveIcon;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiziPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiziPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, though a supplied parent still decides the
    // new root's layout parameters.
    View root = inflater.inflate(R.layout.activity_jizi_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiziPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order. The first null leaves the block with id naming that view, and
    // the later ids are not checked.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.zoom_layout;
      ZoomLayout zoomLayout = rootView.findViewById(id);
      if (zoomLayout == null) {
        break missingId;
      }

      id = R.id.btn_template_icon;
      TextView btnTemplateIcon = rootView.findViewById(id);
      if (btnTemplateIcon == null) {
        break missingId;
      }

      id = R.id.btn_template;
      TextView btnTemplate = rootView.findViewById(id);
      if (btnTemplate == null) {
        break missingId;
      }

      id = R.id.btn_color_icon;
      TextView btnColorIcon = rootView.findViewById(id);
      if (btnColorIcon == null) {
        break missingId;
      }

      id = R.id.btn_color;
      TextView btnColor = rootView.findViewById(id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btn_save_icon;
      TextView btnSaveIcon = rootView.findViewById(id);
      if (btnSaveIcon == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      return new ActivityJiziPreviewBinding((ConstraintLayout) rootView, btnBack, zoomLayout, btnTemplateIcon, btnTemplate, btnColorIcon, btnColor, btnSaveIcon, btnSave);
    }
    // Example: if btn_color_icon is absent, btn_back, zoom_layout, btn_template_icon and
    // btn_template were found first. id then equals the btn_color_icon id, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
