/*
 * Binds the thirty required views of the card sales statistics layout to final typed fields: a pie
 * chart, four circular progress indicators, four RecyclerViews and twenty-one text views. Both
 * inflate overloads inflate R.layout.activity_card_sales_statistics and pass the root to bind.
 * bind looks each child up by id in a fixed order and throws NullPointerException naming the first
 * id it cannot find; otherwise it calls the private constructor once. The root must be a
 * LinearLayoutCompat and is kept both as the private rootView behind getRoot and as the public
 * field main. Instances only hold references, and no field is reassigned after construction.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.progressindicator.CircularProgressIndicator;

@SuppressWarnings("all")
public final class ActivityCardSalesStatisticsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, with the narrower return type LinearLayoutCompat; it refers to
   * the same object as main.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A PieChart from the MPAndroidChart library; bind requires it like every other child, so a
   * layout without it cannot be bound at all.
   */
  @NonNull
  public final PieChart mPieChart;

  /**
   * First of four CircularProgressIndicator fields from Material Components; bind finds and stores
   * them in the order they are declared here.
   */
  @NonNull
  public final CircularProgressIndicator mProgressComboCardPercentage;

  @NonNull
  public final CircularProgressIndicator mProgressDateCardPercentage;

  @NonNull
  public final CircularProgressIndicator mProgressNumberCardPercentage;

  @NonNull
  public final CircularProgressIndicator mProgressStoredValueCardPercentage;

  /**
   * First of four RecyclerView fields; the binding only stores them, so adapters and layout
   * managers are left for the caller to set.
   */
  @NonNull
  public final RecyclerView mRvComboCard;

  @NonNull
  public final RecyclerView mRvDateCard;

  @NonNull
  public final RecyclerView mRvNumberCard;

  @NonNull
  public final RecyclerView mRvStoredValueCard;

  @NonNull
  public final AppCompatTextView mSellCardDouYinWriteOff;

  @NonNull
  public final AppCompatTextView mTvComboCardAmount;

  @NonNull
  public final AppCompatTextView mTvComboCardPercentage;

  @NonNull
  public final AppCompatTextView mTvComboCardSales;

  @NonNull
  public final AppCompatTextView mTvDateCardAmount;

  @NonNull
  public final AppCompatTextView mTvDateCardPercentage;

  @NonNull
  public final AppCompatTextView mTvDateCardSales;

  @NonNull
  public final AppCompatTextView mTvDyWriteOffAmount;

  @NonNull
  public final AppCompatTextView mTvNumberCardAmount;

  @NonNull
  public final AppCompatTextView mTvNumberCardPercentage;

  @NonNull
  public final AppCompatTextView mTvNumberCardSales;

  @NonNull
  public final AppCompatTextView mTvOnlineCardAmount;

  @NonNull
  public final AppCompatTextView mTvSellCardLineCard;

  @NonNull
  public final AppCompatTextView mTvSellCardNewMember;

  @NonNull
  public final AppCompatTextView mTvSellCardShopCard;

  @NonNull
  public final AppCompatTextView mTvShopCardAmount;

  @NonNull
  public final AppCompatTextView mTvStatisticsTime;

  @NonNull
  public final AppCompatTextView mTvStoredValueCardAmount;

  @NonNull
  public final AppCompatTextView mTvStoredValueCardPercentage;

  @NonNull
  public final AppCompatTextView mTvStoredValueCardSales;

  @NonNull
  public final AppCompatTextView mTvTotalAmount;

  /**
   * Assigned the same cast root as rootView, so main and getRoot() are one object.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private; bind calls it only after all thirty lookups succeed, which is what makes every
   * NonNull field non-null. Arguments are positional, so reordering parameters of one type, such
   * as the twenty-one AppCompatTextView ones, would still compile but store views in the wrong
   * fields.
   */
  private ActivityCardSalesStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PieChart mPieChart,
      @NonNull CircularProgressIndicator mProgressComboCardPercentage,
      @NonNull CircularProgressIndicator mProgressDateCardPercentage,
      @NonNull CircularProgressIndicator mProgressNumberCardPercentage,
      @NonNull CircularProgressIndicator mProgressStoredValueCardPercentage,
      @NonNull RecyclerView mRvComboCard, @NonNull RecyclerView mRvDateCard,
      @NonNull RecyclerView mRvNumberCard, @NonNull RecyclerView mRvStoredValueCard,
      @NonNull AppCompatTextView mSellCardDouYinWriteOff,
      @NonNull AppCompatTextView mTvComboCardAmount,
      @NonNull AppCompatTextView mTvComboCardPercentage,
      @NonNull AppCompatTextView mTvComboCardSales, @NonNull AppCompatTextView mTvDateCardAmount,
      @NonNull AppCompatTextView mTvDateCardPercentage,
      @NonNull AppCompatTextView mTvDateCardSales, @NonNull AppCompatTextView mTvDyWriteOffAmount,
      @NonNull AppCompatTextView mTvNumberCardAmount,
      @NonNull AppCompatTextView mTvNumberCardPercentage,
      @NonNull AppCompatTextView mTvNumberCardSales,
      @NonNull AppCompatTextView mTvOnlineCardAmount,
      @NonNull AppCompatTextView mTvSellCardLineCard,
      @NonNull AppCompatTextView mTvSellCardNewMember,
      @NonNull AppCompatTextView mTvSellCardShopCard, @NonNull AppCompatTextView mTvShopCardAmount,
      @NonNull AppCompatTextView mTvStatisticsTime,
      @NonNull AppCompatTextView mTvStoredValueCardAmount,
      @NonNull AppCompatTextView mTvStoredValueCardPercentage,
      @NonNull AppCompatTextView mTvStoredValueCardSales,
      @NonNull AppCompatTextView mTvTotalAmount, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mPieChart = mPieChart;
    this.mProgressComboCardPercentage = mProgressComboCardPercentage;
    this.mProgressDateCardPercentage = mProgressDateCardPercentage;
    this.mProgressNumberCardPercentage = mProgressNumberCardPercentage;
    this.mProgressStoredValueCardPercentage = mProgressStoredValueCardPercentage;
    this.mRvComboCard = mRvComboCard;
    this.mRvDateCard = mRvDateCard;
    this.mRvNumberCard = mRvNumberCard;
    this.mRvStoredValueCard = mRvStoredValueCard;
    this.mSellCardDouYinWriteOff = mSellCardDouYinWriteOff;
    this.mTvComboCardAmount = mTvComboCardAmount;
    this.mTvComboCardPercentage = mTvComboCardPercentage;
    this.mTvComboCardSales = mTvComboCardSales;
    this.mTvDateCardAmount = mTvDateCardAmount;
    this.mTvDateCardPercentage = mTvDateCardPercentage;
    this.mTvDateCardSales = mTvDateCardSales;
    this.mTvDyWriteOffAmount = mTvDyWriteOffAmount;
    this.mTvNumberCardAmount = mTvNumberCardAmount;
    this.mTvNumberCardPercentage = mTvNumberCardPercentage;
    this.mTvNumberCardSales = mTvNumberCardSales;
    this.mTvOnlineCardAmount = mTvOnlineCardAmount;
    this.mTvSellCardLineCard = mTvSellCardLineCard;
    this.mTvSellCardNewMember = mTvSellCardNewMember;
    this.mTvSellCardShopCard = mTvSellCardShopCard;
    this.mTvShopCardAmount = mTvShopCardAmount;
    this.mTvStatisticsTime = mTvStatisticsTime;
    this.mTvStoredValueCardAmount = mTvStoredValueCardAmount;
    this.mTvStoredValueCardPercentage = mTvStoredValueCardPercentage;
    this.mTvStoredValueCardSales = mTvStoredValueCardSales;
    this.mTvTotalAmount = mTvTotalAmount;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root held since construction: the view created by inflate or the one passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivityCardSalesStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardSalesStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root, which bind
    // needs; a non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_card_sales_statistics, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // A missing child makes bind throw even though the root may already have been added to parent
    // just above.
    return bind(root);
  }

  @NonNull
  public static ActivityCardSalesStatisticsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message below.
    int id;
    // Every lookup below writes its id before searching, so at any break the variable id names
    // exactly the child that was not found. The lookups follow alphabetical id order, the same
    // order as the fields.
    missingId: {
      id = R.id.mPieChart;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // declared type. A view with this id but another class throws ClassCastException instead of
      // breaking out.
      PieChart mPieChart = ViewBindings.findChildViewById(rootView, id);
      if (mPieChart == null) {
        break missingId;
      }

      id = R.id.mProgressComboCardPercentage;
      // Example of the stop rule: if this indicator were absent, the block exits here with id
      // equal to R.id.mProgressComboCardPercentage, and none of the later twenty-eight ids are
      // searched.
      CircularProgressIndicator mProgressComboCardPercentage = ViewBindings.findChildViewById(rootView, id);
      if (mProgressComboCardPercentage == null) {
        break missingId;
      }

      id = R.id.mProgressDateCardPercentage;
      CircularProgressIndicator mProgressDateCardPercentage = ViewBindings.findChildViewById(rootView, id);
      if (mProgressDateCardPercentage == null) {
        break missingId;
      }

      id = R.id.mProgressNumberCardPercentage;
      CircularProgressIndicator mProgressNumberCardPercentage = ViewBindings.findChildViewById(rootView, id);
      if (mProgressNumberCardPercentage == null) {
        break missingId;
      }

      id = R.id.mProgressStoredValueCardPercentage;
      CircularProgressIndicator mProgressStoredValueCardPercentage = ViewBindings.findChildViewById(rootView, id);
      if (mProgressStoredValueCardPercentage == null) {
        break missingId;
      }

      id = R.id.mRvComboCard;
      // Lookup order decides which id is reported when more than one is absent: a layout missing
      // both mRvComboCard and mTvTotalAmount reports mRvComboCard.
      RecyclerView mRvComboCard = ViewBindings.findChildViewById(rootView, id);
      if (mRvComboCard == null) {
        break missingId;
      }

      id = R.id.mRvDateCard;
      RecyclerView mRvDateCard = ViewBindings.findChildViewById(rootView, id);
      if (mRvDateCard == null) {
        break missingId;
      }

      id = R.id.mRvNumberCard;
      RecyclerView mRvNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (mRvNumberCard == null) {
        break missingId;
      }

      id = R.id.mRvStoredValueCard;
      RecyclerView mRvStoredValueCard = ViewBindings.findChildViewById(rootView, id);
      if (mRvStoredValueCard == null) {
        break missingId;
      }

      id = R.id.mSellCardDouYinWriteOff;
      AppCompatTextView mSellCardDouYinWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (mSellCardDouYinWriteOff == null) {
        break missingId;
      }

      id = R.id.mTvComboCardAmount;
      AppCompatTextView mTvComboCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTvComboCardAmount == null) {
        break missingId;
      }

      id = R.id.mTvComboCardPercentage;
      AppCompatTextView mTvComboCardPercentage = ViewBindings.findChildViewById(rootView, id);
      if (mTvComboCardPercentage == null) {
        break missingId;
      }

      id = R.id.mTvComboCardSales;
      AppCompatTextView mTvComboCardSales = ViewBindings.findChildViewById(rootView, id);
      if (mTvComboCardSales == null) {
        break missingId;
      }

      id = R.id.mTvDateCardAmount;
      AppCompatTextView mTvDateCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTvDateCardAmount == null) {
        break missingId;
      }

      id = R.id.mTvDateCardPercentage;
      AppCompatTextView mTvDateCardPercentage = ViewBindings.findChildViewById(rootView, id);
      if (mTvDateCardPercentage == null) {
        break missingId;
      }

      id = R.id.mTvDateCardSales;
      AppCompatTextView mTvDateCardSales = ViewBindings.findChildViewById(rootView, id);
      if (mTvDateCardSales == null) {
        break missingId;
      }

      id = R.id.mTvDyWriteOffAmount;
      AppCompatTextView mTvDyWriteOffAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTvDyWriteOffAmount == null) {
        break missingId;
      }

      id = R.id.mTvNumberCardAmount;
      AppCompatTextView mTvNumberCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumberCardAmount == null) {
        break missingId;
      }

      id = R.id.mTvNumberCardPercentage;
      AppCompatTextView mTvNumberCardPercentage = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumberCardPercentage == null) {
        break missingId;
      }

      id = R.id.mTvNumberCardSales;
      AppCompatTextView mTvNumberCardSales = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumberCardSales == null) {
        break missingId;
      }

      id = R.id.mTvOnlineCardAmount;
      // From here on each check runs only if all earlier ones passed, so a missing view late in
      // the list is found only after every earlier lookup has succeeded.
      AppCompatTextView mTvOnlineCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTvOnlineCardAmount == null) {
        break missingId;
      }

      id = R.id.mTvSellCardLineCard;
      AppCompatTextView mTvSellCardLineCard = ViewBindings.findChildViewById(rootView, id);
      if (mTvSellCardLineCard == null) {
        break missingId;
      }

      id = R.id.mTvSellCardNewMember;
      AppCompatTextView mTvSellCardNewMember = ViewBindings.findChildViewById(rootView, id);
      if (mTvSellCardNewMember == null) {
        break missingId;
      }

      id = R.id.mTvSellCardShopCard;
      AppCompatTextView mTvSellCardShopCard = ViewBindings.findChildViewById(rootView, id);
      if (mTvSellCardShopCard == null) {
        break missingId;
      }

      id = R.id.mTvShopCardAmount;
      AppCompatTextView mTvShopCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTvShopCardAmount == null) {
        break missingId;
      }

      id = R.id.mTvStatisticsTime;
      AppCompatTextView mTvStatisticsTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatisticsTime == null) {
        break missingId;
      }

      id = R.id.mTvStoredValueCardAmount;
      AppCompatTextView mTvStoredValueCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTvStoredValueCardAmount == null) {
        break missingId;
      }

      id = R.id.mTvStoredValueCardPercentage;
      AppCompatTextView mTvStoredValueCardPercentage = ViewBindings.findChildViewById(rootView, id);
      if (mTvStoredValueCardPercentage == null) {
        break missingId;
      }

      id = R.id.mTvStoredValueCardSales;
      AppCompatTextView mTvStoredValueCardSales = ViewBindings.findChildViewById(rootView, id);
      if (mTvStoredValueCardSales == null) {
        break missingId;
      }

      id = R.id.mTvTotalAmount;
      // Last required lookup; getting past this check means all thirty children were found.
      AppCompatTextView mTvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalAmount == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another class throws ClassCastException
      // here, after all lookups succeeded, not the NullPointerException below.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      // Passes the cast root twice, as rootView and as main, followed by the thirty children in
      // constructor order.
      return new ActivityCardSalesStatisticsBinding((LinearLayoutCompat) rootView, mPieChart,
          mProgressComboCardPercentage, mProgressDateCardPercentage,
          mProgressNumberCardPercentage, mProgressStoredValueCardPercentage, mRvComboCard,
          mRvDateCard, mRvNumberCard, mRvStoredValueCard, mSellCardDouYinWriteOff,
          mTvComboCardAmount, mTvComboCardPercentage, mTvComboCardSales, mTvDateCardAmount,
          mTvDateCardPercentage, mTvDateCardSales, mTvDyWriteOffAmount, mTvNumberCardAmount,
          mTvNumberCardPercentage, mTvNumberCardSales, mTvOnlineCardAmount, mTvSellCardLineCard,
          mTvSellCardNewMember, mTvSellCardShopCard, mTvShopCardAmount, mTvStatisticsTime,
          mTvStoredValueCardAmount, mTvStoredValueCardPercentage, mTvStoredValueCardSales,
          mTvTotalAmount, main);
    }
    // getResourceName turns the kept int id into a readable name; for an absent mTvTotalAmount the
    // message ends with a name of the form package:id/mTvTotalAmount.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
