/*
 * Loads the member list from HttpService, either unfiltered or through filter criteria, and
 * publishes it through one StateFlow of ListDataUiStateV2. Both loaders follow the same path: mark
 * loading on start, tag each member with an uppercased pinyin initial, sort so "#"-tagged entries
 * come last, then publish Success. On failure they show the error and publish Empty for error code
 * 199 or Error otherwise. HideLoading is published on completion whether or not the flow failed.
 * Both methods write the same state, so whichever request emits last decides the list shown.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipInfoBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.http.errorCode
import com.example.administrator.yiqilianyogaapplication.http.errorMsg
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.github.promeg.pinyinhelper.Pinyin
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.yield

class MembershipListViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {
    /**
     * Regex.matches needs the whole input to match, so this accepts exactly one uppercase ASCII
     * letter.
     */
    private val mCapitalLetterRegex = Regex("[A-Z]")

    /**
     * Tag used for names that are null or blank, whose pinyin does not start with A–Z, or whose
     * conversion throws.
     */
    private val mDefaultTag = "#"
    /**
     * Every update copies the current value, so fields not named in copy keep their old contents;
     * for example, listData survives an Error update.
     */
    private val _memberListData = MutableStateFlow(ListDataUiStateV2<MembershipInfoBean>())
    val memberListData = _memberListData.asStateFlow()

    /**
     * 获取会员列表
     */
    fun getMembershipList() {
        viewModelScope.launch {
            httpService.membershipList()
                .map {
                    // The beans are changed in place before sorting. pinYin gets the uppercased
                    // pinyin of the first character, and suspensionTag gets that letter or "#".
                    it.forEach { membershipInfoBean ->
                        val first = getFirstLetterTag(membershipInfoBean.realname)
                        membershipInfoBean.apply {
                            pinYin = first.first
                            suspensionTag = first.second
                        }
                    }
                    // Entries tagged "#" sort after the lettered ones
                    it.sortedWith { o1, o2 ->
                        if (o1.suspensionTag.startsWith("#") xor o2.suspensionTag.startsWith("#")) {
                            // This branch runs only when exactly one side is "#", and that side
                            // goes last. For example, ("#", "B") returns 1, so "B" sorts first.
                            if (o1.suspensionTag.startsWith("#")) {
                                1
                            } else
                                -1

                        } else {
                            // Tags are single characters, so this is letter order. Two "#" tags
                            // compare equal, and sortedWith is stable, so they keep their server
                            // order.
                            o1.suspensionTag.compareTo(o2.suspensionTag)
                        }
                    }
                }
                .flowOn(Dispatchers.IO)
                .onStart {
                    // onStart runs before the request is collected, so ShowLoading is published
                    // first.
                    _memberListData.value = _memberListData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // yield() gives other coroutines on the dispatcher a turn before HideLoading
                    // is written; it runs on both success and failure.
                    yield()
                    _memberListData.value = _memberListData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    it.show()
                    // Code 199 maps to Empty with isEmpty set, and any other failure maps to
                    // Error. listData is left unchanged in both cases.
                    if (it.errorCode == 199) {
                        _memberListData.value = _memberListData.value.copy(
                            isEmpty = true,
                            pageState = PageState.Empty, errorMsg = it.errorMsg
                        )
                    } else {
                        _memberListData.value = _memberListData.value.copy(
                            pageState = PageState.Error, errorMsg = it.errorMsg
                        )
                    }
                }.collect {
                    // Success replaces listData with the sorted, tagged list.
                    _memberListData.value = _memberListData.value.copy(listData = it, pageState = PageState.Success)
                }
        }
    }

    /**
     * The arguments are passed unchanged to membershipFiltration. Here catch comes before map, so
     * it handles failures from the request but not from tagging or sorting. The chain also applies
     * no flowOn of its own.
     */
    fun getMembershipFiltration(
        birthdayStartTime: String,
        birthdayEndTime: String,
        joinStartTime: String,
        joinEndTime: String,
        whetherHaveCard: Int,
        cardType: Int,
        integralType: Int,
        integralStart: String,
        integralEnd: String,
        counselorId: String,
        sourceId: String
    ) {
        viewModelScope.launch {
            httpService.membershipFiltration(
                birthdayStartTime,
                birthdayEndTime,
                joinStartTime,
                joinEndTime,
                whetherHaveCard,
                cardType,
                integralType,
                integralStart,
                integralEnd,
                counselorId,
                sourceId
            ).onStart {
                _memberListData.value = _memberListData.value.copy(pageState = PageState.ShowLoading)
            }.onCompletion {
                yield()
                _memberListData.value = _memberListData.value.copy(pageState = PageState.HideLoading)
            }.catch {
                it.show()
                if (it.errorCode == 199) {
                    _memberListData.value = _memberListData.value.copy(
                        isEmpty = true,
                        pageState = PageState.Empty, errorMsg = it.errorMsg
                    )
                } else {
                    _memberListData.value = _memberListData.value.copy(
                        pageState = PageState.Error, errorMsg = it.errorMsg
                    )
                }
            }.map {
                // Same tagging and "#"-last ordering as in getMembershipList.
                it.forEach { membershipInfoBean ->
                    val first = getFirstLetterTag(membershipInfoBean.realname)
                    membershipInfoBean.apply {
                        pinYin = first.first
                        suspensionTag = first.second
                    }
                }
                // Entries tagged "#" sort after the lettered ones
                it.sortedWith { o1, o2 ->
                    if (o1.suspensionTag.startsWith("#") xor o2.suspensionTag.startsWith("#")) {
                        if (o1.suspensionTag.startsWith("#")) {
                            1
                        } else
                            -1

                    } else {
                        o1.suspensionTag.compareTo(o2.suspensionTag)
                    }
                }
            }.collect {
                // Success replaces listData with the filtered and sorted list.
                _memberListData.value = _memberListData.value.copy(listData = it, pageState = PageState.Success)
            }

        }
    }

    /**
     * Returns the pair (uppercased pinyin of the first non-space character, tag). For example, a
     * first character whose pinyin is "zhang" gives ("ZHANG", "Z"), while a null or blank name
     * gives ("#", "#").
     */
    private fun getFirstLetterTag(name: String?): Pair<String, String> {
        return if (name.isNullOrBlank().not()) {
            try {
                // The isNullOrBlank check above makes name non-null here. Trimming a non-blank
                // name leaves at least one character, so first() has a value.
                var first = Pinyin.toPinyin(name!!.trim().first())
                first = first.uppercase(Locale.ROOT)
                var letter = first.first().toString()
                // Only a single A–Z letter becomes the tag; digits, symbols and other characters
                // fall back to "#".
                letter = if (mCapitalLetterRegex.matches(letter)) {
                    first.first().toString()
                } else {
                    mDefaultTag
                }
                first to letter
            } catch (ignored: Exception) {
                // Any exception from the conversion is turned into the default pair instead of
                // failing the whole list.
                mDefaultTag to mDefaultTag
            }

        } else
            mDefaultTag to mDefaultTag
    }

}
