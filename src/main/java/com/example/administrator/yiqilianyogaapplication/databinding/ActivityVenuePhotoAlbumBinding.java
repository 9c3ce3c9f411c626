/*
 * Binds the venue photo album layout to typed fields for its RecyclerView, its StatusLayout and
 * the root. The inflate methods build the tree from the layout resource and pass it to bind, which
 * finds both children by id and builds the binding, or throws with the name of the first id it
 * could not find.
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
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;

public final class ActivityVenuePhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvVenuePhotoAlbum;

  @NonNull
  public final StatusLayout mStatusLayout;

  /**
   * The root itself, filled by a cast in bind, so this field and getRoot are one object.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityVenuePhotoAlbumBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvVenuePhotoAlbum, @NonNull StatusLayout mStatusLayout,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvVenuePhotoAlbum = mRvVenuePhotoAlbum;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVenuePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVenuePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the layout root, so it
    // stays false and attaching is done below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_venue_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVenuePhotoAlbumBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mRvVenuePhotoAlbum;
      RecyclerView mRvVenuePhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (mRvVenuePhotoAlbum == null) {
        break missingId;
      }

      // Checked second, so if both ids are absent the error names only mRvVenuePhotoAlbum.
      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityVenuePhotoAlbumBinding((LinearLayoutCompat) rootView, mRvVenuePhotoAlbum,
          mStatusLayout, main);
    }
    // id still holds the failed lookup; for example, a missing mStatusLayout gives a name of the
    // form package:id/mStatusLayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
