/*
 * Binds the statistics screen's layout to typed view references so callers never call findViewById
 * themselves. Either inflate overload inflates R.layout.activity_venue_business_statistics and
 * hands the root to bind, which looks up four PieChart views and thirty AppCompatTextView views by
 * id, in a fixed order, and passes them to the private constructor. The fields come in
 * Current/Last pairs that share a suffix, such as mTvCurrentNewMember and mTvLastNewMember. If any
 * id is not found, bind throws instead of returning a partly filled binding, so every public field
 * is non-null once an instance exists. The root, reachable through both getRoot and main, must be
 * a LinearLayoutCompat.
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
import com.github.mikephil.charting.charts.PieChart;

/**
 * Immutable holder: every reference is final and set once by the private constructor, so a binding
 * stays tied to the view tree it was bound to; inflating or binding again yields a new instance.
 */
public final class ActivityVenueBusinessStatisticsBinding implements ViewBinding {
  /**
   * Same object as the public field main; bind passes rootView twice, once for this field and once
   * for main.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Chart views come from the MPAndroidChart library; the four charts pair up as Current/Last for
   * Card and for Course.
   */
  @NonNull
  public final PieChart mPieChartCurrentCard;

  @NonNull
  public final PieChart mPieChartCurrentCourse;

  @NonNull
  public final PieChart mPieChartLastCard;

  @NonNull
  public final PieChart mPieChartLastCourse;

  /**
   * Fifteen mTvCurrent* fields are mirrored by fifteen mTvLast* fields with the same suffixes, and
   * bind looks up the Current group before the Last group.
   */
  @NonNull
  public final AppCompatTextView mTvCurrentBoutiqueCourseName;

  @NonNull
  public final AppCompatTextView mTvCurrentCardTotal;

  @NonNull
  public final AppCompatTextView mTvCurrentCourseTotal;

  @NonNull
  public final AppCompatTextView mTvCurrentDateCard;

  @NonNull
  public final AppCompatTextView mTvCurrentGroupCourseName;

  @NonNull
  public final AppCompatTextView mTvCurrentNewMember;

  @NonNull
  public final AppCompatTextView mTvCurrentNewVisitor;

  @NonNull
  public final AppCompatTextView mTvCurrentNumberCard;

  @NonNull
  public final AppCompatTextView mTvCurrentPrivateCourseName;

  @NonNull
  public final AppCompatTextView mTvCurrentShopMember;

  @NonNull
  public final AppCompatTextView mTvCurrentSmallCourseName;

  @NonNull
  public final AppCompatTextView mTvCurrentStoredValueCard;

  @NonNull
  public final AppCompatTextView mTvCurrentTeachingCourseName;

  @NonNull
  public final AppCompatTextView mTvCurrentTime;

  @NonNull
  public final AppCompatTextView mTvCurrentTrialPeriodCard;

  /**
   * First of the mTvLast* group; each of its fields has an mTvCurrent* counterpart above.
   */
  @NonNull
  public final AppCompatTextView mTvLastBoutiqueCourseName;

  @NonNull
  public final AppCompatTextView mTvLastCardTotal;

  @NonNull
  public final AppCompatTextView mTvLastCourseTotal;

  @NonNull
  public final AppCompatTextView mTvLastDateCard;

  @NonNull
  public final AppCompatTextView mTvLastGroupCourseName;

  @NonNull
  public final AppCompatTextView mTvLastNewMember;

  @NonNull
  public final AppCompatTextView mTvLastNewVisitor;

  @NonNull
  public final AppCompatTextView mTvLastNumberCard;

  @NonNull
  public final AppCompatTextView mTvLastPrivateCourseName;

  @NonNull
  public final AppCompatTextView mTvLastShopMember;

  @NonNull
  public final AppCompatTextView mTvLastSmallCourseName;

  @NonNull
  public final AppCompatTextView mTvLastStoredValueCard;

  @NonNull
  public final AppCompatTextView mTvLastTeachingCourseName;

  @NonNull
  public final AppCompatTextView mTvLastTime;

  @NonNull
  public final AppCompatTextView mTvLastTrialPeriodCard;

