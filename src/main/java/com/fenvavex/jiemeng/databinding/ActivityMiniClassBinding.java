package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import com.youth.banner.Banner;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.fenvavex.jiemeng.view.CourseCoverView;
import androidx.constraintlayout.widget.Group;
import android.widget.TextView;

public final class ActivityMiniClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final Group groupSCourse;

  @NonNull
  public final CourseCoverView courseCoverView;

  @NonNull
  public final TextView tvUnreadCount;

  private ActivityMiniClassBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerView, @NonNull Group groupSCourse, @NonNull CourseCoverView courseCoverView, @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.groupSCourse = groupSCourse;
    this.courseCoverView = courseCoverView;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiniClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mini_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiniClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_view;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.group_s_course;
      Group groupSCourse = rootView.findViewById(id);
      if (groupSCourse == null) {
        break missingId;
      }

      id = R.id.course_cover_view;
      CourseCoverView courseCoverView = rootView.findViewById(id);
      if (courseCoverView == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      return new ActivityMiniClassBinding((ConstraintLayout) rootView, bannerView, groupSCourse, courseCoverView, tvUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
