/*
 * Binds activity_statistical_description, a LinearLayoutCompat root with a single required
 * AppCompatTextView, mTvContent. inflate delegates to bind, which finds that one child, casts the
 * root and builds the binding.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class ActivityStatisticalDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mTvContent;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Called only by bind, which passes the same root as both rootView and main.
   */
  private ActivityStatisticalDescriptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mTvContent, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticalDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticalDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds root to parent only when requested. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_statistical_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticalDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only possible failure message names ":id/mTvContent".
    missingId: {
      id = R.id.mTvContent;
      AppCompatTextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      // Runs only after mTvContent is found. A root of another type throws ClassCastException
      // here.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityStatisticalDescriptionBinding((LinearLayoutCompat) rootView, mTvContent,
          main);
    }
    // getResourceName gives the readable "package:id/name" form of the missing ID for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