  /**
   * Refers to the root view itself, not to a child found by id; bind obtains it by casting
   * rootView, so main == getRoot() always holds.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Only bind calls this constructor, and it matches arguments by position. Thirty parameters
   * share the type AppCompatTextView, so swapping two of them in the call would still compile but
   * would wire each field to the wrong view; keep bind's argument list in the same order as these
   * parameters.
   */
  private ActivityVenueBusinessStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PieChart mPieChartCurrentCard, @NonNull PieChart mPieChartCurrentCourse,
      @NonNull PieChart mPieChartLastCard, @NonNull PieChart mPieChartLastCourse,
      @NonNull AppCompatTextView mTvCurrentBoutiqueCourseName,
      @NonNull AppCompatTextView mTvCurrentCardTotal, @NonNull AppCompatTextView mTvCurrentCourseTotal,
      @NonNull AppCompatTextView mTvCurrentDateCard,
      @NonNull AppCompatTextView mTvCurrentGroupCourseName,
      @NonNull AppCompatTextView mTvCurrentNewMember, @NonNull AppCompatTextView mTvCurrentNewVisitor,
      @NonNull AppCompatTextView mTvCurrentNumberCard,
      @NonNull AppCompatTextView mTvCurrentPrivateCourseName,
      @NonNull AppCompatTextView mTvCurrentShopMember, @NonNull AppCompatTextView mTvCurrentSmallCourseName,
      @NonNull AppCompatTextView mTvCurrentStoredValueCard,
      @NonNull AppCompatTextView mTvCurrentTeachingCourseName,
      @NonNull AppCompatTextView mTvCurrentTime, @NonNull AppCompatTextView mTvCurrentTrialPeriodCard,
      @NonNull AppCompatTextView mTvLastBoutiqueCourseName, @NonNull AppCompatTextView mTvLastCardTotal,
      @NonNull AppCompatTextView mTvLastCourseTotal, @NonNull AppCompatTextView mTvLastDateCard,
      @NonNull AppCompatTextView mTvLastGroupCourseName, @NonNull AppCompatTextView mTvLastNewMember,
      @NonNull AppCompatTextView mTvLastNewVisitor, @NonNull AppCompatTextView mTvLastNumberCard,
      @NonNull AppCompatTextView mTvLastPrivateCourseName, @NonNull AppCompatTextView mTvLastShopMember,
      @NonNull AppCompatTextView mTvLastSmallCourseName, @NonNull AppCompatTextView mTvLastStoredValueCard,
      @NonNull AppCompatTextView mTvLastTeachingCourseName, @NonNull AppCompatTextView mTvLastTime,
      @NonNull AppCompatTextView mTvLastTrialPeriodCard,
      @NonNull LinearLayoutCompat main) {
    // Plain field assignments with no side effects, so their order does not matter; what matters
    // is that each argument lands in its own field.
    this.rootView = rootView;
    this.mPieChartCurrentCard = mPieChartCurrentCard;
    this.mPieChartCurrentCourse = mPieChartCurrentCourse;
    this.mPieChartLastCard = mPieChartLastCard;
    this.mPieChartLastCourse = mPieChartLastCourse;
    this.mTvCurrentBoutiqueCourseName = mTvCurrentBoutiqueCourseName;
    this.mTvCurrentCardTotal = mTvCurrentCardTotal;
    this.mTvCurrentCourseTotal = mTvCurrentCourseTotal;
    this.mTvCurrentDateCard = mTvCurrentDateCard;
    this.mTvCurrentGroupCourseName = mTvCurrentGroupCourseName;
    this.mTvCurrentNewMember = mTvCurrentNewMember;
    this.mTvCurrentNewVisitor = mTvCurrentNewVisitor;
    this.mTvCurrentNumberCard = mTvCurrentNumberCard;
    this.mTvCurrentPrivateCourseName = mTvCurrentPrivateCourseName;
    this.mTvCurrentShopMember = mTvCurrentShopMember;
    this.mTvCurrentSmallCourseName = mTvCurrentSmallCourseName;
    this.mTvCurrentStoredValueCard = mTvCurrentStoredValueCard;
    this.mTvCurrentTeachingCourseName = mTvCurrentTeachingCourseName;
    this.mTvCurrentTime = mTvCurrentTime;
    this.mTvCurrentTrialPeriodCard = mTvCurrentTrialPeriodCard;
    this.mTvLastBoutiqueCourseName = mTvLastBoutiqueCourseName;
    this.mTvLastCardTotal = mTvLastCardTotal;
    this.mTvLastCourseTotal = mTvLastCourseTotal;
    this.mTvLastDateCard = mTvLastDateCard;
    this.mTvLastGroupCourseName = mTvLastGroupCourseName;
    this.mTvLastNewMember = mTvLastNewMember;
    this.mTvLastNewVisitor = mTvLastNewVisitor;
    this.mTvLastNumberCard = mTvLastNumberCard;
    this.mTvLastPrivateCourseName = mTvLastPrivateCourseName;
    this.mTvLastShopMember = mTvLastShopMember;
    this.mTvLastSmallCourseName = mTvLastSmallCourseName;
    this.mTvLastStoredValueCard = mTvLastStoredValueCard;
    this.mTvLastTeachingCourseName = mTvLastTeachingCourseName;
    this.mTvLastTime = mTvLastTime;
    this.mTvLastTrialPeriodCard = mTvLastTrialPeriodCard;
    this.main = main;
  }

  /**
   * Returns the narrowed LinearLayoutCompat type rather than View, so callers can use it, for
   * example in setContentView, without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params from a
   * parent, which suits a root passed to setContentView.
   */
  @NonNull
  public static ActivityVenueBusinessStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; when attachToParent is true, parent must be non-null, because
   * addView is then called on it.
   */
  @NonNull
  public static ActivityVenueBusinessStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so inflate returns the layout's own root and not the
    // parent, which bind needs. Passing parent still lets LayoutInflater build layout params of
    // the parent's type for the root.
    View root = inflater.inflate(R.layout.activity_venue_business_statistics, parent, false);
    // Attachment is done here by hand so that root stays the inflated view. With attachToParent
    // true and a null parent, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and root-type checks happen in bind, so both inflate paths and direct bind calls
    // fail in the same way when the layout does not match.
    return bind(root);
  }

  /**
   * Takes a view that was already inflated from this layout, for example one obtained some other
   * way, and resolves each required child. Returns a complete binding or throws; it never returns
   * null.
   */
  @NonNull
  public static ActivityVenueBusinessStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every lookup below follows one pattern: store the id first, look up the view, and break on
    // null. After a break, id still holds the failed id. Reaching the return means all thirty-four
    // lookups succeeded.
    missingId: {
      // id must be set before each lookup. If the assignment is dropped for one view, a failure
      // there would report the previous view's id.
      id = R.id.mPieChartCurrentCard;
      PieChart mPieChartCurrentCard = ViewBindings.findChildViewById(rootView, id);
      if (mPieChartCurrentCard == null) {
        break missingId;
      }

      id = R.id.mPieChartCurrentCourse;
      PieChart mPieChartCurrentCourse = ViewBindings.findChildViewById(rootView, id);
      if (mPieChartCurrentCourse == null) {
        break missingId;
      }

      id = R.id.mPieChartLastCard;
      PieChart mPieChartLastCard = ViewBindings.findChildViewById(rootView, id);
      if (mPieChartLastCard == null) {
        break missingId;
      }

      id = R.id.mPieChartLastCourse;
      PieChart mPieChartLastCourse = ViewBindings.findChildViewById(rootView, id);
      if (mPieChartLastCourse == null) {
        break missingId;
      }

      // Charts are checked before text views, so if the layout lacks, say, both
      // mPieChartLastCourse and mTvCurrentTime, the error names mPieChartLastCourse.
      id = R.id.mTvCurrentBoutiqueCourseName;
      AppCompatTextView mTvCurrentBoutiqueCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentBoutiqueCourseName == null) {
        break missingId;
      }

      id = R.id.mTvCurrentCardTotal;
      AppCompatTextView mTvCurrentCardTotal = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentCardTotal == null) {
        break missingId;
      }

      id = R.id.mTvCurrentCourseTotal;
      AppCompatTextView mTvCurrentCourseTotal = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentCourseTotal == null) {
        break missingId;
      }

      id = R.id.mTvCurrentDateCard;
      AppCompatTextView mTvCurrentDateCard = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentDateCard == null) {
        break missingId;
      }

      id = R.id.mTvCurrentGroupCourseName;
      AppCompatTextView mTvCurrentGroupCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentGroupCourseName == null) {
        break missingId;
      }

      id = R.id.mTvCurrentNewMember;
      AppCompatTextView mTvCurrentNewMember = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentNewMember == null) {
        break missingId;
      }

      id = R.id.mTvCurrentNewVisitor;
      AppCompatTextView mTvCurrentNewVisitor = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentNewVisitor == null) {
        break missingId;
      }

      id = R.id.mTvCurrentNumberCard;
      AppCompatTextView mTvCurrentNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentNumberCard == null) {
        break missingId;
      }

      id = R.id.mTvCurrentPrivateCourseName;
      AppCompatTextView mTvCurrentPrivateCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentPrivateCourseName == null) {
        break missingId;
      }

      id = R.id.mTvCurrentShopMember;
      AppCompatTextView mTvCurrentShopMember = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentShopMember == null) {
        break missingId;
      }

      id = R.id.mTvCurrentSmallCourseName;
      AppCompatTextView mTvCurrentSmallCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentSmallCourseName == null) {
        break missingId;
      }

      id = R.id.mTvCurrentStoredValueCard;
      AppCompatTextView mTvCurrentStoredValueCard = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentStoredValueCard == null) {
        break missingId;
      }

      id = R.id.mTvCurrentTeachingCourseName;
      AppCompatTextView mTvCurrentTeachingCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentTeachingCourseName == null) {
        break missingId;
      }

      id = R.id.mTvCurrentTime;
      AppCompatTextView mTvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentTime == null) {
        break missingId;
      }

      id = R.id.mTvCurrentTrialPeriodCard;
      AppCompatTextView mTvCurrentTrialPeriodCard = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentTrialPeriodCard == null) {
        break missingId;
      }

      id = R.id.mTvLastBoutiqueCourseName;
      AppCompatTextView mTvLastBoutiqueCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvLastBoutiqueCourseName == null) {
        break missingId;
      }

      id = R.id.mTvLastCardTotal;
      AppCompatTextView mTvLastCardTotal = ViewBindings.findChildViewById(rootView, id);
      if (mTvLastCardTotal == null) {
        break missingId;
      }

      id = R.id.mTvLastCourseTotal;
      AppCompatTextView mTvLastCourseTotal = ViewBindings.findChildViewById(rootView, id);
      if (mTvLastCourseTotal == null) {
        break missingId;
      }

      id = R.id.mTvLastDateCard;
      AppCompatTextView mTvLastDateCard = ViewBindings.findChildViewById(rootView, id);
      if (mTvLastDateCard == null) {
        break missingId;
      }

      id = R.id.mTvLastGroupCourseName;
      AppCompatTextView mTvLastGroupCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvLastGroupCourseName == null) {
        break missingId;
      }

      id = R.id.mTvLastNewMember;
      AppCompatTextView mTvLastNewMember = ViewBindings.findChildViewById(rootView, id);
      if (mTvLastNewMember == null) {
        break missingId;
      }

      id = R.id.mTvLastNewVisitor;
      AppCompatTextView mTvLastNewVisitor = ViewBindings.findChildViewById(rootView, id);
      if (mTvLastNewVisitor == null) {
        break missingId;
      }

      id = R.id.mTvLastNumberCard;
      AppCompatTextView mTvLastNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (mTvLastNumberCard == null) {
        break missingId;
      }

      id = R.id.mTvLastPrivateCourseName;
      AppCompatTextView mTvLastPrivateCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvLastPrivateCourseName == null) {
        break missingId;
      }

      id = R.id.mTvLastShopMember;
      AppCompatTextView mTvLastShopMember = ViewBindings.findChildViewById(rootView, id);
      if (mTvLastShopMember == null) {
        break missingId;
      }

      id = R.id.mTvLastSmallCourseName;
      AppCompatTextView mTvLastSmallCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvLastSmallCourseName == null) {
        break missingId;
      }

      id = R.id.mTvLastStoredValueCard;
      AppCompatTextView mTvLastStoredValueCard = ViewBindings.findChildViewById(rootView, id);
      if (mTvLastStoredValueCard == null) {
        break missingId;
      }

      id = R.id.mTvLastTeachingCourseName;
      AppCompatTextView mTvLastTeachingCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvLastTeachingCourseName == null) {
        break missingId;
      }

      id = R.id.mTvLastTime;
      AppCompatTextView mTvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvLastTime == null) {
        break missingId;
      }

      // Final required child. Passing this check means the block goes on to build the binding and
      // never reaches the throw below.
      id = R.id.mTvLastTrialPeriodCard;
      AppCompatTextView mTvLastTrialPeriodCard = ViewBindings.findChildViewById(rootView, id);
      if (mTvLastTrialPeriodCard == null) {
        break missingId;
      }

      // Casts rather than looks up: the root itself is the view. A root of any other type makes
      // this throw ClassCastException before the constructor runs.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      // Passes rootView twice, cast the same way, once as the private root and once through main,
      // so both refer to one object.
      return new ActivityVenueBusinessStatisticsBinding((LinearLayoutCompat) rootView,
          mPieChartCurrentCard, mPieChartCurrentCourse, mPieChartLastCard, mPieChartLastCourse,
          mTvCurrentBoutiqueCourseName, mTvCurrentCardTotal, mTvCurrentCourseTotal,
          mTvCurrentDateCard, mTvCurrentGroupCourseName, mTvCurrentNewMember, mTvCurrentNewVisitor,
          mTvCurrentNumberCard, mTvCurrentPrivateCourseName, mTvCurrentShopMember,
          mTvCurrentSmallCourseName, mTvCurrentStoredValueCard, mTvCurrentTeachingCourseName,
          mTvCurrentTime, mTvCurrentTrialPeriodCard, mTvLastBoutiqueCourseName, mTvLastCardTotal,
          mTvLastCourseTotal, mTvLastDateCard, mTvLastGroupCourseName, mTvLastNewMember,
          mTvLastNewVisitor, mTvLastNumberCard, mTvLastPrivateCourseName, mTvLastShopMember,
          mTvLastSmallCourseName, mTvLastStoredValueCard, mTvLastTeachingCourseName, mTvLastTime,
          mTvLastTrialPeriodCard, main);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its full
    // package:type/entry name, so the message names the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name attached. A caller
    // gets this exception rather than a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
