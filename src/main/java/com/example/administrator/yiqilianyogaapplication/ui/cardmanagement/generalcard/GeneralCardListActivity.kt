/*
 * Lists general cards, filters them by venue and card type, and offers a per-card bottom menu to
 * stop or resume selling, edit or delete a card. The ViewModel exposes venue, card-list and
 * stop-selling flows, and this screen collects each one into its fields and adapter. The card list
 * is requested in onResume with the current mVenueId and mCardType, and again whenever either
 * filter is picked. The collectors are started in initData, before any card-list request from
 * onResume.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityGeneralCardListBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ApplyVenueListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.DeleteCardVerificationActivity
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard.adapter.GeneralCardListAdapter
import com.example.administrator.yiqilianyogaapplication.ui.dialog.GeneralBottomMenuPopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.OptionPickerDialog
import com.example.administrator.yiqilianyogaapplication.ui.dialog.RightMenuPopup
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_GeneralCardListActivity from this annotation, and that generated class
 * extends AppActivity, so this activity inherits AppActivity's hooks through it.
 */
@AndroidEntryPoint(AppActivity::class)
class GeneralCardListActivity: Hilt_GeneralCardListActivity() {
    private lateinit var binding: ActivityGeneralCardListBinding
    override fun getLayoutView(): View {
        binding = ActivityGeneralCardListBinding.inflate(layoutInflater)
        return binding.root
    }
    /** 适配器 */
    lateinit var mAdapter: GeneralCardListAdapter
    private val viewModel by viewModels<GeneralCardListViewModel>()

    private var mVenueId = "" //场馆切换后的id
    private var mCardType = "" //卡类型
    var mVenueList: List<ApplyVenueListBean> = listOf() //场馆列表数据

