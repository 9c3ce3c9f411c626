/*
 * Binds the activity_queue_up layout, whose LinearLayoutCompat root holds one RecyclerView reached
 * through mRvQueueUp. inflate creates the layout without letting the inflater attach it and passes
 * the root to bind. bind either returns an instance holding that RecyclerView or throws a
 * NullPointerException naming its id.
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

public final class ActivityQueueUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvQueueUp;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityQueueUpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvQueueUp, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvQueueUp = mRvQueueUp;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueueUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueueUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always gets this layout's root. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_queue_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueueUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break here always means mRvQueueUp was not found, and the message
    // names it.
    missingId: {
      id = R.id.mRvQueueUp;
      RecyclerView mRvQueueUp = ViewBindings.findChildViewById(rootView, id);
      if (mRvQueueUp == null) {
        break missingId;
      }

      // main is the root cast again, the same object as rootView.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityQueueUpBinding((LinearLayoutCompat) rootView, mRvQueueUp, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
