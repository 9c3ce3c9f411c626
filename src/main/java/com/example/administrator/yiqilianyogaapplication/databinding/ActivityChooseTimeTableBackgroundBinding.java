/*
 * Binds the timetable-background chooser layout. inflate builds the tree and passes its root to
 * bind, which needs only one child, the background-picture recycler. It throws if that recycler is
 * absent and otherwise returns the recycler together with the LinearLayoutCompat root, exposed as
 * both rootView and main.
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

public final class ActivityChooseTimeTableBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvBackgroundPic;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityChooseTimeTableBackgroundBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvBackgroundPic, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvBackgroundPic = mRvBackgroundPic;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseTimeTableBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseTimeTableBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets parent shape the layout params without adding the root; that is done below
    // only when asked.
    View root = inflater.inflate(R.layout.activity_choose_time_table_background, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseTimeTableBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mRvBackgroundPic;
      RecyclerView mRvBackgroundPic = ViewBindings.findChildViewById(rootView, id);
      // This is the only lookup, so any break here always reports the recycler's id.
      if (mRvBackgroundPic == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityChooseTimeTableBackgroundBinding((LinearLayoutCompat) rootView,
          mRvBackgroundPic, main);
    }
    // Entered only after the break, converting the id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
