/*
 * Holds typed references to the views of the acticity_plan_introduce_course layout, so a screen
 * can reach them without doing its own lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind finds 35 views by id, one after another, and hands them with the root to
 * the private constructor. After that, the instance only keeps these references and exposes the
 * root through getRoot; nothing is looked up again. If any id is absent, bind throws before an
 * instance exists, so a caller never gets a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvavex.jiemeng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActicityPlanIntroduceCourseBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the given root to
   * ConstraintLayout only after every lookup has succeeded, so a root of another type fails at
   * that point with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found under R.id.cl rather than an id matching the field name. Many fields here differ from
   * their ids, so check bind before renaming either side.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView finishImage;

  /**
   * Typed as a ConstraintLayout although its id, R.id.iv_img_4, follows the image naming. The cast
   * in bind must match the element type in the layout.
   */
  @NonNull
  public final ConstraintLayout img4Layout;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final ImageView title1Image;

  @NonNull
  public final ImageView title2Image;

  @NonNull
  public final ImageView upDownImage;

  @NonNull
  public final ConstraintLayout egsDescLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RoundedImageView egsDescImage;

  @NonNull
  public final RecyclerView workList;

  @NonNull
  public final ShapeConstraintLayout courseLayout;

  /**
   * Found under R.id.stv_btn, the same id ActicityPlanNoBuyTipBinding uses. Each bind searches
   * only its own tree, so the shared name does not mix the two.
   */
  @NonNull
  public final SuperTextView button;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final TextView cardDes;

  @NonNull
  public final TextView cardNum;

  @NonNull
  public final TextView changeCourse;

  @NonNull
  public final SuperTextView courseTitle;

  @NonNull
  public final TextView egsDesc;

  @NonNull
  public final TextView egsDescTitle;

  @NonNull
  public final TextView finishDes;

  @NonNull
  public final TextView finishNum;

  @NonNull
  public final TextView numTips;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView sourceTime;

  @NonNull
  public final TextView timeDes;

  @NonNull
  public final TextView timeNum;

  @NonNull
  public final TextView topText;

  /**
   * Typed as a plain View, so bind applies no cast to it and accepts any element type under
   * R.id.view_top.
   */
  @NonNull
  public final View topView;

  // The same views under the names the screen uses.
  @NonNull
  public final ConstraintLayout llEgsDesc;

  /**
   * Refers to the same object as egsDescImage. Both fields are set from one constructor argument.
   */
  @NonNull
  public final RoundedImageView rivEgsDesc;

  /**
   * Only bind calls this. Many arguments share a type, so swapping two TextView arguments here or
   * in bind's call still compiles but wires the wrong views to the fields.
   */
  private ActicityPlanIntroduceCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout clCenter,
      @NonNull ConstraintLayout clTop, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull ImageView cardImage, @NonNull ImageView closeImage, @NonNull ImageView finishImage,
      @NonNull ConstraintLayout img4Layout, @NonNull ImageView timeImage,
      @NonNull ImageView title1Image, @NonNull ImageView title2Image,
      @NonNull ImageView upDownImage, @NonNull ConstraintLayout egsDescLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull RoundedImageView egsDescImage,
      @NonNull RecyclerView workList, @NonNull ShapeConstraintLayout courseLayout,
      @NonNull SuperTextView button, @NonNull TextView bottomTitle, @NonNull TextView cardDes,
      @NonNull TextView cardNum, @NonNull TextView changeCourse, @NonNull SuperTextView courseTitle,
      @NonNull TextView egsDesc, @NonNull TextView egsDescTitle, @NonNull TextView finishDes,
      @NonNull TextView finishNum, @NonNull TextView numTips, @NonNull TextView number,
      @NonNull TextView sourceTime, @NonNull TextView timeDes, @NonNull TextView timeNum,
      @NonNull TextView topText, @NonNull View topView) {
    this.root = rootView;
    this.containerLayout = containerLayout;
    this.clCenter = clCenter;
    this.clTop = clTop;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.cardImage = cardImage;
    this.closeImage = closeImage;
    this.finishImage = finishImage;
    this.img4Layout = img4Layout;
    this.timeImage = timeImage;
    this.title1Image = title1Image;
    this.title2Image = title2Image;
    this.upDownImage = upDownImage;
    this.egsDescLayout = egsDescLayout;
    this.magicIndicator = magicIndicator;
    this.egsDescImage = egsDescImage;
    this.workList = workList;
    this.courseLayout = courseLayout;
    this.button = button;
    this.bottomTitle = bottomTitle;
    this.cardDes = cardDes;
    this.cardNum = cardNum;
    this.changeCourse = changeCourse;
    this.courseTitle = courseTitle;
    this.egsDesc = egsDesc;
    this.egsDescTitle = egsDescTitle;
    this.finishDes = finishDes;
    this.finishNum = finishNum;
    this.numTips = numTips;
    this.number = number;
    this.sourceTime = sourceTime;
    this.timeDes = timeDes;
    this.timeNum = timeNum;
    this.topText = topText;
    this.topView = topView;
    // These two fields get the very arguments stored in egsDescLayout and egsDescImage, so bind
    // does no extra lookup for them. A change made through either name affects the same view.
    this.llEgsDesc = egsDescLayout;
    this.rivEgsDesc = egsDescImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the root element's layout_ attributes are not turned into LayoutParams
   * until some container adds the view.
   */
  @NonNull
  public static ActicityPlanIntroduceCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActicityPlanIntroduceCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. Here parent only
    // supplies LayoutParams, and the addView below does the attaching, so the returned root is
    // always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.acticity_plan_introduce_course, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, root is already inside parent by this point, even if bind then
    // throws.
    return bind(root);
  }

  @NonNull
  public static ActicityPlanIntroduceCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just tried.
    // Only the return at the end of the block avoids the throw below. The label and the local
    // String missingId live in separate Java namespaces, so they do not clash.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing id. For example, if cl and
      // cl_center exist but cl_top does not, the block exits with id equal to R.id.cl_top, and iv1
      // onward are never searched.
      id = R.id.cl;
      // findViewById returns null when no view in the tree has this id. A view of a different
      // class under the id fails here with ClassCastException instead of the missing-id error.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.cl_center;
      ConstraintLayout clCenter = (ConstraintLayout) rootView.findViewById(id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView imageOne = (ImageView) rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView imageTwo = (ImageView) rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView cardImage = (ImageView) rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = (ImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView finishImage = (ImageView) rootView.findViewById(id);
      if (finishImage == null) {
        break missingId;
      }

      id = R.id.iv_img_4;
      ConstraintLayout img4Layout = (ConstraintLayout) rootView.findViewById(id);
      if (img4Layout == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView timeImage = (ImageView) rootView.findViewById(id);
      if (timeImage == null) {
        break missingId;
      }

      id = R.id.iv_title1;
      ImageView title1Image = (ImageView) rootView.findViewById(id);
      if (title1Image == null) {
        break missingId;
      }

      id = R.id.iv_title2;
      ImageView title2Image = (ImageView) rootView.findViewById(id);
      if (title2Image == null) {
        break missingId;
      }

      id = R.id.iv_up_down;
      ImageView upDownImage = (ImageView) rootView.findViewById(id);
      if (upDownImage == null) {
        break missingId;
      }

      id = R.id.ll_egs_desc;
      ConstraintLayout egsDescLayout = (ConstraintLayout) rootView.findViewById(id);
      if (egsDescLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.riv_egs_desc;
      RoundedImageView egsDescImage = (RoundedImageView) rootView.findViewById(id);
      if (egsDescImage == null) {
        break missingId;
      }

      id = R.id.rv_work;
      RecyclerView workList = (RecyclerView) rootView.findViewById(id);
      if (workList == null) {
        break missingId;
      }

      id = R.id.scl_course;
      ShapeConstraintLayout courseLayout = (ShapeConstraintLayout) rootView.findViewById(id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.stv_btn;
      SuperTextView button = (SuperTextView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title1;
      TextView bottomTitle = (TextView) rootView.findViewById(id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_des;
      TextView cardDes = (TextView) rootView.findViewById(id);
      if (cardDes == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView cardNum = (TextView) rootView.findViewById(id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.tv_change_course;
      TextView changeCourse = (TextView) rootView.findViewById(id);
      if (changeCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      SuperTextView courseTitle = (SuperTextView) rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.tv_egs_desc;
      TextView egsDesc = (TextView) rootView.findViewById(id);
      if (egsDesc == null) {
        break missingId;
      }

      id = R.id.tv_egs_desc_title;
      TextView egsDescTitle = (TextView) rootView.findViewById(id);
      if (egsDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_finish_des;
      TextView finishDes = (TextView) rootView.findViewById(id);
      if (finishDes == null) {
        break missingId;
      }

      id = R.id.tv_finish_num;
      TextView finishNum = (TextView) rootView.findViewById(id);
      if (finishNum == null) {
        break missingId;
      }

      id = R.id.tv_num_tips;
      TextView numTips = (TextView) rootView.findViewById(id);
      if (numTips == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView number = (TextView) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_source_time;
      TextView sourceTime = (TextView) rootView.findViewById(id);
      if (sourceTime == null) {
        break missingId;
      }

      id = R.id.tv_time_des;
      TextView timeDes = (TextView) rootView.findViewById(id);
      if (timeDes == null) {
        break missingId;
      }

      id = R.id.tv_time_num;
      TextView timeNum = (TextView) rootView.findViewById(id);
      if (timeNum == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView topText = (TextView) rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.view_top;
      // No cast here, so only absence of view_top can fail this step.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all 35 lookups found a view. The root cast happens here, last.
      return new ActicityPlanIntroduceCourseBinding((ConstraintLayout) rootView, containerLayout,
          clCenter, clTop, imageOne, imageTwo, cardImage, closeImage, finishImage, img4Layout,
          timeImage, title1Image, title2Image, upDownImage, egsDescLayout, magicIndicator,
          egsDescImage, workList, courseLayout, button, bottomTitle, cardDes, cardNum, changeCourse,
          courseTitle, egsDesc, egsDescTitle, finishDes, finishNum, numTips, number, sourceTime,
          timeDes, timeNum, topText, topView);
    }
    // getResourceName turns the int id into its readable package:id/entry form, such as one ending
    // in id/cl_top for the case traced above. The message therefore names the layout entry rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