    override fun initView() {
        mAdapter = GeneralCardListAdapter()
        // Enabling the state view lets the Empty page state swap in the empty layout in place of
        // rows.
        mAdapter.isStateViewEnable = true
        binding.mRvCard.layoutManager = LinearLayoutManager(binding.mRvCard.context)
        binding.mRvCard.adapter = mAdapter
        binding.mRvCard.addItemDecoration(LineBetweenDecoration(binding.mRvCard.context))

        // A null item is skipped, so the menu only opens for a row the adapter can still resolve.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            item?.apply {
                showPopup(item,position)
            }

        }
        // Both filter buttons are routed through onClick, which compares the view by identity.
        setOnDebouncedClickListener(binding.mBtnFiltrationVenue,binding.mBtnFiltrationCardType)
    }



    override fun initData() {
        viewModel.getVenueList() //场馆列表数据
        setCardListData()
        setStopCardSellingData()
        setVenueListData()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also refreshes the list after returning from the add, edit or delete
        // screens, and it keeps the selected filters.
        viewModel.getCardList(mVenueId,mCardType)
    }
    override fun onClick(view: View) {
        super.onClick(view)
        when(view){
            binding.mBtnFiltrationVenue->{
                selectVenueDialog(); }
            binding.mBtnFiltrationCardType->{ selectCardType() }
        }
    }

    // 标题栏右侧按钮点击，显示悬浮菜单
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        //XPopup显示悬浮菜单
        val popup = RightMenuPopup(this,listOf("新增会员卡","新增体验卡"), onClick = {_,position->
            when(position){
                // Position 0 passes 2 and position 1 passes 1, the same codes selectCardType sends
                // for member and experience cards.
                0-> AddGeneralCardActivity.start(this,2)
                1-> AddGeneralCardActivity.start(this,1)
            }
        })
        // The offsets scale with the screen, e.g. a 1080 px width gives (1080 × 0.02).toInt() = 21
        // px to the right.
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .offsetX((ScreenUtils.getScreenWidth()*0.02f).toInt())
            .offsetY(-(ScreenUtils.getScreenHeight()*0.03f).toInt())
            .atView(titleBar.rightView)
            .asCustom(popup)
            .show()
    }

    private fun selectVenueDialog(){
        OptionPickerDialog().apply {
            // The button's current text is passed as the preselected option, so reopening the
            // picker shows the last choice.
            show(this@GeneralCardListActivity, mVenueList, binding.mBtnFiltrationVenue.text.toString()) { position, data ->
                binding.mBtnFiltrationVenue.text = data!!.venuename
                mVenueId = data.id
                viewModel.getCardList(mVenueId,mCardType)
            }
        }
    }
    private fun selectCardType(){
        OptionPickerDialog().apply {
            // The label maps to a type code: "体验卡名称" gives "1", "会员卡名称" gives "2", and any other
            // label, such as "全部卡名称", gives an empty code.
            show(this@GeneralCardListActivity,listOf("全部卡名称","会员卡名称","体验卡名称"), binding.mBtnFiltrationCardType.text.toString()){ position, data ->
                mCardType = when (data!!) {
                    "体验卡名称" ->{"1" }
                    "会员卡名称" ->{"2" }
                    else -> {""}
                }
                viewModel.getCardList(mVenueId,mCardType)
                // The button text is set after the request, but both happen in the same callback,
                // so the order has no visible effect.
                binding.mBtnFiltrationCardType.text = data
            }
        }
    }

    /** 场馆列表数据 */
    private fun setVenueListData(){
        lifecycleScope.launch {
            // Collecting while at least CREATED keeps updates flowing while the activity is
            // stopped in the background, and stops collecting only on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.venueListData.collect {
                    mVenueList = it
                }
            }
        }
    }
    /** 是否停售 刷新*/
    private fun setStopCardSellingData(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stopCardSellingData.collect {
                    // Type 1 marks the row "2" (stopped) and type 2 marks it "1" (selling). The
                    // row's first menu label in showPopup is derived from this status.
                    if(it.type==1){
                        toast("此卡停售成功")
                        mAdapter.getItem(it.position)?.status = "2"
                    }
                    else if(it.type==2){
                        toast("解除此卡停售成功")
                        mAdapter.getItem(it.position)?.status = "1"
                    }

                    // The "stop" payload allows a partial rebind of the row instead of a full
                    // rebind.
                    mAdapter.notifyItemChanged(it.position,"stop")
                }
            }
        }
    }
    /** 卡列表数据 */
    private fun setCardListData(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.cardListData.collect {
                    when (it.pageState) {
                        PageState.Empty -> {
                            mAdapter.submitList(emptyList())
                            // The list is cleared before the empty layout is set, so rows from the
                            // previous filter are not shown under it.
                            mAdapter.setStateViewLayout(this@GeneralCardListActivity, R.layout.layout_empty)
                        }
                        PageState.Error -> showError(onRetryListener = {},msg = it.errorMsg)
                        PageState.HideLoading -> showComplete()
                        PageState.ShowLoading -> showLoading()
                        PageState.Success -> mAdapter.submitList(it.listData)
                    }
                }
            }
        }
    }

    /** 根据卡的停售状态，显示底部操作菜单 */
    private fun showPopup(data: CardBean,dataPosition:Int) {
        //显示菜单
        val popcord = GeneralBottomMenuPopup(
            this,
            *arrayOf(
                if(data.status=="2"){"解除停售"}else {"停售"},
                "编辑",
                "删除")
        )
        // Actions are matched by menu label, not by position, because the first entry changes
        // between "停售" and "解除停售".
        popcord.setOnCardBottomPopupMenuListener(object: GeneralBottomMenuPopup.OnCardBottomPopupMenuListener{
            override fun onMenuClick(position: Int, menuName: String) {
                when(menuName){
                    "停售"-> stopCardSellingDialog(data.id,data.status,"停售后,该卡不会出现在允许销售的列表中，已售出的卡不影响使用。",dataPosition)
                    "编辑"-> {
                        // Editing opens only when cardClass parses as a number, which is then
                        // passed as the card type code.
                        if(data.cardClass.toFloatOrNull() != null){
                            AddGeneralCardActivity.start(this@GeneralCardListActivity,data.cardClass.toInt(),data.id,data.vname)
                        }
                    }
                    "删除"-> deleteDialog(data.id,data.cardClass)
                    "解除停售"-> stopCardSellingDialog(data.id,data.status,"确定解除停售吗？",dataPosition)
                }
            }
        })
        XPopup.Builder(this)
            .asCustom(popcord)
            .show()
    }

    /**
     * 删除卡  dialogx 弹窗提示框
     */
   private fun deleteDialog( cardId:String,cardType:String) {
       // Type "1" selects the experience-card warning, and any other value falls back to the
       // member-card text.
       var warnStr = if(cardType=="1")"删除体验卡后不可恢复！删除体验卡后，已经发给会员或访客的该卡的体验卡将会同步删除，持卡会员或访客将无法找到体验卡进行约课,请谨慎操作！"
       else "删除会员卡后不可恢复！删除会员卡后，已经发给会员或访客的该卡的会员卡将会同步删除，持卡会员或访客将无法找到会员卡进行约课,请谨慎操作！"
       MessageDialog.show("提示",warnStr,"确定","取消")
           .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
           .setMessageTextInfo(TextInfo().setFontSize(14))
           .setOkButtonClickListener { _, _ ->
              DeleteCardVerificationActivity.start(this,cardId, true)
               // Returning false does not block DialogX's own dismissal, so the dialog closes once
               // the verification screen starts.
               false
           }
    }

    /**
     *  是否停售 dialogX 弹窗提示框
     */
    fun stopCardSellingDialog(cardId:String,status:String,message:String,position:Int) {
        MessageDialog.show("提示", message, "确定","取消")
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { _, _ ->
                viewModel.stopCardSelling(cardId,position,status)
                // The current status goes to the ViewModel with the row position. The
                // stopCardSellingData collector uses that position to update and redraw the row.
                false
            }
    }

    companion object {
        /** 活動跳轉 */
        fun start(context: Context) {
            context.startActivity(Intent(context, GeneralCardListActivity::class.java))
        }
    }
}
