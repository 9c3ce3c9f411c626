/*
 * Wraps the show-course setting layout, a RelativeLayout holding a save button, a switch and a
 * title bar. inflate builds the view tree and passes its root to bind. bind looks up each child by
 * id in order and stops at the first that is absent, throwing NullPointerException with that id's
 * resource name. main and the value getRoot returns are the same root view.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.bar.TitleBar;

public final class ActivityMemberTerminalShowCourseSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  /**
   * Guaranteed non-null, because bind breaks out before construction whenever this lookup fails.
   */
  @NonNull
  public final SwitchButton mSwbShowCourse;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  private ActivityMemberTerminalShowCourseSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull SwitchButton mSwbShowCourse,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mSwbShowCourse = mSwbShowCourse;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberTerminalShowCourseSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberTerminalShowCourseSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the attach flag false gives the root the parent's layout
    // parameters, and inflate still returns this layout's root.
    View root = inflater.inflate(R.layout.activity_member_terminal_show_course_setting, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberTerminalShowCourseSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id first means that, after a break, it names the view that was not found. For
      // example, if only the switch is absent, the button lookup succeeds and id then holds the
      // switch's id.
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mSwbShowCourse;
      SwitchButton mSwbShowCourse = ViewBindings.findChildViewById(rootView, id);
      if (mSwbShowCourse == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityMemberTerminalShowCourseSettingBinding((RelativeLayout) rootView, mBtnSave,
          mSwbShowCourse, mTitleBar, main);
    }
    // Reached only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
