/*
 * Lets the user pick how a video may be paid for: a WeChat checkbox plus three groups of cards
 * (number, date and stored value), each group shown in its own list with a per-item choose flag
 * and a group checkbox. initData reads the earlier payType and card list from the intent and
 * passes the list to viewModel.getCardList. setCardListData then collects viewModel.cardListData
 * to fill the three adapters. Clicks and text edits change the choose and fee fields of the
 * adapters' items directly. Save reads those fields back, builds a payType code string and a
 * reduced card list, and returns both as the activity result.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement

import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityVideoChoosePayTypeBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyVideoBean
import com.example.administrator.yiqilianyogaapplication.other.KeepTwoDecimalsInputFilter
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.adapter.VideoChooseCardAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_VideoChoosePayTypeActivity as a subclass of AppActivity, so this class
 * inherits AppActivity's hooks such as getLayoutView, initView, initData and the click routing.
 */
@AndroidEntryPoint(AppActivity::class)
class VideoChoosePayTypeActivity : Hilt_VideoChoosePayTypeActivity() {

    val viewModel: VideoChoosePayTypeViewModel by viewModels()

    lateinit var binding: ActivityVideoChoosePayTypeBinding
    lateinit var mNumberCardAdapter: VideoChooseCardAdapter
    lateinit var mDateCardAdapter: VideoChooseCardAdapter
    lateinit var mStoredValueCardAdapter: VideoChooseCardAdapter
    /**
     * Cards passed in through the intent; it stays empty when the "applyCardList" extra is absent,
     * and in either case it is handed to getCardList.
     */
    private var mApplyCardList: List<CardApplyVideoBean> = emptyList()

    /**
     * Sets the lateinit binding; initView and initData read it, so this must have run before they
     * are called.
     */
    override fun getLayoutView(): View {
        binding = ActivityVideoChoosePayTypeBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun initView() {
        mNumberCardAdapter = VideoChooseCardAdapter()
        mDateCardAdapter = VideoChooseCardAdapter()
        mStoredValueCardAdapter = VideoChooseCardAdapter()

        binding.mRvNumberCard.apply {
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = mNumberCardAdapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        binding.mRvDateCard.apply {
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = mDateCardAdapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        binding.mRvStoredValueCard.apply {
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = mStoredValueCardAdapter
            addItemDecoration(LineBetweenDecoration(context))
        }

        // Toggles one card and rebinds it with the "choose" payload. The group checkbox is then
        // checked only if every item is chosen: with 3 cards and 2 chosen, 2 != 3 leaves it
        // unchecked.
        mNumberCardAdapter.setOnItemClickListener { _, _, position ->
            mNumberCardAdapter.getItem(position)?.let { info ->
                info.choose = !info.choose
                mNumberCardAdapter.notifyItemChanged(position, "choose")
                val chooseCount = mNumberCardAdapter.items.count {
                    it.choose
                }
                binding.mCbNumberCard.isChecked = chooseCount == mNumberCardAdapter.items.size
            }
        }
        mDateCardAdapter.setOnItemClickListener { _, _, position ->
            mDateCardAdapter.getItem(position)?.let { info ->
                info.choose = !info.choose
                mDateCardAdapter.notifyItemChanged(position, "choose")
                val chooseCount = mDateCardAdapter.items.count {
                    it.choose
                }
                binding.mCbDateCard.isChecked = chooseCount == mDateCardAdapter.items.size
            }
        }
        mStoredValueCardAdapter.setOnItemClickListener { _, _, position ->
            mStoredValueCardAdapter.getItem(position)?.let { info ->
                info.choose = !info.choose
                mStoredValueCardAdapter.notifyItemChanged(position, "choose")
                val chooseCount = mStoredValueCardAdapter.items.count {
                    it.choose
                }
                binding.mCbStoredValueCard.isChecked = chooseCount == mStoredValueCardAdapter.items.size
            }
        }

        // A single filter array is shared by both amount fields, limiting input to two decimals
        // and a maximum of 10,000,000.00.
        val stepMoneyFilter =
            KeepTwoDecimalsInputFilter().setMaxValue(10_000_000.00).setDecimalLength(2)
        val inputFilters = arrayOf<InputFilter>(stepMoneyFilter)
        binding.mEtNumberCardExpend.filters = inputFilters
        binding.mEtStoredValueCardExpend.filters = inputFilters
        binding.mEtNumberCardExpend.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Copies the whole field text into the fee of every card in the number group, so one
            // typed value applies to all of them. Clearing the field leaves every fee empty, which
            // makes save reject any chosen number card.
            override fun afterTextChanged(s: Editable?) {
                mNumberCardAdapter.items.forEach {
                    it.fee = s.toString()
                }
                mNumberCardAdapter.notifyItemRangeChanged(0, mNumberCardAdapter.items.size, "fee")
            }
        })
        binding.mEtStoredValueCardExpend.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Same group-wide fee copy for the stored-value cards; the date group has no amount
            // field and its fees are never set here.
            override fun afterTextChanged(s: Editable?) {
                mStoredValueCardAdapter.items.forEach {
                    it.fee = s.toString()
                }
                mStoredValueCardAdapter.notifyItemRangeChanged(0, mStoredValueCardAdapter.items.size, "fee")
            }
        })

