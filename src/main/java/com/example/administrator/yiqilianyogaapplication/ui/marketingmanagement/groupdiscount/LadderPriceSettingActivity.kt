/*
 * Lets the user edit up to three group-discount price tiers, each made of a minimum group size and
 * a price, and hands the edited list back to the caller as an activity result. The list arrives in
 * the "ladderPriceList" intent extra, and the result goes back under the same key. `initData`
 * loads that list into `mLadderPriceList`, and `initLadderPriceList` maps its entries onto three
 * fixed input slots for indexes 0 to 2. Add, delete and save first call `getLadderPriceList` to
 * copy the typed text back into the beans. Only after that do they change the list, redraw it, or
 * validate and return it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.InputFilter
import android.view.View
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityLadderPriceSettingBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountTieredPricingBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.KeepTwoDecimalsInputFilter
import com.example.administrator.yiqilianyogaapplication.other.MaxMinInputFilter

class LadderPriceSettingActivity : AppActivity() {
    /**
     * Single source of truth for the tiers shown on screen, with at most three entries. Slot i of
     * the layout mirrors index i of this list.
     */
    private var mLadderPriceList: MutableList<GroupDiscountTieredPricingBean> = mutableListOf()
    private lateinit var binding: ActivityLadderPriceSettingBinding

    override fun getLayoutView(): View {
        binding = ActivityLadderPriceSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        val priceFilters = arrayOf<InputFilter>(
            KeepTwoDecimalsInputFilter().setDecimalLength(2).setMaxValue(1E8)
        )
        // One filter array is shared by all three price fields.
        binding.mEtOneLadderPrice.filters = priceFilters
        binding.mEtTwoLadderPrice.filters = priceFilters
        binding.mEtThreeLadderPrice.filters = priceFilters

        // This input filter is separate from the 2–10000 group-size check that
        // `saveLadderPriceData` applies on save.
        val peopleCountFilters = arrayOf<InputFilter>(MaxMinInputFilter(1, 10000))
        binding.mEtOneLadderPricePeopleCount.filters = peopleCountFilters
        binding.mEtTwoLadderPricePeopleCount.filters = peopleCountFilters
        binding.mEtThreeLadderPricePeopleCount.filters = peopleCountFilters
        setOnClickListener(
            binding.mFlOneDelete,
            binding.mFlTwoDelete,
            binding.mFlThreeDelete,
            binding.mLlAddLadderPrice,
            binding.mBtnSave
        )
    }

    override fun initData() {
        intent.let { intent ->
            var ladderPriceList: ArrayList<GroupDiscountTieredPricingBean>? = null
            // From API 33 onward, the class-typed overload is used. Older versions fall back to
            // the deprecated untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ladderPriceList = intent.getParcelableArrayListExtra(
                    "ladderPriceList",
                    GroupDiscountTieredPricingBean::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                ladderPriceList = intent.getParcelableArrayListExtra("ladderPriceList")
            }

            // If the extra is absent, the list stays empty and every slot is hidden. If an empty
            // list is received, one blank tier is added so that at least the first slot appears.
            ladderPriceList?.let { list ->
                mLadderPriceList = list

                if (mLadderPriceList.isEmpty()) {
                    val ladderPriceData = GroupDiscountTieredPricingBean()
                    mLadderPriceList.add(ladderPriceData)
                }

            }
        }
        initLadderPriceList()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mFlOneDelete -> {
                // A slot's index matches its position in the list, so each delete button removes
                // the entry at the same index.
                removeLadderPriceData(0)
            }

            binding.mFlTwoDelete -> {
                removeLadderPriceData(1)
            }

            binding.mFlThreeDelete -> {
                removeLadderPriceData(2)
            }

            binding.mLlAddLadderPrice -> {
                // The layout has only three slots, so a fourth tier is refused.
                if (mLadderPriceList.size >= 3) {
                    toast("最多可设置三级阶梯价")
                    return
                }
                // Typed text is saved into the beans before the redraw. Without this,
                // `initLadderPriceList` would refill the fields from stale bean values and lose
                // the user's edits.
                mLadderPriceList = getLadderPriceList()
                val ladderPriceData = GroupDiscountTieredPricingBean()
                mLadderPriceList.add(ladderPriceData)
                initLadderPriceList()
            }

            binding.mBtnSave -> {
                if (this.saveLadderPriceData()) {
                    val intent = Intent()
                    // `ArrayList(...)` is used because this extra method requires an `ArrayList`,
                    // while the field is only typed as `MutableList`.
                    intent.putParcelableArrayListExtra(
                        "ladderPriceList",
                        ArrayList(mLadderPriceList)
                    )
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Returns true only when every tier has a non-empty size and price, the price is above zero,
     * and the size is between 2 and 10000. Sizes must also strictly increase down the list. For
     * example, sizes 2, 5, 5 fail on the third tier, because 5 is not greater than 5. Each failure
     * shows a toast and stops at the first bad tier.
     */
    private fun saveLadderPriceData(): Boolean {
        mLadderPriceList = getLadderPriceList()
        val numbers = mLadderPriceList
        // -1 marks that no earlier tier has been seen, so the first tier's size is only stored,
        // not compared.
        var pre = -1
        numbers.forEachIndexed { _, number ->
            if (number.minnum.isStrEmpty()) {
                toast("请输入成团人数")
                return false
            }
            if (number.mprice.isStrEmpty()) {
                toast("请输入成团价格")
                return false
            }
            if (number.mprice!!.toDouble() <= 0.0) {
                toast("成团价格不能为零")
                return false
            }
            val grup = number.minnum!!.toInt()
            if (grup < 2 || grup > 10000) {
                toast("成团人数应在2~10000之间")
                return false
            }
            if (pre == -1) {
                pre = grup
            } else {
                if (pre >= grup) {
                    toast("成团人数需依次递增")
                    return false
                } else {
                    pre = grup
                }

            }
        }
        return true
    }


    private fun removeLadderPriceData(dataNum: Int) {
        // An index past the end of the list is ignored, such as a delete tap on a slot that has no
        // entry.
        if (mLadderPriceList.size > dataNum) {
            mLadderPriceList = getLadderPriceList()
            // Removing an entry shifts the later tiers up one index. The redraw then refills the
            // lower slots and hides the last one. For example, deleting index 0 of three moves
            // tiers 1 and 2 into slots 0 and 1.
            mLadderPriceList.removeAt(dataNum)
            this.initLadderPriceList()
        }
    }

    /**
     * Builds a new list holding the same bean objects, so their fields are overwritten in place
     * with the current text of each visible slot. Only indexes below the list size are read, so
     * hidden slots never add entries.
     */
    private fun getLadderPriceList(): MutableList<GroupDiscountTieredPricingBean> {
        val list = ArrayList(mLadderPriceList)
        if (list.size > 0) {
            list[0].let { data ->
                data.minnum = binding.mEtOneLadderPricePeopleCount.text.toString()
                data.mprice = binding.mEtOneLadderPrice.text.toString()
            }
        }
        if (list.size > 1) {
            list[1].let { data ->
                data.minnum = binding.mEtTwoLadderPricePeopleCount.text.toString()
                data.mprice = binding.mEtTwoLadderPrice.text.toString()
            }
        }
        if (list.size > 2) {
            list[2].let { data ->
                data.minnum = binding.mEtThreeLadderPricePeopleCount.text.toString()
                data.mprice = binding.mEtThreeLadderPrice.text.toString()
            }
        }
        return list
    }

    /**
     * 按列表条数显示或隐藏三级阶梯价输入区，并回填数据
     */
    private fun initLadderPriceList() {
        // Each slot i is shown and filled from the bean when size > i. Otherwise it is hidden and
        // its fields are cleared, so a slot that reappears later starts empty.
        mLadderPriceList.let { dataList ->
            dataList.size.let { size ->
                when {
                    size > 0 -> {
                        // With a single tier, the first slot's delete control is hidden. The size
                        // > 1 and size > 2 branches below turn it back on.
                        binding.mFlOneDelete.visibility = View.GONE
                        if (binding.mLlOneLadderPriceBody.visibility == View.GONE) {
                            binding.mLlOneLadderPriceBody.visibility = View.VISIBLE
                        }
                        binding.mEtOneLadderPrice.setText(mLadderPriceList[0].mprice)
                        binding.mEtOneLadderPricePeopleCount.setText(mLadderPriceList[0].minnum)
                    }

                    else -> {
                        if (binding.mLlOneLadderPriceBody.visibility == View.VISIBLE) {
                            binding.mLlOneLadderPriceBody.visibility = View.GONE
                        }
                        binding.mEtOneLadderPrice.setText("")
                        binding.mEtOneLadderPricePeopleCount.setText("")
                    }

                }

                when {
                    size > 1 -> {
                        binding.mFlOneDelete.visibility = View.VISIBLE
                        if (binding.mLlTwoLadderPriceBody.visibility == View.GONE) {
                            binding.mLlTwoLadderPriceBody.visibility = View.VISIBLE
                        }
                        binding.mEtTwoLadderPrice.setText(mLadderPriceList[1].mprice)
                        binding.mEtTwoLadderPricePeopleCount.setText(mLadderPriceList[1].minnum)
                    }

                    else -> {
                        if (binding.mLlTwoLadderPriceBody.visibility == View.VISIBLE) {
                            binding.mLlTwoLadderPriceBody.visibility = View.GONE
                        }
                        binding.mEtTwoLadderPrice.setText("")
                        binding.mEtTwoLadderPricePeopleCount.setText("")
                    }

                }

                when {
                    size > 2 -> {
                        binding.mFlOneDelete.visibility = View.VISIBLE
                        if (binding.mLlThreeLadderPriceBody.visibility == View.GONE) {
                            binding.mLlThreeLadderPriceBody.visibility = View.VISIBLE
                        }
                        binding.mEtThreeLadderPrice.setText(mLadderPriceList[2].mprice)
                        binding.mEtThreeLadderPricePeopleCount.setText(mLadderPriceList[2].minnum)

                    }

                    else -> {
                        if (binding.mLlThreeLadderPriceBody.visibility == View.VISIBLE) {
                            binding.mLlThreeLadderPriceBody.visibility = View.GONE
                        }
                        binding.mEtThreeLadderPrice.setText("")
                        binding.mEtThreeLadderPricePeopleCount.setText("")
                    }

                }
            }
        }

    }
}
