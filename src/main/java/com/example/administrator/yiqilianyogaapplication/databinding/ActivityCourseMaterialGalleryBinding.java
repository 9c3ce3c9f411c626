/*
 * Binds the course material gallery screen: a RecyclerView for the gallery items and a
 * StatusLayout, both under a LinearLayoutCompat root. inflate builds the layout and hands its root
 * to bind. bind looks up both children and only constructs the binding if each is present;
 * otherwise it throws a NullPointerException naming the first missing id. getRoot and main return
 * the same root view.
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

public final class ActivityCourseMaterialGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvMaterialGallery;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityCourseMaterialGalleryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvMaterialGallery, @NonNull StatusLayout mStatusLayout,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvMaterialGallery = mRvMaterialGallery;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseMaterialGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseMaterialGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, because attachToRoot is false. If LayoutInflater
    // attached the view, it would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_course_material_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseMaterialGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching. A break therefore leaves id at the view that was
    // missing, and the list is checked before the status layout.
    missingId: {
      id = R.id.mRvMaterialGallery;
      RecyclerView mRvMaterialGallery = ViewBindings.findChildViewById(rootView, id);
      if (mRvMaterialGallery == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // main is the root itself cast to LinearLayoutCompat. A root of another class fails at this
      // cast rather than in the lookups above.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityCourseMaterialGalleryBinding((LinearLayoutCompat) rootView,
          mRvMaterialGallery, mStatusLayout, main);
    }
    // Reached only through a break. The resource name of the missing id becomes part of the
    // exception message, for example the name of mStatusLayout when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
