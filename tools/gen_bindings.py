#!/usr/bin/env python3
"""Writes the view-binding classes that the code uses and the first commit lacks, in the form of the
others, from tools/bindings.txt (class, layout, root type, then field:Type[:id]; the id is by default
the field name in snake case; a Type with dots is fully qualified). Run from the repository root, then gen_layouts.py makes their layouts."""
import re

OUT = 'src/main/java/com/fenvavex/jiemeng/databinding/'
PKG = {'View': 'android.view', 'TextView': 'android.widget', 'ImageView': 'android.widget',
       'FrameLayout': 'android.widget', 'LinearLayout': 'android.widget', 'SeekBar': 'android.widget',
       'ConstraintLayout': 'androidx.constraintlayout.widget', 'Group': 'androidx.constraintlayout.widget',
       'MotionLayout': 'androidx.constraintlayout.motion.widget', 'RecyclerView': 'androidx.recyclerview.widget',
       'NestedScrollView': 'androidx.core.widget', 'ViewPager': 'androidx.viewpager.widget',
       'AppBarLayout': 'com.google.android.material.appbar', 'SuperTextView': 'com.coorchice.library',
       'ShapeTextView': 'com.hjq.shape.view', 'ShapeLinearLayout': 'com.hjq.shape.layout',
       'SmartRefreshLayout': 'com.scwang.smart.refresh.layout', 'Banner': 'com.youth.banner',
       'MagicIndicator': 'net.lucode.hackware.magicindicator', 'MytitleBar': 'com.fenvavex.jiemeng.view',
       'BigImageView': 'com.github.piasy.biv.view', 'RoundedImageView': 'com.makeramen.roundedimageview',
       'ZoomLayout': 'com.otaliastudios.zoom', 'UCropView': 'com.yalantis.ucrop.view', 'SeekBar': 'android.widget',
       'ShapeConstraintLayout': 'com.hjq.shape.layout', 'LottieAnimationView': 'com.airbnb.lottie',
       'PaintView': 'com.fenvavex.jiemeng.view.singleImagepan', 'MarkView': 'com.fenvavex.jiemeng.view',
       'CopyHandwritingZoomImageView': 'com.fenvavex.jiemeng.view', 'StepIndicatorView': 'com.fenvavex.jiemeng.view',
       'CourseCoverView': 'com.fenvavex.jiemeng.view', 'GraphyImageView': 'com.fenvavex.jiemeng.view.callgraphyphotoview',
       'LinkageIndicatorRecyclerView2': 'com.fenvavex.linkage'}
TEMPLATE = '''package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
%(imports)s

public final class %(cls)s implements ViewBinding {
  @NonNull
  private final %(root)s rootView;
%(fields)s
  private %(cls)s(@NonNull %(root)s rootView%(params)s) {
    this.rootView = rootView;
%(assigns)s  }

  @Override
  @NonNull
  public %(root)s getRoot() {
    return rootView;
  }

  @NonNull
  public static %(cls)s inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static %(cls)s inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.%(layout)s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static %(cls)s bind(@NonNull View rootView) {
    int id;
    missingId: {
%(lookups)s      return new %(cls)s((%(root)s) rootView%(args)s);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
'''


def main():
    for line in open('tools/bindings.txt'):
        if not line.strip() or line.startswith('#'):
            continue
        cls, layout, root, *rest = line.split()
        kids = [(k.split(':') + [None])[:3] for k in rest]
        for k in kids:
            if '.' in k[1]:
                PKG[k[1].rsplit('.', 1)[1]], k[1] = k[1].rsplit('.', 1)
            k[2] = k[2] or re.sub(r'([A-Z])', r'_\1', k[0]).lower()
        types = sorted({root} | {t for _, t, _ in kids} - {'View'})
        lookups = ''.join('      id = R.id.%s;\n      %s %s = rootView.findViewById(id);\n      if (%s == null) {\n'
                          '        break missingId;\n      }\n\n' % (i, t, f, f) for f, t, i in kids)
        text = TEMPLATE % dict(
                cls=cls, layout=layout, root=root, lookups=lookups,
                imports='\n'.join('import %s.%s;' % (PKG[t], t) for t in types),
                fields=''.join('\n  @NonNull\n  public final %s %s;\n' % (t, f) for f, t, _ in kids),
                params=''.join(', @NonNull %s %s' % (t, f) for f, t, _ in kids),
                assigns=''.join('    this.%s = %s;\n' % (f, f) for f, _, _ in kids),
                args=''.join(', ' + f for f, _, _ in kids))
        if not kids:  # no lookups: nothing can be missing
            text = re.sub(r'    int id;\n    missingId: \{\n(.*?)    \}\n.*?\n.*?\n', r'\1', text, flags=re.S)
            text = text.replace('\n      return', '\n    return')
        with open(OUT + cls + '.java', 'w') as out:
            out.write(text)


main()
