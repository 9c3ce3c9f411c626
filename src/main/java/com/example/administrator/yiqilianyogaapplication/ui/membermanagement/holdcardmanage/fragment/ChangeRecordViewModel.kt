/*
 * Loads the change records of one card from HttpService and gives each record a list of
 * label/value display rows, built according to its typeId, then publishes the list and a page
 * state through one StateFlow. getChangeRecordData is the only entry point. The request's flow is
 * mapped on the IO dispatcher, where each bean's cardChangeChildBean is filled in place. After
 * that, onStart, onCompletion, catch and collect each replace the shared state with a copy of it.
 * getPayType is used only by the typeId "13" branch, to turn payment codes into labels.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.CardChangeChildBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardChangeRecordBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import org.json.JSONArray
import org.json.JSONObject

@HiltViewModel
class ChangeRecordViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Backing state, written only inside this class. Every write uses copy() on the current value,
     * so fields a step does not name are kept; for example, listData from an earlier load stays in
     * place when a later load ends in Error.
     */
    private val _cardChangeRecordList: MutableStateFlow<ListDataUiStateV2<CardChangeRecordBean>> =
        MutableStateFlow(ListDataUiStateV2())
    /**
     * Read-only view for the UI to collect. As a StateFlow it keeps only the latest value, so fast
     * successive writes can be merged into one.
     */
    val cardChangeRecordList: StateFlow<ListDataUiStateV2<CardChangeRecordBean>> = _cardChangeRecordList.asStateFlow()


    /**
     * Each call launches its own collection in viewModelScope, so it is cancelled when the
     * ViewModel is cleared. Calls are not cancelled by later calls, and overlapping calls all
     * write into the same state.
     */
    fun getChangeRecordData(cardId: String) {
        viewModelScope.launch {
            httpService.getCardChangeRecordList(cardId).map {
                // Builds the detail rows of each record according to its change type
                it.forEach { bean ->
                    val chidlList = ArrayList<CardChangeChildBean>()
                    // A typeId that matches no branch leaves cardChangeChildBean exactly as it
                    // arrived in the response.
                    when (bean.typeId) {
                        "1" -> {
                            // Each qingjia entry is copied field by field into one row. Unlike
                            // most other branches, no note row is appended here.
                            val cardChangeChildBean: List<CardChangeChildBean> =
                                bean.qingjia.map { qingjiaBean ->
                                    CardChangeChildBean(
                                        qingjiaBean.cardId,
                                        qingjiaBean.changelog,
                                        qingjiaBean.days,
                                        qingjiaBean.delay,
                                        qingjiaBean.id,
                                        qingjiaBean.note,
                                        qingjiaBean.optime,
                                        qingjiaBean.opuser,
                                        qingjiaBean.typeId,
                                        qingjiaBean.typeName
                                    )
                                }
                            bean.cardChangeChildBean = cardChangeChildBean

                        }
                        "4" -> {

                            // The changelog is serialized with Gson and parsed again as a
                            // JSONObject, so its keys can be walked without a fixed type. If it
                            // does not parse as an object, the exception ends the flow and goes to
                            // catch below.
                            val jsonObject = JSONObject(GsonUtils.toJson(bean.changelog))
                            // The keys are copied into a list before the loop. Only "stype",
                            // "money" and "delay" can produce rows; every other key is ignored.
                            jsonObject.keys().asSequence().toList().forEach {
                                val cardChangeChildBean = CardChangeChildBean()
                                val str = jsonObject.getString(it)
                                // A payment type is shown only when it is non-empty and not the
                                // placeholder "请选择".
                                if (it == "stype" && !isStrEmpty(str) && str != "请选择") {
                                    cardChangeChildBean.name = "支付方式："
                                    cardChangeChildBean.data = str
                                    chidlList.add(cardChangeChildBean)
                                }
                                // Only the exact string "0" is skipped, so "0.00" would still
                                // produce a row. For example, money "15" gives the value "15元".
                                if (it == "money" && !isStrEmpty(str) && str != "0") {
                                    cardChangeChildBean.name = "手续费："
                                    cardChangeChildBean.data = "${str}元"
                                    chidlList.add(cardChangeChildBean)
                                }
                                // Any non-empty value other than "1" shows as "否"; for example,
                                // "0" gives "否" and "1" gives "是".
                                if (it == "delay" && !isStrEmpty(str)) {
                                    cardChangeChildBean.name = "是否顺延："
                                    cardChangeChildBean.data = if (str == "1") "是" else "否"
                                    chidlList.add(cardChangeChildBean)
                                }

                            }
                            // The note row is always added after the changelog rows, so it is last
                            // in the list.
                            if (!isStrEmpty(bean.note)) {
                                val cardChangeChildBean = CardChangeChildBean(
                                    name = "备注：",
                                    data = bean.note
                                )
                                chidlList.add(cardChangeChildBean)
                            }
                            bean.cardChangeChildBean = chidlList
                        }
                        "5" -> {
                            // toString() on a null changelog gives "null", which is not empty, so
                            // a null changelog is checked separately and gives no rows.
                            if (bean.changelog != null && !isStrEmpty(bean.changelog.toString())) {
                                // Every key becomes a row, with the raw key as its label and no
                                // filtering. No note row is added, and a null changelog leaves
                                // cardChangeChildBean unchanged.
                                val jsonObject = JSONObject(GsonUtils.toJson(bean.changelog))
                                jsonObject.keys().asSequence().toList().forEach {
                                    val str = jsonObject.getString(it)
                                    val cardChangeChildBean =
                                        CardChangeChildBean(name = it, data = str)
                                    chidlList.add(cardChangeChildBean)
                                }
                                bean.cardChangeChildBean = chidlList
                            }
                        }
                        "10" -> {
                            // Types "10", "9", "15" and "12" share this pattern. The array's
                            // objects are flattened in order, and every key becomes a row. For
                            // example, two objects with three keys each give six rows, or seven
                            // when a note is present.
                            val jsonArray = JSONArray(GsonUtils.toJson(bean.editcontent))

                            // A zero-length array adds no rows; the note row may still be added.
                            for (i: Int in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                jsonObject.keys().asSequence().toList().forEach {
                                    val str = jsonObject.getString(it)
                                    val cardChangeChildBean =
                                        CardChangeChildBean(name = it, data = str)
                                    chidlList.add(cardChangeChildBean)
                                }
                            }
                            if (!isStrEmpty(bean.note)) {
                                val cardChangeChildBean = CardChangeChildBean(
                                    name = "备注：",
                                    data = bean.note
                                )
                                chidlList.add(cardChangeChildBean)
                            }
                            bean.cardChangeChildBean = chidlList
                        }
                        "9" -> {
                            // Same flattening as type "10", but it reads cardupgrade.
                            val jsonArray = JSONArray(GsonUtils.toJson(bean.cardupgrade))

                            for (i: Int in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                jsonObject.keys().asSequence().toList().forEach {
                                    val str = jsonObject.getString(it)
                                    val cardChangeChildBean =
                                        CardChangeChildBean(name = it, data = str)
                                    chidlList.add(cardChangeChildBean)
                                }
                            }
                            if (!isStrEmpty(bean.note)) {
                                val cardChangeChildBean = CardChangeChildBean(
                                    name = "备注：",
                                    data = bean.note
                                )
                                chidlList.add(cardChangeChildBean)
                            }
                            bean.cardChangeChildBean = chidlList
                        }
                        "15" -> {
                            // Same flattening as type "10", but it reads piLiangYanQi.
                            val jsonArray = JSONArray(GsonUtils.toJson(bean.piLiangYanQi))

                            for (i: Int in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                jsonObject.keys().asSequence().toList().forEach {
                                    val str = jsonObject.getString(it)

                                    val cardChangeChildBean =
                                        CardChangeChildBean(name = it, data = str)
                                    chidlList.add(cardChangeChildBean)

                                }
                            }
                            if (!isStrEmpty(bean.note)) {
                                val cardChangeChildBean = CardChangeChildBean(
                                    name = "备注：",
                                    data = bean.note
                                )
                                chidlList.add(cardChangeChildBean)
                            }
                            bean.cardChangeChildBean = chidlList
                        }
                        "12" -> {
                            // Same flattening as type "10", but it reads xuCard.
                            val jsonArray = JSONArray(GsonUtils.toJson(bean.xuCard))

                            for (i: Int in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                jsonObject.keys().asSequence().toList().forEach {
                                    val str = jsonObject.getString(it)
                                    val cardChangeChildBean =
                                        CardChangeChildBean(name = it, data = str)
                                    chidlList.add(cardChangeChildBean)
                                }
                            }
                            if (!isStrEmpty(bean.note)) {
                                val cardChangeChildBean = CardChangeChildBean(
                                    name = "备注：",
                                    data = bean.note
                                )
                                chidlList.add(cardChangeChildBean)
                            }
                            bean.cardChangeChildBean = chidlList
                        }
                        "13" -> {
                            // Same flattening, except that "user_id" is never shown. Two keys also
                            // get their values rewritten before display.
                            val jsonArray = JSONArray(GsonUtils.toJson(bean.zhuanKa))

                            for (i: Int in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                jsonObject.keys().asSequence().toList().forEach {
                                    val str = jsonObject.getString(it)
                                    if (it != "user_id") {
                                        val cardChangeChildBean = CardChangeChildBean()
                                        cardChangeChildBean.name = it

                                        // These keys must match exactly, including the ASCII
                                        // colon, which differs from the full-width colon in the
                                        // labels built elsewhere. For example, "支付方式:" with "21"
                                        // becomes "微信".
                                        if (it == "支付方式:") {
                                            cardChangeChildBean.data = getPayType(str)
                                        } else if (it == "手续费金额:") {
                                            // For example, a fee of "30" is shown as "30元".
                                            cardChangeChildBean.data = "${str}元"
                                        } else {
                                            cardChangeChildBean.data = str
                                        }
                                        chidlList.add(cardChangeChildBean)
                                    }

                                }
                            }
                            if (!isStrEmpty(bean.note)) {
                                val cardChangeChildBean = CardChangeChildBean(
                                    name = "备注：",
                                    data = bean.note
                                )
                                chidlList.add(cardChangeChildBean)
                            }
                            bean.cardChangeChildBean = chidlList
                        }
                        "14" -> {
                            // This is the only branch that adds its row without checking
                            // isStrEmpty, so an empty note still gives one row with an empty
                            // value.
                            val cardChangeChildBean = CardChangeChildBean(
                                name = "有效期：",
                                data = bean.note
                            )
                            chidlList.add(cardChangeChildBean)
                            bean.cardChangeChildBean = chidlList
                        }
                    }

                }
                // Emits the same list instance, now enriched, to the operators below.
                it
            }.flowOn(Dispatchers.IO)
                .onStart {
                    // onStart comes after flowOn, so it runs in viewModelScope's context before
                    // the request starts. The loading state is therefore set before any network
                    // work.
                    _cardChangeRecordList.value =
                        _cardChangeRecordList.value.copy(pageState = PageState.ShowLoading)
                }.onCompletion {
                    // onCompletion runs on success, on failure and on cancellation. On success it
                    // runs after collect has set Success, so the final pageState is HideLoading,
                    // with listData kept. yield gives other coroutines on the dispatcher, such as
                    // a UI collector, a turn to read the earlier value before this write replaces
                    // it.
                    yield()
                    _cardChangeRecordList.value =
                        _cardChangeRecordList.value.copy(pageState = PageState.HideLoading)
                }.catch {
                    // On failure, onCompletion has already set HideLoading, and this handler then
                    // overwrites it. Code 199 gives Empty and is not passed to show(). Any other
                    // error gives Error with its message. Only exceptions from upstream, including
                    // the mapping, are caught here, not exceptions thrown inside collect.
                    if (it.getErrorCode() == 199) {
                        _cardChangeRecordList.value =
                            _cardChangeRecordList.value.copy(pageState = PageState.Empty)
                    } else {
                        it.show()
                        _cardChangeRecordList.value =
                            _cardChangeRecordList.value.copy(
                                pageState = PageState.Error,
                                errorMsg = it.getErrorMsg()
                            )
                    }

                }.collect {
                    // Replaces listData with the mapped list and marks it Success. onCompletion
                    // then moves pageState on to HideLoading.
                    _cardChangeRecordList.value =
                        _cardChangeRecordList.value.copy(
                            listData = it,
                            pageState = PageState.Success
                        )
                }

        }
    }

    /**
     * Maps a payment code to its label, and returns any unknown code unchanged. For example, "18"
     * gives "现金", while "99" gives "99".
     */
    private fun getPayType(type: String): String {
        return when (type) {
            "18" -> {
                "现金"
            }
            "19" -> {
                "储蓄卡"
            }
            "20" -> {
                "信用卡"
            }
            "21" -> {
                "微信"
            }
            "22" -> {
                "支付宝"
            }

            "33" -> {
                "其他"
            }
            else -> type
        }
    }
}
