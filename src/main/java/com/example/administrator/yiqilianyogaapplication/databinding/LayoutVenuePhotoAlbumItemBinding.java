package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

import net.csdn.roundview.RoundImageView;

/**
 * ViewBinding for {@code layout_venue_photo_album_item} layout. This class
 * contains references to the root and all views in that file, as well as methods
 * to inflate the file.
 * <p>
 * If a view has an ID, a public final field is generated in this class
 * referencing that ID. If the view ID is defined multiple times in the
 * file (such as for included views) or is not defined for a provided view,
 * it will not have a corresponding reference here.
 * <p>
 * For each included layout that also uses ViewBinding, corresponding fields
 * will be included assuming they are given ID in the {@code <include>} tag.
 * This binding can be used to rebind to those layouts.
 *
 */
public final class LayoutVenuePhotoAlbumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mIvDelete;

  @NonNull
  public final RoundImageView mIvVenueAlbumPic;

  @NonNull
  public final AppCompatTextView mTvVenueAlbumCount;

  @NonNull
  public final AppCompatTextView mTvVenueAlbumName;

  private LayoutVenuePhotoAlbumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mIvDelete, @NonNull RoundImageView mIvVenueAlbumPic,
      @NonNull AppCompatTextView mTvVenueAlbumCount, @NonNull AppCompatTextView mTvVenueAlbumName) {
    this.rootView = rootView;
    this.mIvDelete = mIvDelete;
    this.mIvVenueAlbumPic = mIvVenueAlbumPic;
    this.mTvVenueAlbumCount = mTvVenueAlbumCount;
    this.mTvVenueAlbumName = mTvVenueAlbumName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVenuePhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVenuePhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added explicitly, so the returned root is always
    // this item's ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_venue_photo_album_item, parent, false);
    // A null parent combined with attachToParent set to true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVenuePhotoAlbumItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // All four views are required. If several are missing, the one reported is the earliest in
    // this order, starting with mIvDelete.
    missingId: {
      id = R.id.mIvDelete;
      AppCompatImageView mIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIvDelete == null) {
        break missingId;
      }

      id = R.id.mIvVenueAlbumPic;
      RoundImageView mIvVenueAlbumPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvVenueAlbumPic == null) {
        break missingId;
      }

      id = R.id.mTvVenueAlbumCount;
      AppCompatTextView mTvVenueAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvVenueAlbumCount == null) {
        break missingId;
      }

      id = R.id.mTvVenueAlbumName;
      AppCompatTextView mTvVenueAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVenueAlbumName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutVenuePhotoAlbumItemBinding((ConstraintLayout) rootView, mIvDelete,
          mIvVenueAlbumPic, mTvVenueAlbumCount, mTvVenueAlbumName);
    }
    // id identifies the view whose lookup failed, since it was assigned just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
