/*
 * Binds the main-setting layout, whose one looked-up child is a RecyclerView under a
 * LinearLayoutCompat root. inflate passes the inflated root to bind. bind fetches the list by id
 * and either returns the binding or throws a NullPointerException naming the id. getRoot and main
 * give back the same root object.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class ActivityMemberTerminalMainSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvMemberTerminalMainSetting;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityMemberTerminalMainSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvMemberTerminalMainSetting, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvMemberTerminalMainSetting = mRvMemberTerminalMainSetting;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberTerminalMainSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberTerminalMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. With the attach flag false, inflate returns
    // this layout's root, and the block below adds it only when asked.
    View root = inflater.inflate(R.layout.activity_member_terminal_main_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberTerminalMainSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is set before the lookup so that the code after the block can name it if the lookup
      // returns null.
      id = R.id.mRvMemberTerminalMainSetting;
      RecyclerView mRvMemberTerminalMainSetting = ViewBindings.findChildViewById(rootView, id);
      if (mRvMemberTerminalMainSetting == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityMemberTerminalMainSettingBinding((LinearLayoutCompat) rootView,
          mRvMemberTerminalMainSetting, main);
    }
    // Only reached via break missingId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
