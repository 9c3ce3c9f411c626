/*
 * Shows the summary screen after a marketing activity is saved. start packs the merchandise
 * details into Intent extras, and initData reads them back. initData then fills the title, the
 * success text and up to three label/value rows, chosen by marketingType. The preview button opens
 * MarketingPreviewActivity with the same type and id, and the back button finishes the screen.
 * Types 1 to 4 each have their own labels and row layout; any other type leaves the title and rows
 * as the layout defines them.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement

import android.content.Context
import android.content.Intent
import android.view.View
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMarketingResultBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

class MarketingResultActivity : AppActivity() {

    private lateinit var binding: ActivityMarketingResultBinding

    /**
     * Stays empty if the merchandiseId extra is missing, and is then passed as-is to the preview
     * screen.
     */
    private var mMerchandiseId = ""

    /**
     * Replaced in initData from the marketingType extra. Since no branch matches -1, this default
     * would fill no row text.
     */
    private var mMarketingType = -1

    override fun getLayoutView(): View {
        binding = ActivityMarketingResultBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Both buttons are registered here so that their taps arrive in onClick below.
     */
    override fun initView() {
        setOnDebouncedClickListener(binding.mBtnPreview, binding.mBtnBack)
    }

    override fun initData() {
        mMarketingType = getInt("marketingType")
        getString("merchandiseId")?.let {
            mMerchandiseId = it
        }
        getString("date")?.let {
            binding.mStbTime.setRightText(it)
        }
        getString("merchandiseName")?.let {
            binding.mStbMerchandise.setRightText(it)
        }

        // Each branch sets the title and success text, then decides what the three rows show and
        // which of them stay visible.
        when (mMarketingType) {
            1 -> {
                setTitle("发布裂变买赠活动")
                binding.mTvSuccessTitle.text = "裂变买赠活动信息保存成功"

                getString("inventory")?.let {
                    binding.mStbMerchandiseOne.setRightText(it)
                    binding.mStbMerchandiseOne.setLeftText("库存（个）")
                }

                getString("price")?.let {
                    binding.mStbMerchandiseTwo.setRightText(it)
                    binding.mStbMerchandiseTwo.setLeftText("抢购价（元）")
                }

                // Runs after the price block and fills the third row with the gift text and label
                // when "other" is present.
                getString("other")?.let {
                    // For example, other = "2" makes the row read 买1赠2.
                    binding.mStbMerchandiseThree.setRightText("买1赠$it")
                    binding.mStbMerchandiseThree.setLeftText("赠送方案")
                }
            }
            2 -> {
                setTitle("发布秒杀活动")
                binding.mTvSuccessTitle.text = "秒杀活动信息保存成功"

                getString("inventory")?.let {
                    binding.mStbMerchandiseOne.setRightText(it)
                    binding.mStbMerchandiseOne.setLeftText("库存（个）")
                }

                getString("price")?.let {
                    binding.mStbMerchandiseTwo.setRightText(it)
                    binding.mStbMerchandiseTwo.setLeftText("秒杀价（元）")
                }

                // Type 2 has no third value, so the row is hidden instead of keeping its layout
                // defaults.
                binding.mStbMerchandiseThree.visibility = View.GONE
            }
            3 -> {
                setTitle("发布拼团活动")
                binding.mTvSuccessTitle.text = "拼团活动信息保存成功"

                getString("inventory")?.let {
                    binding.mStbMerchandiseOne.setRightText(it)
                    // For this type the inventory extra fills the first row, under the tiered
                    // group price label.
                    binding.mStbMerchandiseOne.setLeftText("阶梯拼团价")
                }

                getString("price")?.let {
                    // If isStrEmpty reports the value empty, the row is hidden. Otherwise it is
                    // shown again with a blank left label, so only the value is visible.
                    if (it.isStrEmpty()) {
                        binding.mStbMerchandiseTwo.visibility = View.GONE
                    } else {
                        binding.mStbMerchandiseTwo.visibility = View.VISIBLE
                        binding.mStbMerchandiseTwo.setRightText(it)
                        binding.mStbMerchandiseTwo.setLeftText("")
                    }
                }

                getString("other")?.let {
                    // Same show-or-hide rule as the price row, applied to the third row.
                    if (it.isStrEmpty()) {
                        binding.mStbMerchandiseThree.visibility = View.GONE
                    } else {
                        binding.mStbMerchandiseThree.visibility = View.VISIBLE
                        binding.mStbMerchandiseThree.setRightText(it)
                        binding.mStbMerchandiseThree.setLeftText("")
                    }
                }
            }
            4 -> {
                setTitle("发布砍价活动")
                binding.mTvSuccessTitle.text = "砍价活动信息保存成功"

                // The order is swapped compared with types 1 and 2: price fills the first row and
                // inventory fills the second.
                getString("price")?.let {
                    binding.mStbMerchandiseOne.setRightText(it)
                    binding.mStbMerchandiseOne.setLeftText("砍价区间（元）")
                }

                getString("inventory")?.let {
                    binding.mStbMerchandiseTwo.setRightText(it)
                    binding.mStbMerchandiseTwo.setLeftText("库存（个）")
                }

                // Targets the third row, so when "other" is present the minimum price is shown
                // below the inventory set above.
                getString("other")?.let {
                    binding.mStbMerchandiseThree.setRightText(it)
                    binding.mStbMerchandiseThree.setLeftText("最低售价（元）")
                }
            }
        }

    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mBtnPreview) {
            // Uses the type and id stored by initData, so a tap shows the preview for the activity
            // summarized on this screen.
            MarketingPreviewActivity.start(this, mMarketingType, mMerchandiseId)
        } else if (view == binding.mBtnBack) {
            finish()
        }
    }

    companion object {
        /**
         * Every extra is always put, so other arrives as an empty string rather than being absent
         * when callers omit it, for example for type 2.
         */
        fun start(
            context: Context,
            merchandiseId: String,
            marketingType: Int,
            date: String,
            merchandiseName: String,
            inventory: String,
            price: String,
            other: String = ""
        ) {
            val intent = Intent(context, MarketingResultActivity::class.java).apply {
                putExtra("merchandiseId", merchandiseId)
                putExtra("marketingType", marketingType)
                putExtra("date", date)
                putExtra("merchandiseName", merchandiseName)
                putExtra("inventory", inventory)
                putExtra("price", price)
                putExtra("other", other)
            }
            context.startActivity(intent)
        }
    }

}