        // Routes taps on the three group checkboxes, the WeChat row and the save button to
        // onClick.
        setOnClickListener(binding.mCbNumberCard, binding.mCbDateCard, binding.mCbStoredValueCard, binding.mLlWeChatBody, binding.mBtnSave)
    }

    override fun initData() {
        // Pre-checks WeChat when the previous payType contains "0", its code in the string save
        // builds. The check is a plain substring match.
        getString("payType")?.let {
            if (it.contains("0")) {
                binding.mCbWeChat.isChecked = true
            }
        }
        // API 33 added the typed overload; older versions need the deprecated untyped call.
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("applyCardList", CardApplyVideoBean::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableArrayListExtra<CardApplyVideoBean>("applyCardList")
        }?.let {
            mApplyCardList = it
        }

        viewModel.getCardList(mApplyCardList)

        //设置卡信息
        setCardListData()
    }

    /**
     * When a group checkbox is clicked, it has already toggled itself before this runs. Its new
     * state is therefore pushed to every item in that group.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mCbNumberCard -> {
                mNumberCardAdapter.items.forEach {
                    it.choose = binding.mCbNumberCard.isChecked
                }
                mNumberCardAdapter.notifyItemRangeChanged(0, mNumberCardAdapter.items.size, "choose")
            }

            binding.mCbDateCard -> {
                mDateCardAdapter.items.forEach {
                    it.choose = binding.mCbDateCard.isChecked
                }
                mDateCardAdapter.notifyItemRangeChanged(0, mDateCardAdapter.items.size, "choose")
            }

            binding.mCbStoredValueCard -> {
                mStoredValueCardAdapter.items.forEach {
                    it.choose = binding.mCbStoredValueCard.isChecked
                }
                mStoredValueCardAdapter.notifyItemRangeChanged(0, mStoredValueCardAdapter.items.size, "choose")
            }

            binding.mBtnSave -> {
                val numberCardChooseList = mNumberCardAdapter.items.filter {
                    it.choose
                }
                val dateCardChooseList = mDateCardAdapter.items.filter {
                    it.choose
                }
                val storedValueCardChooseList = mStoredValueCardAdapter.items.filter {
                    it.choose
                }
                // Codes: 0 WeChat, 1 number card, 2 date card, 3 stored-value card. A code is
                // appended only if that method is checked or its group has at least one chosen
                // card.
                var payType = StringBuilder()
                if (binding.mCbWeChat.isChecked) payType.append("0,")
                if (numberCardChooseList.isNotEmpty()) payType.append("1,")
                if (dateCardChooseList.isNotEmpty()) payType.append("2,")
                if (storedValueCardChooseList.isNotEmpty()) payType.append("3,")

                // With no method selected the screen stays open and sets no result.
                if (payType.toString().isStrEmpty()) {
                    toast("请选择支付方式")
                    return
                }

                // Drops the trailing comma: WeChat plus a date card gives "0,2," and then "0,2".
                payType = StringBuilder(payType.substring(0, payType.length - 1))

                //判断金额、次数
                numberCardChooseList.forEach {
                    // The return inside the inline forEach leaves onClick itself, so one empty fee
                    // aborts the whole save.
                    if (it.fee.isStrEmpty()) {
                        toast("请填写消耗次数")
                        return
                    }
                }
                storedValueCardChooseList.forEach {
                    if (it.fee.isStrEmpty()) {
                        toast("请填写消耗金额")
                        return
                    }
                }

                // Cards are kept in group order: number, then date, then stored value.
                val applyCardList = numberCardChooseList + dateCardChooseList + storedValueCardChooseList
                // Each returned card carries only id, cardType and fee; cards with cardType "2"
                // get a null fee.
                val bundleCardList = applyCardList.map {
                    //期限卡不带消耗值
                    CardApplyVideoBean(it.id, it.cardType, if (it.cardType == "2") null else it.fee)
                }

                val intent = Intent().apply {
                    putExtra("payType", payType.toString())
                    putParcelableArrayListExtra("applyCardList", ArrayList(bundleCardList))
                }
                // The caller receives payType and applyCardList under the same keys this screen
                // reads in initData, so reopening restores the choice.
                setResult(RESULT_OK, intent)
                finish()
            }

            // Tapping anywhere on the WeChat row flips its checkbox.
            binding.mLlWeChatBody -> binding.mCbWeChat.run { isChecked = !isChecked }
        }
    }

    private fun setCardListData() {
        // repeatOnLifecycle cancels collection when the lifecycle drops below CREATED and restarts
        // it when the lifecycle returns there. Each restart collects the flow again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.cardListData.collect {
                    when (it.pageState) {
                        PageState.HideLoading -> showComplete()
                        PageState.ShowLoading -> showLoading()
                        // Error and Empty states change nothing, so the adapters keep whatever
                        // lists they had.
                        PageState.Error, PageState.Empty -> {

                        }

                        PageState.Success -> {
                            // A Success state with null data is ignored.
                            it.data?.let { cardList ->
                                mNumberCardAdapter.submitList(cardList.numberCardList)
                                mDateCardAdapter.submitList(cardList.dateCardList)
                                mStoredValueCardAdapter.submitList(cardList.storedValueCardList)

                                // Syncs each group checkbox with the incoming choose flags. An
                                // empty group counts 0 == 0, so its checkbox ends up checked.
                                val numberCardChooseCount =  mNumberCardAdapter.items.count { it.choose }
                                binding.mCbNumberCard.isChecked = numberCardChooseCount == mNumberCardAdapter.items.size

                                val dateCardChooseCount =  mDateCardAdapter.items.count { it.choose }
                                binding.mCbDateCard.isChecked = dateCardChooseCount == mDateCardAdapter.items.size

                                val storedValueCardChooseCount =  mStoredValueCardAdapter.items.count { it.choose }
                                binding.mCbStoredValueCard.isChecked = storedValueCardChooseCount == mStoredValueCardAdapter.items.size
                            }
                        }
                    }
                }
            }
        }
    }

}
