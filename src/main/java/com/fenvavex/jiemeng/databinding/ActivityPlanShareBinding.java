/*
 * Holds typed references to the views of the activity_plan_share layout, whose root is a
 * NestedScrollView. Either inflate method inflates the layout and passes the root to bind, which
 * looks up each required id in a fixed order and builds the object only when all seventeen are
 * found. The first missing id ends the lookups and is named in a NullPointerException, and the
 * private constructor just stores each view in a final field.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class ActivityPlanShareBinding implements ViewBinding {
  /**
   * Scrolling root returned by getRoot; bind casts the given view to NestedScrollView, so this
   * binding fits only a layout whose root is that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final SuperTextView stvHead;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDownloadImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvShareWx;

  /**
   * Plain View type, so bind accepts any widget under view_info_bottom; every other field requires
   * its declared type or a subclass.
   */
  @NonNull
  public final View viewInfoBottom;

  /**
   * Called only from bind with every argument already checked non-null. Many TextView parameters
   * sit next to each other, so the order here must match the call in bind exactly or views end up
   * in the wrong fields without any compile error.
   */
  private ActivityPlanShareBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clInfo,
      @NonNull ImageView ivCode, @NonNull ImageView ivInfo, @NonNull SuperTextView stvHead,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvAppName, @NonNull TextView tvAuthor, @NonNull TextView tvCancel,
      @NonNull TextView tvCourseName, @NonNull TextView tvDownloadImg, @NonNull TextView tvName,
      @NonNull TextView tvShareFriend, @NonNull TextView tvShareWx,
      @NonNull View viewInfoBottom) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clInfo = clInfo;
    this.ivCode = ivCode;
    this.ivInfo = ivInfo;
    this.stvHead = stvHead;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAppName = tvAppName;
    this.tvAuthor = tvAuthor;
    this.tvCancel = tvCancel;
    this.tvCourseName = tvCourseName;
    this.tvDownloadImg = tvDownloadImg;
    this.tvName = tvName;
    this.tvShareFriend = tvShareFriend;
    this.tvShareWx = tvShareWx;
    this.viewInfoBottom = viewInfoBottom;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent but never attaching lets the root take layout parameters from parent;
   * the root is added afterward only when attachToParent is true, and then parent must be non-null
   * or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityPlanShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Same labelled-block pattern: a failed lookup breaks out with id still set to its constant,
    // so only the first missing view in this order is reported; a layout lacking both tv2 and tv3
    // reports tv2.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.stv_head;
      SuperTextView stvHead = rootView.findViewById(id);
      if (stvHead == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_download_img;
      TextView tvDownloadImg = rootView.findViewById(id);
      if (tvDownloadImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = rootView.findViewById(id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = rootView.findViewById(id);
      if (tvShareWx == null) {
        break missingId;
      }

      id = R.id.view_info_bottom;
      View viewInfoBottom = rootView.findViewById(id);
      if (viewInfoBottom == null) {
        break missingId;
      }

      // Reached only after all seventeen child lookups succeed; a root of any type other than
      // NestedScrollView fails here with ClassCastException.
      return new ActivityPlanShareBinding((NestedScrollView) rootView, clBottom, clInfo, ivCode,
          ivInfo, stvHead, tv1, tv2, tv3, tvAppName, tvAuthor, tvCancel, tvCourseName,
          tvDownloadImg, tvName, tvShareFriend, tvShareWx, viewInfoBottom);
    }
    // getResourceName gives the full package:type/entry name of the failed id, such as one ending
    // in id/tv2, which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
