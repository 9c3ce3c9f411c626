/*
 * Lets the user pick membership-card filters and returns them to the caller as an activity result.
 * start packs the current filters into extras and launches the screen. initView builds the two
 * grids loaded from assets. initData then reads the extras, restores each selection, builds the
 * three fixed radio grids and starts collecting card names. The chosen codes live in the
 * m-prefixed fields and the four dates live only in their TextViews; save copies both into a
 * result intent under the same keys, reset clears them, and the date dialog callbacks keep each
 * start/end pair in order.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.getBindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMembershipCardsFiltrationBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutGridRadioItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CardNameBean
import com.example.administrator.yiqilianyogaapplication.http.bean.FiltrateDataBean
import com.example.administrator.yiqilianyogaapplication.http.bean.FiltrationRadioBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.adapter.GridFiltrateRadioAdapter
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel.MembershipCardsFiltrationViewModel
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.hjq.shape.view.ShapeTextView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class MembershipCardsFiltrationActivity : Hilt_MembershipCardsFiltrationActivity() {
    /**
     * Assigned in getLayoutView, and every other method reads it, so the layout must be inflated
     * before initView or initData runs.
     */
    private lateinit var binding: ActivityMembershipCardsFiltrationBinding
    internal val viewModel: MembershipCardsFiltrationViewModel by viewModels()
    /**
     * Chosen filter codes, one per filter. Each changes only on a tap, on its extra in initData,
     * or on reset. In the three fixed lists the first entry carries an empty code, so an empty
     * field and a first-entry selection mean the same thing there.
     */
    private var mModeCardType = ""
    private var mCardType = ""
    private var mCardStatus = ""
    private var mGeneralCardType = ""
    private var mBalanceIsZero = ""
    /**
     * Holds the typeId of the tapped card name. initData also passes the value received in the
     * extras to viewModel.getCardName.
     */
    private var mCardId = ""
    /**
     * Created in initModeCardType and initCardType. initData and the reset branch both set
     * choosePosition through them, so initView has to have run before either one.
     */
    private lateinit var mModeCardTypeAdapter: GridFiltrateRadioAdapter
    private lateinit var mCardTypeAdapter: GridFiltrateRadioAdapter

    companion object {
        /**
         * The extra keys written here are the same keys that initData reads and that the save
         * branch of onClick writes back. Rename a key in all three places or the value is dropped
         * silently. The screen is started through the caller's launcher, so the saved filters come
         * back to it.
         */
        fun start(
            context: Context,
            launcher: ActivityResultLauncher<Intent>,
            modeCardType: String,
            cardType: String,
            cardStatus: String,
            generalCardType: String,
            balanceIsZero: String,
            cardId: String,
            issueCardStartTime: String,
            issueCardEndTime: String,
            cardValidityStartTime: String,
            cardValidityEndTime: String,
        ) {
            val intent = Intent(context, MembershipCardsFiltrationActivity::class.java)
            intent.putExtra("modeCardType", modeCardType)
            intent.putExtra("cardType", cardType)
            intent.putExtra("cardStatus", cardStatus)
            intent.putExtra("generalCardType", generalCardType)
            intent.putExtra("balanceIsZero", balanceIsZero)
            intent.putExtra("cardId", cardId)
            intent.putExtra("issueCardStartTime", issueCardStartTime)
            intent.putExtra("issueCardEndTime", issueCardEndTime)
            intent.putExtra("cardValidityStartTime", cardValidityStartTime)
            intent.putExtra("cardValidityEndTime", cardValidityEndTime)
            launcher.launch(intent)
        }
    }

    /**
     * Inflates the view binding once and keeps it in the binding field before the base class shows
     * the root view.
     */
    override fun getLayoutView(): View {
        binding = ActivityMembershipCardsFiltrationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initModeCardType()
        initCardType()
        // onClick tells these six views apart by identity, so any new clickable view has to be
        // added both here and there.
        setOnClickListener(
            binding.mTvIssueCardStartTime,
            binding.mTvIssueCardEndTime,
            binding.mTvCardValidityStartTime,
            binding.mTvCardValidityEndTime,
            binding.mBtnSave,
            binding.mBtnReset
        )
    }

    /**
     * Each extra is applied only when it is present. The three fixed radio grids are set up inside
     * their blocks, so a grid is built and preselected at the same moment its code is read.
     */
    override fun initData() {
        getString("modeCardType")?.let {
            mModeCardType = it
            // If the received code is not in the asset list, indexOfFirst returns -1 and that
            // value goes straight to choosePosition.
            val index = mModeCardTypeAdapter.items.indexOfFirst { it.data == mModeCardType }
            mModeCardTypeAdapter.choosePosition = index
        }

        getString("cardType")?.let {
            mCardType = it
            val index = mCardTypeAdapter.items.indexOfFirst { it.data == mCardType }
            mCardTypeAdapter.choosePosition = index
        }

        getString("cardStatus")?.let {
            mCardStatus = it
            initCardStatus(mCardStatus)
        }

        getString("generalCardType")?.let {
            mGeneralCardType = it
            initGeneralCardType(mGeneralCardType)
        }

        getString("balanceIsZero")?.let {
            mBalanceIsZero = it
            initBalanceIsZero(mBalanceIsZero)
        }

        // The received id is stored first so that save returns it unchanged unless the user taps a
        // different card name.
        getString("cardId")?.let {
            mCardId = it
            viewModel.getCardName(mCardId)
        }

        // Empty date strings are skipped, so the TextView keeps its layout text instead of being
        // set to "".
        getString("issueCardStartTime")?.let {
            if (!isStrEmpty(it)) {
                binding.mTvIssueCardStartTime.text = it
            }
        }
        getString("issueCardEndTime")?.let {
            if (!isStrEmpty(it)) {
                binding.mTvIssueCardEndTime.text = it
            }
        }
        getString("cardValidityStartTime")?.let {
            if (!isStrEmpty(it)) {
                binding.mTvCardValidityStartTime.text = it
            }
        }
        getString("cardValidityEndTime")?.let {
            if (!isStrEmpty(it)) {
                binding.mTvCardValidityEndTime.text = it
            }
        }
        // Starts collecting last, after every extra is applied, so each card-name emission
        // replaces the grid over settled field values.
        setCardNameData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mTvIssueCardStartTime) {
            showIssueCardTimeStartDialog()
        } else if (view == binding.mTvIssueCardEndTime) {
            // The end-date callback parses the start text with no emptiness check of its own. This
            // guard stops the end dialog from opening while the start is blank.
            if (isStrEmpty(binding.mTvIssueCardStartTime.text.toString())) {
                toast("请先选择开始时间")
                return
            }
            showIssueCardTimeEndDialog()
        } else if (view == binding.mTvCardValidityStartTime) {
            showCardValidityTimeStartDialog()
        } else if (view == binding.mTvCardValidityEndTime) {
            if (isStrEmpty(binding.mTvCardValidityStartTime.text.toString())) {
                toast("请先选择开始时间")
                return
            }
            showCardValidityTimeEndDialog()
        } else if (view == binding.mBtnSave) {
            // The keys match the ones start writes, so the caller reads the result the same way it
            // built the request. Dates are sent as the shown text, which is "" when unset or after
            // reset.
            val intent = Intent()
            intent.putExtra("modeCardType", mModeCardType)
            intent.putExtra("cardType", mCardType)
            intent.putExtra("cardStatus", mCardStatus)
            intent.putExtra("generalCardType", mGeneralCardType)
            intent.putExtra("balanceIsZero", mBalanceIsZero)
            intent.putExtra("cardId", mCardId)
            intent.putExtra("issueCardStartTime", binding.mTvIssueCardStartTime.text.toString())
            intent.putExtra("issueCardEndTime", binding.mTvIssueCardEndTime.text.toString())
            intent.putExtra(
                "cardValidityStartTime",
                binding.mTvCardValidityStartTime.text.toString()
            )
            intent.putExtra(
                "cardValidityEndTime",
                binding.mTvCardValidityEndTime.text.toString()
            )
            // RESULT_OK is set only here. Leaving the screen any other way sets no result, and the
            // caller then gets Activity.RESULT_CANCELED with no data.
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else if (view == binding.mBtnReset) {
            binding.mTvIssueCardStartTime.text = ""
            binding.mTvIssueCardEndTime.text = ""
            binding.mTvCardValidityStartTime.text = ""
            binding.mTvCardValidityEndTime.text = ""
            mModeCardType = ""
            mCardType = ""
            mCardStatus = ""
            mGeneralCardType = ""
            mBalanceIsZero = ""
            mCardId = ""

            // The visible selection moves to entry 0 of every grid while the fields above are
            // cleared to "".
            mModeCardTypeAdapter.choosePosition = 0
            mCardTypeAdapter.choosePosition = 0
            // This goes through setChecked rather than a tap, so onFastClick does not run and the
            // fields stay empty. Under singleMode the check moves to entry 0, and onChecked
            // rewrites the choose flags and repaints.
            binding.mRvCardStatus.getBindingAdapter().setChecked(0, true)
            binding.mRvGeneralCardType.getBindingAdapter().setChecked(0, true)
            binding.mRvBalanceIsZero.getBindingAdapter().setChecked(0, true)
            // The card-name grid gets an adapter only when initCardName runs for the first
            // emission. Before that there is nothing to reset.
            if (binding.mRvCardName.adapter != null) {
                binding.mRvCardName.getBindingAdapter().setChecked(0, true)
            }
        }
    }

    /**
     * Opens on the current start date, or on today when none is set. The text is split on '-' into
     * year, month and day, which is the same shape the callbacks below write.
     */
    private fun showCardValidityTimeStartDialog() {
        val date =
            if (!isStrEmpty(binding.mTvCardValidityStartTime.text.toString())) {
                val split = binding.mTvCardValidityStartTime.text.toString().split("-")
                DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
            } else {
                DateEntity.today()
            }
        DateDialog().show(this, date) { year, month, day ->
            if (!isStrEmpty(binding.mTvCardValidityEndTime.text.toString())) {
                val split = binding.mTvCardValidityEndTime.text.toString().split("-")
                val endMillions =
                    DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
                        .toTimeInMillis()
                val startMillions =
                    DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()
                if (startMillions > endMillions) {
                    toast("开始时间不能晚于结束时间")
                    return@show
                }
            }
            binding.mTvCardValidityStartTime.text = "${year}-${month}-${day}"
        }
    }

    /**
     * Opens on the current end date, or on today.
     */
    private fun showCardValidityTimeEndDialog() {
        val date =
            if (!isStrEmpty(binding.mTvCardValidityEndTime.text.toString())) {
                val split = binding.mTvCardValidityEndTime.text.toString().split("-")
                DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
            } else {
                DateEntity.today()
            }
        DateDialog().show(this, date) { year, month, day ->
            val split = binding.mTvCardValidityStartTime.text.toString().split("-")
            val startMillions = DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt()).toTimeInMillis()
            val endMillions = DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()
            // Only a strictly earlier end is refused, so equal millis (the same day) pass. This
            // matches the start dialog, which allows the same pair.
            if (endMillions < startMillions) {
                toast("结束时间需晚于开始时间")
                return@show
            }
            binding.mTvCardValidityEndTime.text = "${year}-${month}-${day}"
        }
    }

    /**
     * Mirrors showCardValidityTimeStartDialog for the issue-date pair, with the same parsing, the
     * same fallback to today and the same rule that start may not be after end.
     */
    private fun showIssueCardTimeStartDialog() {
        val date = if (!isStrEmpty(binding.mTvIssueCardStartTime.text.toString())) {
            val split = binding.mTvIssueCardStartTime.text.toString().split("-")
            DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
        } else {
            DateEntity.today()
        }
        DateDialog().show(this, date) { year, month, day ->
            if (!isStrEmpty(binding.mTvIssueCardEndTime.text.toString())) {
                val split = binding.mTvIssueCardEndTime.text.toString().split("-")
                val endMillions = DateEntity.target(
                    split[0].toInt(),
                    split[1].toInt(),
                    split[2].toInt()
                ).toTimeInMillis()
                val startMillions =
                    DateEntity.target(year.toInt(), month.toInt(), day.toInt())
                        .toTimeInMillis()
                if (startMillions > endMillions) {
                    toast("开始时间不能晚于结束时间")
                    return@show
                }
            }
            binding.mTvIssueCardStartTime.text = "${year}-${month}-${day}"
        }
    }

    /**
     * Mirrors showCardValidityTimeEndDialog for the issue-date pair. It depends on the onClick
     * guard that issue start is non-empty.
     */
    private fun showIssueCardTimeEndDialog() {
        val date = if (!isStrEmpty(binding.mTvIssueCardEndTime.text.toString())) {
            val split = binding.mTvIssueCardEndTime.text.toString().split("-")
            DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
        } else {
            DateEntity.today()
        }
        DateDialog().show(this, date) { year, month, day ->
            val split = binding.mTvIssueCardStartTime.text.toString().split("-")
            val startMillions =
                DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
                    .toTimeInMillis()
            val endMillions =
                DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()
            if (endMillions < startMillions) {
                toast("结束时间需晚于开始时间")
                return@show
            }
            binding.mTvIssueCardEndTime.text = "${year}-${month}-${day}"
        }
    }

    /**
     * Collection runs while the activity is at least CREATED and restarts if it drops below that.
     * Every non-null emission rebuilds the whole card-name list through initCardName.
     */
    private fun setCardNameData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectCardNames()
            }
        }
    }

    /**
     * Runs setup again on every call, so each emission replaces the adapter, its callbacks and its
     * models rather than updating the old ones.
     */
    internal fun initCardName(data: List<CardNameBean>) {
        var mCheckedPosition: Int
        binding.mRvCardName.grid(4).divider {
            orientation = DividerOrientation.GRID
            setDivider(15, true)
            includeVisible = true
        }.setup {
            addType<CardNameBean>(R.layout.layout_grid_radio_item)

            onBind {
                val binding = getBinding<LayoutGridRadioItemBinding>()
                binding.mTvContent.text = getModel<CardNameBean>().cardName
                transformUI(binding.mTvContent, getModel<CardNameBean>().choose)
            }

            // Tapping the entry that is already chosen returns early, so a tap can never clear the
            // only selection. mCardId is written before setChecked, so the field and the highlight
            // change together.
            onFastClick(R.id.mTvContent) {
                if (getModel<CardNameBean>().choose) return@onFastClick

                mCardId = getModel<CardNameBean>().typeId
                mCheckedPosition = layoutPosition
                setChecked(layoutPosition, true)
            }
            // Writes the checked state back into the model's choose flag. It then notifies with
            // the "choose" payload so that onPayload repaints only the colours and does not rebind
            // the text.
            onChecked { position, checked, allChecked ->
                getModel<CardNameBean>(position).choose = checked
                notifyItemChanged(position, "choose")
            }
            onPayload {
                val binding = getBinding<LayoutGridRadioItemBinding>()
                transformUI(binding.mTvContent, getModel<CardNameBean>().choose)
            }
            singleMode = true
        }.models = data
        // Replays each model's choose flag into the adapter's checked state so that it matches the
        // incoming data. It does not change mCardId, which still holds the value from the extras
        // or from the last tap.
        data.forEachIndexed { index: Int, cardNameBean: CardNameBean ->
            binding.mRvCardName.getBindingAdapter().setChecked(index, cardNameBean.choose)
        }
    }

    /**
     * Builds a fixed three-entry radio grid with the codes "", "1" and "2", then selects the entry
     * that matches the code received.
     */
    private fun initBalanceIsZero(data: String) {
        var mCheckedPosition: Int
        binding.mRvBalanceIsZero.grid(4).divider {
            orientation = DividerOrientation.GRID
            setDivider(15, true)
            includeVisible = true
        }.setup {
            addType<FiltrationRadioBean>(R.layout.layout_grid_radio_item)

            onBind {
                val binding = getBinding<LayoutGridRadioItemBinding>()
                binding.mTvContent.text = getModel<FiltrationRadioBean>().name
                transformUI(binding.mTvContent, getModel<FiltrationRadioBean>().choose)
            }

            onFastClick(R.id.mTvContent) {
                // Ignores taps on the chosen entry. Otherwise it stores that entry's type code and
                // moves the single check to it.
                if (getModel<FiltrationRadioBean>().choose) return@onFastClick

                mBalanceIsZero = getModel<FiltrationRadioBean>().type
                mCheckedPosition = layoutPosition
                setChecked(layoutPosition, true)
            }
            onChecked { position, checked, allChecked ->
                getModel<FiltrationRadioBean>(position).choose = checked
                notifyItemChanged(position, "choose")
            }
            onPayload {
                val binding = getBinding<LayoutGridRadioItemBinding>()
                transformUI(binding.mTvContent, getModel<FiltrationRadioBean>().choose)
            }
            singleMode = true
        }.models =
            listOf(
                FiltrationRadioBean("", "全部"),
                FiltrationRadioBean("1", "是"),
                FiltrationRadioBean("2", "否")
            )
        // Turns the code into a list position. For example, "2" gives 2, and an unknown code such
        // as "7" falls back to 0, the entry with the empty code. This table must follow the order
        // of the list above.
        mCheckedPosition = when(data) {
            "" -> 0
            "1" -> 1
            "2" -> 2
            else -> 0
        }
        // Runs the same onChecked path that a tap uses, so the preselected entry's choose flag is
        // set and it is painted as chosen.
        binding.mRvBalanceIsZero.getBindingAdapter().setChecked(mCheckedPosition, true)
    }

    /**
     * Same grid, codes and code-to-position table as initBalanceIsZero, but taps write
     * mGeneralCardType.
     */
    private fun initGeneralCardType(data: String) {
        var mCheckedPosition: Int
        binding.mRvGeneralCardType.grid(4).divider {
            orientation = DividerOrientation.GRID
            setDivider(15, true)
            includeVisible = true
        }.setup {
            addType<FiltrationRadioBean>(R.layout.layout_grid_radio_item)

            onBind {
                val binding = getBinding<LayoutGridRadioItemBinding>()
                binding.mTvContent.text = getModel<FiltrationRadioBean>().name
                transformUI(binding.mTvContent, getModel<FiltrationRadioBean>().choose)
            }

            onFastClick(R.id.mTvContent) {
                if (getModel<FiltrationRadioBean>().choose) return@onFastClick

                mGeneralCardType = getModel<FiltrationRadioBean>().type
                mCheckedPosition = layoutPosition
                setChecked(layoutPosition, true)
            }
            onChecked { position, checked, allChecked ->
                getModel<FiltrationRadioBean>(position).choose = checked
                notifyItemChanged(position, "choose")
            }
            onPayload {
                val binding = getBinding<LayoutGridRadioItemBinding>()
                transformUI(binding.mTvContent, getModel<FiltrationRadioBean>().choose)
            }
            singleMode = true
        }.models =
            listOf(
                FiltrationRadioBean("", "全部"),
                FiltrationRadioBean("1", "是"),
                FiltrationRadioBean("2", "否")
            )
        mCheckedPosition = when(data) {
            "" -> 0
            "1" -> 1
            "2" -> 2
            else -> 0
        }
        binding.mRvGeneralCardType.getBindingAdapter().setChecked(mCheckedPosition, true)
    }

    /**
     * Builds the eight-entry status grid and preselects the entry for the code received. Taps
     * write the entry's type code into mCardStatus.
     */
    private fun initCardStatus(data: String) {
        var mCheckedPosition: Int
        binding.mRvCardStatus.grid(4).divider {
            orientation = DividerOrientation.GRID
            setDivider(15, true)
            includeVisible = true
        }.setup {
            addType<FiltrationRadioBean>(R.layout.layout_grid_radio_item)

            onBind {
                val binding = getBinding<LayoutGridRadioItemBinding>()
                binding.mTvContent.text = getModel<FiltrationRadioBean>().name
                transformUI(binding.mTvContent, getModel<FiltrationRadioBean>().choose)
            }

            onFastClick(R.id.mTvContent) {
                if (getModel<FiltrationRadioBean>().choose) return@onFastClick

                mCardStatus = getModel<FiltrationRadioBean>().type
                mCheckedPosition = layoutPosition
                setChecked(layoutPosition, true)
            }
            onChecked { position, checked, allChecked ->
                getModel<FiltrationRadioBean>(position).choose = checked
                notifyItemChanged(position, "choose")
            }
            onPayload {
                val binding = getBinding<LayoutGridRadioItemBinding>()
                transformUI(binding.mTvContent, getModel<FiltrationRadioBean>().choose)
            }
            singleMode = true
        }.models =
            listOf(
                FiltrationRadioBean("", "全部"),
                FiltrationRadioBean("0", "正常"),
                FiltrationRadioBean("101", "未开卡"),
                FiltrationRadioBean("1", "已请假"),
                FiltrationRadioBean("9", "已过期"),
                FiltrationRadioBean("3", "已退卡"),
                FiltrationRadioBean("6", "已挂失"),
                FiltrationRadioBean("4", "已停卡"),
            )
        // Each code maps to its index in the list above. For example, "9" gives 4 because it is
        // the fifth entry, and any code not in the list gives 0. If you add or reorder entries,
        // change both the list and this table.
        mCheckedPosition = when(data) {
            "" -> 0
            "0" -> 1
            "101" -> 2
            "1" -> 3
            "9" -> 4
            "3" -> 5
            "6" -> 6
            "4" -> 7
            else -> 0
        }
        binding.mRvCardStatus.getBindingAdapter().setChecked(mCheckedPosition, true)
    }

    /**
     * Parses filtration_card_mode.json from assets into FiltrateDataBean items with Gson and shows
     * them four per row.
     */
    private fun initModeCardType() {
        val listType = GsonUtils.getListType(FiltrateDataBean::class.java)
        val data = GsonUtils.fromJson<List<FiltrateDataBean>>(ResourceUtils.readAssets2String("filtration_card_mode.json"), listType)
        mModeCardTypeAdapter = GridFiltrateRadioAdapter(data)
        binding.mRvModeCardType.also {
            it.layoutManager = GridLayoutManager(it.context,4)
            it.adapter = mModeCardTypeAdapter
            it.addItemDecoration(
                GridSpaceItemDecoration()
                    .setIncludeEdge(true)
                    .setSpacing(15f)
                    .setNoShowSpace()
            )
        }

        // A tap sets the highlighted position and the code together, so mModeCardType always
        // matches what is highlighted after a tap. A null item is ignored.
        mModeCardTypeAdapter.setOnItemClickListener { _, _, position ->
            val item = mModeCardTypeAdapter.getItem(position)
            item?.let {
                mModeCardTypeAdapter.choosePosition = position
                mModeCardType = it.data
            }
        }
    }

    /**
     * Same pattern as initModeCardType, but it reads card_type.json and writes mCardType.
     */
    private fun initCardType() {
        val listType = GsonUtils.getListType(FiltrateDataBean::class.java)
        val data = GsonUtils.fromJson<List<FiltrateDataBean>>(ResourceUtils.readAssets2String("card_type.json"), listType)
        mCardTypeAdapter = GridFiltrateRadioAdapter(data)

        binding.mRvCardType.also {
            it.layoutManager = GridLayoutManager(it.context,4)
            it.adapter = mCardTypeAdapter
            it.addItemDecoration(
                GridSpaceItemDecoration()
                    .setIncludeEdge(true)
                    .setSpacing(15f)
                    .setNoShowSpace()
            )
        }

        mCardTypeAdapter.setOnItemClickListener { _, _, position ->
            val item = mCardTypeAdapter.getItem(position)
            item?.let {
                mCardTypeAdapter.choosePosition = position
                mCardType = it.data
            }
        }
    }

    /**
     * Paints one grid cell. A chosen cell gets the theme colour fill and white text; any other
     * cell gets the color_F5F5F5 fill and color_333333 text. Both use a 3 dp corner radius, so
     * only the colours change. onBind and onPayload both call it in all four BRV grids.
     */
    private fun transformUI(shapeView: ShapeTextView, choose: Boolean) {
        if (choose) {
            shapeView.shapeDrawableBuilder
                .setSolidColor(shapeView.context.getThemeSubjectColor(R.attr.themeSubjectColor))
                .setRadius(ConvertUtils.dp2px(3f).toFloat())
                .intoBackground()
            shapeView.setTextColor(ContextCompat.getColor(shapeView.context, R.color.white))

        } else {
            shapeView.shapeDrawableBuilder
                .setSolidColor(ContextCompat.getColor(shapeView.context, R.color.color_F5F5F5))
                .setRadius(ConvertUtils.dp2px(3f).toFloat())
                .intoBackground()
            shapeView.setTextColor(ContextCompat.getColor(shapeView.context, R.color.color_333333))
        }
    }
}
