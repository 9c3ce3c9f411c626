/*
 * Binds activity_splash_screen: a RelativeLayout root and two required AppCompatTextViews,
 * tv_copyright and tv_version. inflate delegates to bind, which casts the root first and then
 * looks up both text views. The binding is built only when both are present.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  /**
   * This is the same object bind stores in main, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final AppCompatTextView tvCopyright;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Private, and reached only from bind after both lookups succeed.
   */
  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout main, @NonNull AppCompatTextView tvCopyright,
      @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.main = main;
    this.tvCopyright = tvCopyright;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own root. addView attaches it
    // only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Here the cast runs before any lookup. A root of the wrong type throws ClassCastException
      // even when both text views are also missing, unlike the bindings above that cast last.
      RelativeLayout main = (RelativeLayout) rootView;

      // The IDs keep their underscores while the fields do not, so a failure message names the ID
      // form, e.g. ":id/tv_version".
      id = R.id.tv_copyright;
      AppCompatTextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((RelativeLayout) rootView, main, tvCopyright, tvVersion);
    }
    // Reached only by a break, with id holding whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
